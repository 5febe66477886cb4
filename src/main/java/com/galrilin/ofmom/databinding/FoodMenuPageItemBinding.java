/*
 * Binds the food_menu_page_item tree, a ConstraintLayout root holding an ImageView, a
 * RoundRectView and a TextView, to final fields. inflate creates the tree and calls bind, which
 * builds the binding only when all three ids resolve and otherwise throws, naming the first absent
 * one.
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

public final class FoodMenuPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodMenuPageItemIv;

  @NonNull
  public final RoundRectView foodMenuPageItemIvRrv;

  @NonNull
  public final TextView foodMenuPageItemName;

  private FoodMenuPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodMenuPageItemIv, @NonNull RoundRectView foodMenuPageItemIvRrv,
      @NonNull TextView foodMenuPageItemName) {
    this.rootView = rootView;
    this.foodMenuPageItemIv = foodMenuPageItemIv;
    this.foodMenuPageItemIvRrv = foodMenuPageItemIvRrv;
    this.foodMenuPageItemName = foodMenuPageItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params until a container adds it.
   */
  @NonNull
  public static FoodMenuPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMenuPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached to; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.food_menu_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMenuPageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view; for example, a
      // missing iv_rrv skips the name lookup and reports iv_rrv.
      id = R.id.food_menu_page_item_iv;
      ImageView foodMenuPageItemIv = rootView.findViewById(id);
      if (foodMenuPageItemIv == null) {
        break missingId;
      }

      id = R.id.food_menu_page_item_iv_rrv;
      RoundRectView foodMenuPageItemIvRrv = rootView.findViewById(id);
      if (foodMenuPageItemIvRrv == null) {
        break missingId;
      }

      id = R.id.food_menu_page_item_name;
      TextView foodMenuPageItemName = rootView.findViewById(id);
      if (foodMenuPageItemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout's root element to
      // be a ConstraintLayout.
      return new FoodMenuPageItemBinding((ConstraintLayout) rootView, foodMenuPageItemIv,
          foodMenuPageItemIvRrv, foodMenuPageItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
