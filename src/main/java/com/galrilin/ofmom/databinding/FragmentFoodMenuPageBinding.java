/*
 * Binds the fragment_food_menu_page layout, exposing a Banner from the com.youth.banner library
 * and a RecyclerView under a ConstraintLayout root. Callers either inflate the layout or bind an
 * existing view. bind checks the banner first and then the list, and throws with the resource name
 * of the first one not found. Otherwise it returns an instance whose fields never change.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.youth.banner.Banner;

public final class FragmentFoodMenuPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner fragmentFoodMenuPageBanner;

  @NonNull
  public final RecyclerView fragmentFoodMenuPageRv;

  private FragmentFoodMenuPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner fragmentFoodMenuPageBanner, @NonNull RecyclerView fragmentFoodMenuPageRv) {
    this.rootView = rootView;
    this.fragmentFoodMenuPageBanner = fragmentFoodMenuPageBanner;
    this.fragmentFoodMenuPageRv = fragmentFoodMenuPageRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodMenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so one path serves both attach choices; addView runs
    // afterwards only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_food_menu_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodMenuPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fragment_food_menu_page_banner;
      // Lookup order decides which ID the error names: with neither child present, the message
      // names the banner.
      Banner fragmentFoodMenuPageBanner = rootView.findViewById(id);
      if (fragmentFoodMenuPageBanner == null) {
        break missingId;
      }

      id = R.id.fragment_food_menu_page_rv;
      RecyclerView fragmentFoodMenuPageRv = rootView.findViewById(id);
      if (fragmentFoodMenuPageRv == null) {
        break missingId;
      }

      return new FragmentFoodMenuPageBinding((ConstraintLayout) rootView,
          fragmentFoodMenuPageBanner, fragmentFoodMenuPageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
