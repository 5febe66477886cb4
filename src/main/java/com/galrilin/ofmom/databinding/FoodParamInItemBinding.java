/*
 * Binds the food_param_in_item layout to typed fields: an image view, a RoundRectView from the
 * shapeofview library, two text views and a nested ConstraintLayout, all under a ConstraintLayout
 * root. Both inflate overloads create the view tree and hand it to bind, which also serves callers
 * that already hold a root. bind resolves the five children in the order the fields are declared
 * and throws a NullPointerException naming the first absent id, so the private constructor only
 * ever receives views that were found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class FoodParamInItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodParamInItemIv;

  @NonNull
  public final RoundRectView foodParamInItemIvRrv;

  @NonNull
  public final TextView foodParamInItemName;

  @NonNull
  public final ConstraintLayout foodParamInItemRcl;

  @NonNull
  public final TextView foodParamInItemUnit;

  private FoodParamInItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodParamInItemIv, @NonNull RoundRectView foodParamInItemIvRrv,
      @NonNull TextView foodParamInItemName, @NonNull ConstraintLayout foodParamInItemRcl,
      @NonNull TextView foodParamInItemUnit) {
    this.rootView = rootView;
    this.foodParamInItemIv = foodParamInItemIv;
    this.foodParamInItemIvRrv = foodParamInItemIvRrv;
    this.foodParamInItemName = foodParamInItemName;
    this.foodParamInItemRcl = foodParamInItemRcl;
    this.foodParamInItemUnit = foodParamInItemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodParamInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodParamInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // requires; the parent, when non-null, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.food_param_in_item, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, and a null parent combined with attachToParent
      // true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodParamInItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip straight to the error path with id set to the
    // view that was not found; reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.food_param_in_item_iv;
      ImageView foodParamInItemIv = rootView.findViewById(id);
      if (foodParamInItemIv == null) {
        break missingId;
      }

      id = R.id.food_param_in_item_iv_rrv;
      RoundRectView foodParamInItemIvRrv = rootView.findViewById(id);
      if (foodParamInItemIvRrv == null) {
        break missingId;
      }

      id = R.id.food_param_in_item_name;
      TextView foodParamInItemName = rootView.findViewById(id);
      if (foodParamInItemName == null) {
        break missingId;
      }

      id = R.id.food_param_in_item_rcl;
      // findViewById searches the root and all of its descendants, so this nested layout is found
      // at any depth of the tree.
      ConstraintLayout foodParamInItemRcl = rootView.findViewById(id);
      if (foodParamInItemRcl == null) {
        break missingId;
      }

      id = R.id.food_param_in_item_unit;
      TextView foodParamInItemUnit = rootView.findViewById(id);
      if (foodParamInItemUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails after the
      // lookups have already succeeded.
      return new FoodParamInItemBinding((ConstraintLayout) rootView, foodParamInItemIv,
          foodParamInItemIvRrv, foodParamInItemName, foodParamInItemRcl, foodParamInItemUnit);
    }
    // The numeric id is turned back into its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
