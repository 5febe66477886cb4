/*
 * Gives typed access to seventeen child views of an inflated layout with a LinearLayout root,
 * among them two calendar library widgets, a nested scroll view and a status bar layout. Either
 * inflate overload creates the layout and passes the root to bind. bind can also be used alone on
 * a root that already exists. It resolves every id in a fixed order and returns a binding only
 * when all of them were found; the first absent id ends the search and is reported in a
 * NullPointerException.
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
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

/**
 * Every child field is final and set once in the private constructor, and the binding holds no
 * other state, so each inflated layout needs its own instance.
 */
public final class ActivityChildRearingDetailBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyChangeTv;

  @NonNull
  public final ImageView babyImageIv;

  @NonNull
  public final TextView childBirthTv;

  /**
   * The calendar layout and calendar view have separate ids and separate lookups, so bind fails if
   * either one is absent from the layout.
   */
  @NonNull
  public final CalendarLayout childRearingDetailActivityCalendarLayout;

  @NonNull
  public final CalendarView childRearingDetailActivityCalendarView;

  @NonNull
  public final ImageView childRearingDetailActivityDrawercloseIv;

  @NonNull
  public final NestedScrollView childRearingDetailActivityNestedScrollView;

  @NonNull
  public final TextView feedStatusTv;

  @NonNull
  public final TextView motherChange;

  @NonNull
  public final TextView motherChangeTv;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final ImmersionStatusBarLayout statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView todayPointDesc;

  @NonNull
  public final TextView todayPointTv;

  /**
   * Only bind calls this, and only after all seventeen lookups returned views, so no field is
   * null.
   */
  private ActivityChildRearingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView babyChangeTv, @NonNull ImageView babyImageIv,
      @NonNull TextView childBirthTv,
      @NonNull CalendarLayout childRearingDetailActivityCalendarLayout,
      @NonNull CalendarView childRearingDetailActivityCalendarView,
      @NonNull ImageView childRearingDetailActivityDrawercloseIv,
      @NonNull NestedScrollView childRearingDetailActivityNestedScrollView,
      @NonNull TextView feedStatusTv, @NonNull TextView motherChange,
      @NonNull TextView motherChangeTv, @NonNull FrameLayout navBack, @NonNull TextView promptTv,
      @NonNull ImmersionStatusBarLayout statusBar, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar, @NonNull TextView todayPointDesc,
      @NonNull TextView todayPointTv) {
    this.rootView = rootView;
    this.babyChangeTv = babyChangeTv;
    this.babyImageIv = babyImageIv;
    this.childBirthTv = childBirthTv;
    this.childRearingDetailActivityCalendarLayout = childRearingDetailActivityCalendarLayout;
    this.childRearingDetailActivityCalendarView = childRearingDetailActivityCalendarView;
    this.childRearingDetailActivityDrawercloseIv = childRearingDetailActivityDrawercloseIv;
    this.childRearingDetailActivityNestedScrollView = childRearingDetailActivityNestedScrollView;
    this.feedStatusTv = feedStatusTv;
    this.motherChange = motherChange;
    this.motherChangeTv = motherChangeTv;
    this.navBack = navBack;
    this.promptTv = promptTv;
    this.statusBar = statusBar;
    this.title = title;
    this.titleBar = titleBar;
    this.todayPointDesc = todayPointDesc;
    this.todayPointTv = todayPointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildRearingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent-derived layout
    // params until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildRearingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root. Attach stays
    // false so the returned view is the root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_child_rearing_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a non-null parent is needed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildRearingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order. If, for example, both feed_status_tv and today_point_tv were
      // absent, the exception would name feed_status_tv, since it is checked first.
      id = R.id.baby_change_tv;
      TextView babyChangeTv = rootView.findViewById(id);
      if (babyChangeTv == null) {
        break missingId;
      }

      id = R.id.baby_image_iv;
      ImageView babyImageIv = rootView.findViewById(id);
      if (babyImageIv == null) {
        break missingId;
      }

      id = R.id.child_birth_tv;
      TextView childBirthTv = rootView.findViewById(id);
      if (childBirthTv == null) {
        break missingId;
      }

      id = R.id.child_rearing_detail_activity_calendarLayout;
      CalendarLayout childRearingDetailActivityCalendarLayout = rootView.findViewById(id);
      if (childRearingDetailActivityCalendarLayout == null) {
        break missingId;
      }

      id = R.id.child_rearing_detail_activity_calendarView;
      CalendarView childRearingDetailActivityCalendarView = rootView.findViewById(id);
      if (childRearingDetailActivityCalendarView == null) {
        break missingId;
      }

      id = R.id.child_rearing_detail_activity_drawerclose_iv;
      ImageView childRearingDetailActivityDrawercloseIv = rootView.findViewById(id);
      if (childRearingDetailActivityDrawercloseIv == null) {
        break missingId;
      }

      id = R.id.child_rearing_detail_activity_nestedScrollView;
      NestedScrollView childRearingDetailActivityNestedScrollView = rootView.findViewById(id);
      if (childRearingDetailActivityNestedScrollView == null) {
        break missingId;
      }

      id = R.id.feed_status_tv;
      TextView feedStatusTv = rootView.findViewById(id);
      if (feedStatusTv == null) {
        break missingId;
      }

      id = R.id.mother_change;
      TextView motherChange = rootView.findViewById(id);
      if (motherChange == null) {
        break missingId;
      }

      id = R.id.mother_change_tv;
      TextView motherChangeTv = rootView.findViewById(id);
      if (motherChangeTv == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = rootView.findViewById(id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      ImmersionStatusBarLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; if several views in the layout carry
      // this id, only one of them is bound here.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The id title_bar maps to the field titleBar and must belong to a ConstraintLayout.
      // findViewById is generic, so the type is checked on assignment, and a view of another type
      // under this id throws ClassCastException.
      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.today_point_desc;
      TextView todayPointDesc = rootView.findViewById(id);
      if (todayPointDesc == null) {
        break missingId;
      }

      id = R.id.today_point_tv;
      TextView todayPointTv = rootView.findViewById(id);
      if (todayPointTv == null) {
        break missingId;
      }

      // Every child was found by this point; the remaining condition is that the root itself is a
      // LinearLayout, enforced by this cast.
      return new ActivityChildRearingDetailBinding((LinearLayout) rootView, babyChangeTv,
          babyImageIv, childBirthTv, childRearingDetailActivityCalendarLayout,
          childRearingDetailActivityCalendarView, childRearingDetailActivityDrawercloseIv,
          childRearingDetailActivityNestedScrollView, feedStatusTv, motherChange, motherChangeTv,
          navBack, promptTv, statusBar, title, titleBar, todayPointDesc, todayPointTv);
    }
    // id still holds the value set just before the failed lookup, so the resource name names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
