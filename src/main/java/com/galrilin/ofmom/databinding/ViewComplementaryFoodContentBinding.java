/*
 * Binds the view_complementary_food_content layout, whose LinearLayout root holds a Banner from
 * the com.youth.banner library and a RecyclerView. Inflation and binding are split, so a view
 * inflated elsewhere can also be wrapped through bind. Either way, both children are resolved once
 * and kept in final fields.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.youth.banner.Banner;

public final class ViewComplementaryFoodContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewComplementaryFoodContentBinding(@NonNull LinearLayout rootView,
      @NonNull Banner adBanner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplementaryFoodContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplementaryFoodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params are applied without the inflater adding the
    // view; the manual addView follows only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_complementary_food_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplementaryFoodContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first missing child, with id still holding that
    // child's ID.
    missingId: {
      id = R.id.ad_banner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ViewComplementaryFoodContentBinding((LinearLayout) rootView, adBanner,
          recyclerView);
    }
    // The failing ID becomes a readable resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
