/*
 * Gives typed access to three child views of the adapter_cookbook layout, which has a
 * ConstraintLayout root: two TextViews and an ImageButton. inflate loads the layout and calls
 * bind, and bind finds each view by ID and throws at the first one missing.
 * AdapterCookbookItemSwipeBinding builds one of these from a child of its own layout.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class AdapterCookbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final TextView foodWeightTv;

  @NonNull
  public final ImageButton imageBtn;

  private AdapterCookbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodNameTv, @NonNull TextView foodWeightTv,
      @NonNull ImageButton imageBtn) {
    this.rootView = rootView;
    this.foodNameTv = foodNameTv;
    this.foodWeightTv = foodWeightTv;
    this.imageBtn = imageBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here since inflate returns parent when it attaches. The addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCookbookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Example: if image_btn is absent, both TextViews are found, id ends at R.id.image_btn, and
      // that name goes into the thrown message.
      id = R.id.food_name_tv;
      TextView foodNameTv = rootView.findViewById(id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.food_weight_tv;
      TextView foodWeightTv = rootView.findViewById(id);
      if (foodWeightTv == null) {
        break missingId;
      }

      id = R.id.image_btn;
      ImageButton imageBtn = rootView.findViewById(id);
      if (imageBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not itself a ConstraintLayout.
      return new AdapterCookbookBinding((ConstraintLayout) rootView, foodNameTv, foodWeightTv,
          imageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
