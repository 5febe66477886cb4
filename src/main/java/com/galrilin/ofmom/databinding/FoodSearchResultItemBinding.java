/*
 * Binds the food_search_result_item layout, whose ConstraintLayout root contains an image view, a
 * RoundRectView from the shapeofview library, a nested ConstraintLayout and two text views.
 * inflate creates the tree and passes it to bind, while callers holding an existing view can call
 * bind directly. bind checks the five children one after another and throws a NullPointerException
 * naming the first id it cannot resolve, so every field of a returned binding is non-null.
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

public final class FoodSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodSearchResultItemIv;

  @NonNull
  public final RoundRectView foodSearchResultItemIvRrv;

  @NonNull
  public final TextView foodSearchResultItemName;

  @NonNull
  public final ConstraintLayout foodSearchResultItemRcl;

  @NonNull
  public final TextView foodSearchResultItemUnit;

  private FoodSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodSearchResultItemIv,
      @NonNull RoundRectView foodSearchResultItemIvRrv,
      @NonNull TextView foodSearchResultItemName,
      @NonNull ConstraintLayout foodSearchResultItemRcl,
      @NonNull TextView foodSearchResultItemUnit) {
    this.rootView = rootView;
    this.foodSearchResultItemIv = foodSearchResultItemIv;
    this.foodSearchResultItemIvRrv = foodSearchResultItemIvRrv;
    this.foodSearchResultItemName = foodSearchResultItemName;
    this.foodSearchResultItemRcl = foodSearchResultItemRcl;
    this.foodSearchResultItemUnit = foodSearchResultItemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root, which bind casts; the parent,
    // when non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.food_search_result_item, parent, false);
    // Setting attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSearchResultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null lookup leaves the block early with id pointing at that view, so the message reports
    // the first gap in declaration order, not every missing view.
    missingId: {
      id = R.id.food_search_result_item_iv;
      ImageView foodSearchResultItemIv = rootView.findViewById(id);
      if (foodSearchResultItemIv == null) {
        break missingId;
      }

      // findViewById returns its result cast to the declared type, so a view with this id that is
      // not a RoundRectView raises ClassCastException at this assignment instead of the
      // missing-view error.
      id = R.id.food_search_result_item_iv_rrv;
      RoundRectView foodSearchResultItemIvRrv = rootView.findViewById(id);
      if (foodSearchResultItemIvRrv == null) {
        break missingId;
      }

      id = R.id.food_search_result_item_name;
      TextView foodSearchResultItemName = rootView.findViewById(id);
      if (foodSearchResultItemName == null) {
        break missingId;
      }

      id = R.id.food_search_result_item_rcl;
      ConstraintLayout foodSearchResultItemRcl = rootView.findViewById(id);
      if (foodSearchResultItemRcl == null) {
        break missingId;
      }

      id = R.id.food_search_result_item_unit;
      TextView foodSearchResultItemUnit = rootView.findViewById(id);
      if (foodSearchResultItemUnit == null) {
        break missingId;
      }

      // This is the only exit that returns normally, and the root cast here requires a
      // ConstraintLayout.
      return new FoodSearchResultItemBinding((ConstraintLayout) rootView, foodSearchResultItemIv,
          foodSearchResultItemIvRrv, foodSearchResultItemName, foodSearchResultItemRcl,
          foodSearchResultItemUnit);
    }
    // Resolving the numeric id to its resource name makes the exception name the absent view, for
    // example one ending in food_search_result_item_unit when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
