/*
 * Binds the activity_food_daily_meal layout, whose root is a ConstraintLayout, to seven child
 * views. These are a status bar layout, a title bar with a back area and its own title text, a
 * separate title and description text, and a RecyclerView. The inflate overloads create the tree
 * and hand it to bind, which checks the IDs in a fixed order and constructs the binding only when
 * all are present. Otherwise bind throws, naming the first absent view.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityFoodDailyMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodDailyMealActivityDescTv;

  @NonNull
  public final RecyclerView foodDailyMealActivityRv;

  @NonNull
  public final ImmersionStatusBarLayout foodDailyMealActivityStatusBar;

  @NonNull
  public final TextView foodDailyMealActivityTitleTv;

  @NonNull
  public final ConstraintLayout foodDailyMealActivityTitlebarCL;

  @NonNull
  public final FrameLayout foodDailyMealActivityTitlebarCLBack;

  @NonNull
  public final TextView foodDailyMealActivityTitlebarCLTitleTv;

  /**
   * Private, so the only instances are those built by bind with all seven views present.
   */
  private ActivityFoodDailyMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodDailyMealActivityDescTv, @NonNull RecyclerView foodDailyMealActivityRv,
      @NonNull ImmersionStatusBarLayout foodDailyMealActivityStatusBar,
      @NonNull TextView foodDailyMealActivityTitleTv,
      @NonNull ConstraintLayout foodDailyMealActivityTitlebarCL,
      @NonNull FrameLayout foodDailyMealActivityTitlebarCLBack,
      @NonNull TextView foodDailyMealActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.foodDailyMealActivityDescTv = foodDailyMealActivityDescTv;
    this.foodDailyMealActivityRv = foodDailyMealActivityRv;
    this.foodDailyMealActivityStatusBar = foodDailyMealActivityStatusBar;
    this.foodDailyMealActivityTitleTv = foodDailyMealActivityTitleTv;
    this.foodDailyMealActivityTitlebarCL = foodDailyMealActivityTitlebarCL;
    this.foodDailyMealActivityTitlebarCLBack = foodDailyMealActivityTitlebarCLBack;
    this.foodDailyMealActivityTitlebarCLTitleTv = foodDailyMealActivityTitlebarCLTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDailyMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDailyMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is the layout's root; when
    // attachToParent is true, the root is added to the parent on the next lines instead.
    View root = inflater.inflate(R.layout.activity_food_daily_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDailyMealBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this block skips construction and leaves id holding the ID of the first view
    // that could not be found.
    missingId: {
      id = R.id.food_daily_meal_activity_desc_tv;
      TextView foodDailyMealActivityDescTv = (TextView) rootView.findViewById(id);
      if (foodDailyMealActivityDescTv == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_activity_rv;
      RecyclerView foodDailyMealActivityRv = (RecyclerView) rootView.findViewById(id);
      if (foodDailyMealActivityRv == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_activity_statusBar;
      ImmersionStatusBarLayout foodDailyMealActivityStatusBar = (ImmersionStatusBarLayout) rootView.findViewById(id);
      if (foodDailyMealActivityStatusBar == null) {
        break missingId;
      }

      // This ID is separate from the title bar's own title text looked up below; the layout must
      // contain both, or binding fails.
      id = R.id.food_daily_meal_activity_title_tv;
      TextView foodDailyMealActivityTitleTv = (TextView) rootView.findViewById(id);
      if (foodDailyMealActivityTitleTv == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_activity_titlebarCL;
      ConstraintLayout foodDailyMealActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (foodDailyMealActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.food_daily_meal_activity_titlebarCL_back;
      FrameLayout foodDailyMealActivityTitlebarCLBack = (FrameLayout) rootView.findViewById(id);
      if (foodDailyMealActivityTitlebarCLBack == null) {
        break missingId;
      }

      // This is the last check, so it is reported only when every earlier view was found.
      id = R.id.food_daily_meal_activity_titlebarCL_titleTv;
      TextView foodDailyMealActivityTitlebarCLTitleTv = (TextView) rootView.findViewById(id);
      if (foodDailyMealActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the tree's root is a
      // different type, even with all children present.
      return new ActivityFoodDailyMealBinding((ConstraintLayout) rootView,
          foodDailyMealActivityDescTv, foodDailyMealActivityRv, foodDailyMealActivityStatusBar,
          foodDailyMealActivityTitleTv, foodDailyMealActivityTitlebarCL,
          foodDailyMealActivityTitlebarCLBack, foodDailyMealActivityTitlebarCLTitleTv);
    }
    // The failure is raised as a NullPointerException carrying the resource name, for example one
    // ending in food_daily_meal_activity_rv when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
