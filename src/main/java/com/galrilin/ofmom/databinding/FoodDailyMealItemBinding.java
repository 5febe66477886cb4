/*
 * Binds the food_daily_meal_item tree, rooted at a ConstraintLayout, to seven typed, final fields:
 * two TextViews, an ImageView, a RoundRectView and three plain Views. inflate builds the tree and
 * passes it to bind, which checks each id in order and constructs the binding only when all seven
 * are found. Callers then use the fields directly, and a tree missing any id makes bind throw with
 * that id's name.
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

public final class FoodDailyMealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodDailyMealItemDesc;

  @NonNull
  public final ImageView foodDailyMealItemIv;

  @NonNull
  public final RoundRectView foodDailyMealItemIvRrv;

  /**
   * line1, line2 and point are declared as plain View, so bind accepts any view class under those
   * ids and checks only that they exist.
   */
  @NonNull
  public final View foodDailyMealItemLine1;

  @NonNull
  public final View foodDailyMealItemLine2;

  @NonNull
  public final View foodDailyMealItemPoint;

  @NonNull
  public final TextView foodDailyMealItemTitle;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private FoodDailyMealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodDailyMealItemDesc, @NonNull ImageView foodDailyMealItemIv,
      @NonNull RoundRectView foodDailyMealItemIvRrv, @NonNull View foodDailyMealItemLine1,
      @NonNull View foodDailyMealItemLine2, @NonNull View foodDailyMealItemPoint,
      @NonNull TextView foodDailyMealItemTitle) {
    this.rootView = rootView;
    this.foodDailyMealItemDesc = foodDailyMealItemDesc;
    this.foodDailyMealItemIv = foodDailyMealItemIv;
    this.foodDailyMealItemIvRrv = foodDailyMealItemIvRrv;
    this.foodDailyMealItemLine1 = foodDailyMealItemLine1;
    this.foodDailyMealItemLine2 = foodDailyMealItemLine2;
    this.foodDailyMealItemPoint = foodDailyMealItemPoint;
    this.foodDailyMealItemTitle = foodDailyMealItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from inflation; they are set when some container
   * adds it.
   */
  @NonNull
  public static FoodDailyMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here lets the inflater match layout params to parent. Attaching
    // follows only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.food_daily_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyMealItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    missingId: {
      // This is the first of seven checks in field order. If only title were missing, all six
      // earlier lookups would run and id would end as R.id.food_daily_meal_item_title.
      id = R.id.food_daily_meal_item_desc;
      TextView foodDailyMealItemDesc = rootView.findViewById(id);
      if (foodDailyMealItemDesc == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_item_iv;
      ImageView foodDailyMealItemIv = rootView.findViewById(id);
      if (foodDailyMealItemIv == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_item_iv_rrv;
      RoundRectView foodDailyMealItemIvRrv = rootView.findViewById(id);
      if (foodDailyMealItemIvRrv == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_item_line1;
      View foodDailyMealItemLine1 = rootView.findViewById(id);
      if (foodDailyMealItemLine1 == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_item_line2;
      View foodDailyMealItemLine2 = rootView.findViewById(id);
      if (foodDailyMealItemLine2 == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_item_point;
      View foodDailyMealItemPoint = rootView.findViewById(id);
      if (foodDailyMealItemPoint == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_item_title;
      TextView foodDailyMealItemTitle = rootView.findViewById(id);
      if (foodDailyMealItemTitle == null) {
        break missingId;
      }

      return new FoodDailyMealItemBinding((ConstraintLayout) rootView, foodDailyMealItemDesc,
          foodDailyMealItemIv, foodDailyMealItemIvRrv, foodDailyMealItemLine1, foodDailyMealItemLine2,
          foodDailyMealItemPoint, foodDailyMealItemTitle);
    }
    // The name of the first absent id is put in the exception message, so the binding is never
    // returned in a partial state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
