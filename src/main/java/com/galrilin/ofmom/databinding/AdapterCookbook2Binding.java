/*
 * Gives typed access to the five child views of the adapter_cookbook2 layout under a
 * ConstraintLayout root. bind resolves them by ID in order and throws, naming the ID, at the first
 * one not found; the inflate methods load the layout and then call bind.
 * AdapterCookbookItemSwipe2Binding calls bind on one of its own child views to build a nested
 * instance.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class AdapterCookbook2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customFoodIv;

  /**
   * Typed as the shapeofview library's RoundRectView; a view of another type under
   * custom_food_iv_rrv makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundRectView customFoodIvRrv;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final TextView foodWeightTv;

  @NonNull
  public final ImageButton imageBtn;

  private AdapterCookbook2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customFoodIv, @NonNull RoundRectView customFoodIvRrv,
      @NonNull TextView foodNameTv, @NonNull TextView foodWeightTv,
      @NonNull ImageButton imageBtn) {
    this.rootView = rootView;
    this.customFoodIv = customFoodIv;
    this.customFoodIvRrv = customFoodIvRrv;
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
  public static AdapterCookbook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCookbook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return parent instead of the new view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_cookbook2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCookbook2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.custom_food_iv;
      ImageView customFoodIv = rootView.findViewById(id);
      if (customFoodIv == null) {
        break missingId;
      }

      id = R.id.custom_food_iv_rrv;
      RoundRectView customFoodIvRrv = rootView.findViewById(id);
      if (customFoodIvRrv == null) {
        break missingId;
      }

      // food_name_tv, food_weight_tv and image_btn are the same IDs AdapterCookbookBinding looks
      // up; this class adds the two custom_food views before them.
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

      // The cast needs the bound view itself to be a ConstraintLayout.
      return new AdapterCookbook2Binding((ConstraintLayout) rootView, customFoodIv, customFoodIvRrv,
          foodNameTv, foodWeightTv, imageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
