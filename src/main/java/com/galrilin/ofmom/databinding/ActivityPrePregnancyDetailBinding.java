/*
 * Keeps typed references to the fifteen views of the pre-pregnancy detail screen under a
 * LinearLayout root. These include a calendar layout and calendar view, a nested scroll view, and
 * text views for date, level, notice, probability and today. inflate builds
 * R.layout.activity_pre_pregnancy_detail without attaching, adds it to the parent only on request,
 * and passes the root to bind. bind checks each id in a fixed order and returns a binding only
 * when all fifteen exist; otherwise it throws, naming the first absent one.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.BounceNumberTextView;
import com.galrilin.ofmom.widgets.BounceRotateImageView;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityPrePregnancyDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it with that narrower type,
   * which the View-typed getRoot of ViewBinding allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView drawercloseIv;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImmersionStatusBarLayout prePregnancyDetailActivityStatusBar;

  @NonNull
  public final ConstraintLayout prePregnancyDetailActivityTitlebarCL;

  @NonNull
  public final TextView prePregnancyDetailActivityUnit;

  @NonNull
  public final BounceRotateImageView pregnancyDetailPercentIv;

  @NonNull
  public final TextView prepregnancyDetailDateTv;

  @NonNull
  public final TextView prepregnancyDetailLevelTv;

  @NonNull
  public final TextView prepregnancyDetailNoticeTv;

  /**
   * Typed as BounceNumberTextView rather than TextView, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final BounceNumberTextView prepregnancyDetailProbabilityTv;

  @NonNull
  public final TextView prepregnancyDetailTodayTv;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes all sixteen references after checking each of the
   * fifteen lookups.
   */
  private ActivityPrePregnancyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView drawercloseIv, @NonNull FrameLayout navBack,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ImmersionStatusBarLayout prePregnancyDetailActivityStatusBar,
      @NonNull ConstraintLayout prePregnancyDetailActivityTitlebarCL,
      @NonNull TextView prePregnancyDetailActivityUnit,
      @NonNull BounceRotateImageView pregnancyDetailPercentIv,
      @NonNull TextView prepregnancyDetailDateTv, @NonNull TextView prepregnancyDetailLevelTv,
      @NonNull TextView prepregnancyDetailNoticeTv,
      @NonNull BounceNumberTextView prepregnancyDetailProbabilityTv,
      @NonNull TextView prepregnancyDetailTodayTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.drawercloseIv = drawercloseIv;
    this.navBack = navBack;
    this.nestedScrollView = nestedScrollView;
    this.prePregnancyDetailActivityStatusBar = prePregnancyDetailActivityStatusBar;
    this.prePregnancyDetailActivityTitlebarCL = prePregnancyDetailActivityTitlebarCL;
    this.prePregnancyDetailActivityUnit = prePregnancyDetailActivityUnit;
    this.pregnancyDetailPercentIv = pregnancyDetailPercentIv;
    this.prepregnancyDetailDateTv = prepregnancyDetailDateTv;
    this.prepregnancyDetailLevelTv = prepregnancyDetailLevelTv;
    this.prepregnancyDetailNoticeTv = prepregnancyDetailNoticeTv;
    this.prepregnancyDetailProbabilityTv = prepregnancyDetailProbabilityTv;
    this.prepregnancyDetailTodayTv = prepregnancyDetailTodayTv;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout on every call; no new views are created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root's layout_ attributes from the XML, since
   * there is nothing to build layout params from.
   */
  @NonNull
  public static ActivityPrePregnancyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePregnancyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind requires; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pre_pregnancy_detail, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePregnancyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place; calendarLayout is
    // checked first, so if it and title were both missing, only calendarLayout would be named.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.drawerclose_iv;
      ImageView drawercloseIv = rootView.findViewById(id);
      if (drawercloseIv == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_detail_activity_statusBar;
      ImmersionStatusBarLayout prePregnancyDetailActivityStatusBar = rootView.findViewById(id);
      if (prePregnancyDetailActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_detail_activity_titlebarCL;
      ConstraintLayout prePregnancyDetailActivityTitlebarCL = rootView.findViewById(id);
      if (prePregnancyDetailActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_detail_activity_unit;
      TextView prePregnancyDetailActivityUnit = rootView.findViewById(id);
      if (prePregnancyDetailActivityUnit == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_percent_iv;
      // The lookup is generic, so if the view with this id exists but is not a
      // BounceRotateImageView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      BounceRotateImageView pregnancyDetailPercentIv = rootView.findViewById(id);
      if (pregnancyDetailPercentIv == null) {
        break missingId;
      }

      id = R.id.prepregnancy_detail_date_tv;
      TextView prepregnancyDetailDateTv = rootView.findViewById(id);
      if (prepregnancyDetailDateTv == null) {
        break missingId;
      }

      id = R.id.prepregnancy_detail_level_tv;
      TextView prepregnancyDetailLevelTv = rootView.findViewById(id);
      if (prepregnancyDetailLevelTv == null) {
        break missingId;
      }

      id = R.id.prepregnancy_detail_notice_tv;
      TextView prepregnancyDetailNoticeTv = rootView.findViewById(id);
      if (prepregnancyDetailNoticeTv == null) {
        break missingId;
      }

      id = R.id.prepregnancy_detail_probability_tv;
      BounceNumberTextView prepregnancyDetailProbabilityTv = rootView.findViewById(id);
      if (prepregnancyDetailProbabilityTv == null) {
        break missingId;
      }

      id = R.id.prepregnancy_detail_today_tv;
      TextView prepregnancyDetailTodayTv = rootView.findViewById(id);
      if (prepregnancyDetailTodayTv == null) {
        break missingId;
      }

      // title is the last required view; a layout missing only this one still fails, after
      // fourteen successful lookups.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after all fifteen views are found.
      return new ActivityPrePregnancyDetailBinding((LinearLayout) rootView, calendarLayout,
          calendarView, drawercloseIv, navBack, nestedScrollView, prePregnancyDetailActivityStatusBar,
          prePregnancyDetailActivityTitlebarCL, prePregnancyDetailActivityUnit,
          pregnancyDetailPercentIv, prepregnancyDetailDateTv, prepregnancyDetailLevelTv,
          prepregnancyDetailNoticeTv, prepregnancyDetailProbabilityTv, prepregnancyDetailTodayTv,
          title);
    }
    // getResourceName converts the numeric id to a name of the form package:id/entry, so a missing
    // title view yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
