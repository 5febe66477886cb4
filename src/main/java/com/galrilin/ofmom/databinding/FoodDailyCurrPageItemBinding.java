/*
 * Binds the food_daily_curr_page_item tree, whose root is a CardView, to ten typed, final fields.
 * These are two ConstraintLayouts, a LinearLayoutCompat, a RoundRectView from the shapeofview
 * library, an ImageView and five TextViews. inflate creates the tree and hands it to bind, which
 * finds each id in order and calls the private constructor only once all ten exist. getRoot
 * returns the CardView itself, so card settings are reachable without a cast. A tree missing any
 * id makes bind throw rather than return a partial binding.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class FoodDailyCurrPageItemBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root to it; a layout whose root element is another class
   * throws ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout foodDailyCurrItemBottomCl;

  @NonNull
  public final TextView foodDailyCurrItemBottomClYuanliao;

  @NonNull
  public final TextView foodDailyCurrItemBottomClZuofa;

  @NonNull
  public final ImageView foodDailyCurrItemIv;

  /**
   * Typed as the library's RoundRectView; bind rejects a view of another class under this id with
   * ClassCastException.
   */
  @NonNull
  public final RoundRectView foodDailyCurrItemIvRrv;

  @NonNull
  public final ConstraintLayout foodDailyCurrItemTopCl;

  /**
   * This is the AndroidX LinearLayoutCompat, not the platform LinearLayout; a platform
   * LinearLayout under this id would not satisfy the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat foodDailyCurrItemTopClLlc;

  @NonNull
  public final TextView foodDailyCurrItemTopClLlcName;

  @NonNull
  public final TextView foodDailyCurrItemTopClLlcNum;

  @NonNull
  public final TextView foodDailyCurrItemTopClRight;

  /**
   * Parameters are positional and five of them are TextViews, so their order must stay in step
   * with the call in bind or text lands in the wrong view.
   */
  private FoodDailyCurrPageItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout foodDailyCurrItemBottomCl,
      @NonNull TextView foodDailyCurrItemBottomClYuanliao,
      @NonNull TextView foodDailyCurrItemBottomClZuofa, @NonNull ImageView foodDailyCurrItemIv,
      @NonNull RoundRectView foodDailyCurrItemIvRrv,
      @NonNull ConstraintLayout foodDailyCurrItemTopCl,
      @NonNull LinearLayoutCompat foodDailyCurrItemTopClLlc,
      @NonNull TextView foodDailyCurrItemTopClLlcName,
      @NonNull TextView foodDailyCurrItemTopClLlcNum,
      @NonNull TextView foodDailyCurrItemTopClRight) {
    this.rootView = rootView;
    this.foodDailyCurrItemBottomCl = foodDailyCurrItemBottomCl;
    this.foodDailyCurrItemBottomClYuanliao = foodDailyCurrItemBottomClYuanliao;
    this.foodDailyCurrItemBottomClZuofa = foodDailyCurrItemBottomClZuofa;
    this.foodDailyCurrItemIv = foodDailyCurrItemIv;
    this.foodDailyCurrItemIvRrv = foodDailyCurrItemIvRrv;
    this.foodDailyCurrItemTopCl = foodDailyCurrItemTopCl;
    this.foodDailyCurrItemTopClLlc = foodDailyCurrItemTopClLlc;
    this.foodDailyCurrItemTopClLlcName = foodDailyCurrItemTopClLlcName;
    this.foodDailyCurrItemTopClLlcNum = foodDailyCurrItemTopClLlcNum;
    this.foodDailyCurrItemTopClRight = foodDailyCurrItemTopClRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent no layout params are built, so the root's layout attributes apply only once a
   * container adds it.
   */
  @NonNull
  public static FoodDailyCurrPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyCurrPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, leaving that to attachToParent; when it is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.food_daily_curr_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyCurrPageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    missingId: {
      // Lookups run from bottom_cl through top_cl_right. For example, if only
      // food_daily_curr_item_iv is absent, the first three checks pass, id is left at
      // R.id.food_daily_curr_item_iv, and the last six lookups are skipped.
      id = R.id.food_daily_curr_item_bottom_cl;
      ConstraintLayout foodDailyCurrItemBottomCl = rootView.findViewById(id);
      if (foodDailyCurrItemBottomCl == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_bottom_cl_yuanliao;
      TextView foodDailyCurrItemBottomClYuanliao = rootView.findViewById(id);
      if (foodDailyCurrItemBottomClYuanliao == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_bottom_cl_zuofa;
      TextView foodDailyCurrItemBottomClZuofa = rootView.findViewById(id);
      if (foodDailyCurrItemBottomClZuofa == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_iv;
      ImageView foodDailyCurrItemIv = rootView.findViewById(id);
      if (foodDailyCurrItemIv == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_iv_rrv;
      RoundRectView foodDailyCurrItemIvRrv = rootView.findViewById(id);
      if (foodDailyCurrItemIvRrv == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_top_cl;
      ConstraintLayout foodDailyCurrItemTopCl = rootView.findViewById(id);
      if (foodDailyCurrItemTopCl == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_top_cl_llc;
      LinearLayoutCompat foodDailyCurrItemTopClLlc = rootView.findViewById(id);
      if (foodDailyCurrItemTopClLlc == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_top_cl_llc_name;
      TextView foodDailyCurrItemTopClLlcName = rootView.findViewById(id);
      if (foodDailyCurrItemTopClLlcName == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_top_cl_llc_num;
      TextView foodDailyCurrItemTopClLlcNum = rootView.findViewById(id);
      if (foodDailyCurrItemTopClLlcNum == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_item_top_cl_right;
      TextView foodDailyCurrItemTopClRight = rootView.findViewById(id);
      if (foodDailyCurrItemTopClRight == null) {
        break missingId;
      }

      return new FoodDailyCurrPageItemBinding((CardView) rootView, foodDailyCurrItemBottomCl,
          foodDailyCurrItemBottomClYuanliao, foodDailyCurrItemBottomClZuofa, foodDailyCurrItemIv,
          foodDailyCurrItemIvRrv, foodDailyCurrItemTopCl, foodDailyCurrItemTopClLlc,
          foodDailyCurrItemTopClLlcName, foodDailyCurrItemTopClLlcNum, foodDailyCurrItemTopClRight);
    }
    // Turns the failing numeric id into its resource name for the NullPointerException message, so
    // the log names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
