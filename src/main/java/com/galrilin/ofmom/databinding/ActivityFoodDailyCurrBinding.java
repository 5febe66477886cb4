/*
 * Binds the activity_food_daily_curr layout, whose root is a ConstraintLayout, to eleven typed
 * child views. These are a status bar layout, a title bar with a back area and title text, a card
 * with a large image and flag label, a description text, a QMUI tab segment and a ViewPager2. Both
 * inflate methods produce a view tree and pass it to bind, which is the only caller of the private
 * constructor. An instance exists only if every child ID resolved, so all public fields are
 * non-null for its whole life.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityFoodDailyCurrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodDailyCurrActivityDesc;

  @NonNull
  public final QMUITabSegment2 foodDailyCurrActivityQmtab;

  @NonNull
  public final ImmersionStatusBarLayout foodDailyCurrActivityStatusBar;

  @NonNull
  public final ConstraintLayout foodDailyCurrActivityTitlebarCL;

  @NonNull
  public final FrameLayout foodDailyCurrActivityTitlebarCLBack;

  @NonNull
  public final TextView foodDailyCurrActivityTitlebarCLTitleTv;

  @NonNull
  public final ImageView foodDailyCurrActivityTopBigPic;

  @NonNull
  public final CardView foodDailyCurrActivityTopCardview;

  @NonNull
  public final TextView foodDailyCurrActivityTopFlag;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID without this class
   * changing.
   */
  @NonNull
  public final View foodDailyCurrActivityTopFlagV;

  @NonNull
  public final ViewPager2 foodDailyCurrActivityVp2;

  private ActivityFoodDailyCurrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodDailyCurrActivityDesc,
      @NonNull QMUITabSegment2 foodDailyCurrActivityQmtab,
      @NonNull ImmersionStatusBarLayout foodDailyCurrActivityStatusBar,
      @NonNull ConstraintLayout foodDailyCurrActivityTitlebarCL,
      @NonNull FrameLayout foodDailyCurrActivityTitlebarCLBack,
      @NonNull TextView foodDailyCurrActivityTitlebarCLTitleTv,
      @NonNull ImageView foodDailyCurrActivityTopBigPic,
      @NonNull CardView foodDailyCurrActivityTopCardview, @NonNull TextView foodDailyCurrActivityTopFlag,
      @NonNull View foodDailyCurrActivityTopFlagV, @NonNull ViewPager2 foodDailyCurrActivityVp2) {
    this.rootView = rootView;
    this.foodDailyCurrActivityDesc = foodDailyCurrActivityDesc;
    this.foodDailyCurrActivityQmtab = foodDailyCurrActivityQmtab;
    this.foodDailyCurrActivityStatusBar = foodDailyCurrActivityStatusBar;
    this.foodDailyCurrActivityTitlebarCL = foodDailyCurrActivityTitlebarCL;
    this.foodDailyCurrActivityTitlebarCLBack = foodDailyCurrActivityTitlebarCLBack;
    this.foodDailyCurrActivityTitlebarCLTitleTv = foodDailyCurrActivityTitlebarCLTitleTv;
    this.foodDailyCurrActivityTopBigPic = foodDailyCurrActivityTopBigPic;
    this.foodDailyCurrActivityTopCardview = foodDailyCurrActivityTopCardview;
    this.foodDailyCurrActivityTopFlag = foodDailyCurrActivityTopFlag;
    this.foodDailyCurrActivityTopFlagV = foodDailyCurrActivityTopFlagV;
    this.foodDailyCurrActivityVp2 = foodDailyCurrActivityVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDailyCurrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDailyCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself while still letting a non-null parent shape
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_food_daily_curr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // here, and the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDailyCurrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block makes every failed check share one error path below; id is reassigned
    // before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.food_daily_curr_activity_desc;
      TextView foodDailyCurrActivityDesc = (TextView) rootView.findViewById(id);
      if (foodDailyCurrActivityDesc == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_qmtab;
      QMUITabSegment2 foodDailyCurrActivityQmtab = (QMUITabSegment2) rootView.findViewById(id);
      if (foodDailyCurrActivityQmtab == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_statusBar;
      ImmersionStatusBarLayout foodDailyCurrActivityStatusBar = (ImmersionStatusBarLayout) rootView.findViewById(id);
      if (foodDailyCurrActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_titlebarCL;
      ConstraintLayout foodDailyCurrActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (foodDailyCurrActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_titlebarCL_back;
      FrameLayout foodDailyCurrActivityTitlebarCLBack = (FrameLayout) rootView.findViewById(id);
      if (foodDailyCurrActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_titlebarCL_titleTv;
      TextView foodDailyCurrActivityTitlebarCLTitleTv = (TextView) rootView.findViewById(id);
      if (foodDailyCurrActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_top_big_pic;
      ImageView foodDailyCurrActivityTopBigPic = (ImageView) rootView.findViewById(id);
      if (foodDailyCurrActivityTopBigPic == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_top_cardview;
      CardView foodDailyCurrActivityTopCardview = (CardView) rootView.findViewById(id);
      if (foodDailyCurrActivityTopCardview == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_top_flag;
      TextView foodDailyCurrActivityTopFlag = (TextView) rootView.findViewById(id);
      if (foodDailyCurrActivityTopFlag == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_top_flag_v;
      // There is no cast here, so unlike the other lookups this one cannot throw
      // ClassCastException; only a missing ID stops it.
      View foodDailyCurrActivityTopFlagV = rootView.findViewById(id);
      if (foodDailyCurrActivityTopFlagV == null) {
        break missingId;
      }

      id = R.id.food_daily_curr_activity_vp2;
      ViewPager2 foodDailyCurrActivityVp2 = (ViewPager2) rootView.findViewById(id);
      if (foodDailyCurrActivityVp2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as TextView and ConstraintLayout, so a swap would still compile but put the
      // wrong view in a field.
      return new ActivityFoodDailyCurrBinding((ConstraintLayout) rootView,
          foodDailyCurrActivityDesc, foodDailyCurrActivityQmtab, foodDailyCurrActivityStatusBar,
          foodDailyCurrActivityTitlebarCL, foodDailyCurrActivityTitlebarCLBack,
          foodDailyCurrActivityTitlebarCLTitleTv, foodDailyCurrActivityTopBigPic,
          foodDailyCurrActivityTopCardview, foodDailyCurrActivityTopFlag, foodDailyCurrActivityTopFlagV,
          foodDailyCurrActivityVp2);
    }
    // getResourceName gives the full name of the ID that failed, for example the title text ID
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
