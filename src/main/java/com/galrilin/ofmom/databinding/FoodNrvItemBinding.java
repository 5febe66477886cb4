/*
 * Holds typed references to the views of the food_nrv_item layout: a ConstraintLayout root with
 * two guidelines, a line view and three text views. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called directly on a root that was inflated elsewhere.
 * bind looks up each child by id in a fixed order and stops at the first one not found, so a
 * binding object exists only when every reference is non-null.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FoodNrvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline foodNrvItemGuideline;

  @NonNull
  public final Guideline foodNrvItemGuideline2;

  @NonNull
  public final View foodNrvItemLine;

  @NonNull
  public final TextView foodNrvItemName;

  @NonNull
  public final TextView foodNrvItemNrv;

  @NonNull
  public final TextView foodNrvItemValue;

  private FoodNrvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline foodNrvItemGuideline, @NonNull Guideline foodNrvItemGuideline2,
      @NonNull View foodNrvItemLine, @NonNull TextView foodNrvItemName,
      @NonNull TextView foodNrvItemNrv, @NonNull TextView foodNrvItemValue) {
    this.rootView = rootView;
    this.foodNrvItemGuideline = foodNrvItemGuideline;
    this.foodNrvItemGuideline2 = foodNrvItemGuideline2;
    this.foodNrvItemLine = foodNrvItemLine;
    this.foodNrvItemName = foodNrvItemName;
    this.foodNrvItemNrv = foodNrvItemNrv;
    this.foodNrvItemValue = foodNrvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodNrvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodNrvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root, which is what bind
    // needs, rather than the parent; a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.food_nrv_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodNrvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the return at the end of the block; a null result
    // jumps past it to the exception, with id still holding the lookup that failed.
    missingId: {
      id = R.id.food_nrv_item_guideline;
      Guideline foodNrvItemGuideline = rootView.findViewById(id);
      if (foodNrvItemGuideline == null) {
        break missingId;
      }

      id = R.id.food_nrv_item_guideline2;
      Guideline foodNrvItemGuideline2 = rootView.findViewById(id);
      if (foodNrvItemGuideline2 == null) {
        break missingId;
      }

      id = R.id.food_nrv_item_line;
      View foodNrvItemLine = rootView.findViewById(id);
      if (foodNrvItemLine == null) {
        break missingId;
      }

      id = R.id.food_nrv_item_name;
      TextView foodNrvItemName = rootView.findViewById(id);
      if (foodNrvItemName == null) {
        break missingId;
      }

      id = R.id.food_nrv_item_nrv;
      TextView foodNrvItemNrv = rootView.findViewById(id);
      if (foodNrvItemNrv == null) {
        break missingId;
      }

      id = R.id.food_nrv_item_value;
      TextView foodNrvItemValue = rootView.findViewById(id);
      if (foodNrvItemValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when all six children were found.
      return new FoodNrvItemBinding((ConstraintLayout) rootView, foodNrvItemGuideline,
          foodNrvItemGuideline2, foodNrvItemLine, foodNrvItemName, foodNrvItemNrv, foodNrvItemValue);
    }
    // getResourceName turns the numeric id into its resource name, so if only the last lookup
    // fails, the message ends in food_nrv_item_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
