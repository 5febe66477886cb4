/*
 * Binds the fragment_food_daily_curr_page layout, giving typed access to a CardView, an ImageView
 * and a RecyclerView under a ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind looks up the three children by ID in order and throws naming the first one absent. On
 * success the private constructor stores every reference once.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FragmentFoodDailyCurrPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fragmentFoodDailyCurrPageCardv;

  @NonNull
  public final ImageView fragmentFoodDailyCurrPagePic;

  @NonNull
  public final RecyclerView fragmentFoodDailyCurrPageRv;

  /**
   * Reachable only from bind, after each of the three lookups has returned a non-null view.
   */
  private FragmentFoodDailyCurrPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fragmentFoodDailyCurrPageCardv,
      @NonNull ImageView fragmentFoodDailyCurrPagePic,
      @NonNull RecyclerView fragmentFoodDailyCurrPageRv) {
    this.rootView = rootView;
    this.fragmentFoodDailyCurrPageCardv = fragmentFoodDailyCurrPageCardv;
    this.fragmentFoodDailyCurrPagePic = fragmentFoodDailyCurrPagePic;
    this.fragmentFoodDailyCurrPageRv = fragmentFoodDailyCurrPageRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDailyCurrPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDailyCurrPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView makes the method return a binding for the inflated
    // root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_food_daily_curr_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDailyCurrPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fragment_food_daily_curr_page_cardv;
      // A view with this ID that is not a CardView raises ClassCastException here instead of
      // taking the missing-ID path.
      CardView fragmentFoodDailyCurrPageCardv = rootView.findViewById(id);
      if (fragmentFoodDailyCurrPageCardv == null) {
        break missingId;
      }

      id = R.id.fragment_food_daily_curr_page_pic;
      ImageView fragmentFoodDailyCurrPagePic = rootView.findViewById(id);
      if (fragmentFoodDailyCurrPagePic == null) {
        break missingId;
      }

      id = R.id.fragment_food_daily_curr_page_rv;
      RecyclerView fragmentFoodDailyCurrPageRv = rootView.findViewById(id);
      if (fragmentFoodDailyCurrPageRv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout, the type getRoot
      // returns.
      return new FragmentFoodDailyCurrPageBinding((ConstraintLayout) rootView,
          fragmentFoodDailyCurrPageCardv, fragmentFoodDailyCurrPagePic, fragmentFoodDailyCurrPageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is named; for example, if both the picture and the list are
    // missing, the message names fragment_food_daily_curr_page_pic because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
