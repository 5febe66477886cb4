/*
 * Wraps the food_param_out_item layout, a ConstraintLayout root holding one text view and one
 * plain view, in a typed binding. The inflate overloads create the tree and delegate to bind,
 * which checks both children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FoodParamOutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodParamOutItemName;

  @NonNull
  public final View foodParamOutItemV;

  private FoodParamOutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodParamOutItemName, @NonNull View foodParamOutItemV) {
    this.rootView = rootView;
    this.foodParamOutItemName = foodParamOutItemName;
    this.foodParamOutItemV = foodParamOutItemV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodParamOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodParamOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here;
    // addView below performs the attachment when asked to.
    View root = inflater.inflate(R.layout.food_param_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodParamOutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run name first, then the view; if both are absent, the exception reports only the
    // name view, because the block exits at the first failure.
    missingId: {
      id = R.id.food_param_out_item_name;
      TextView foodParamOutItemName = rootView.findViewById(id);
      if (foodParamOutItemName == null) {
        break missingId;
      }

      id = R.id.food_param_out_item_v;
      View foodParamOutItemV = rootView.findViewById(id);
      if (foodParamOutItemV == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FoodParamOutItemBinding((ConstraintLayout) rootView, foodParamOutItemName,
          foodParamOutItemV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
