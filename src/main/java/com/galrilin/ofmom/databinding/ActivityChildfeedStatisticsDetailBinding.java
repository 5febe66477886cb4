/*
 * Gives callers typed references to the twenty-four views of the
 * activity_childfeed_statistics_detail layout, whose root is a LinearLayout. Both inflate
 * overloads build the tree with LayoutInflater and pass it to bind, which can also wrap a tree
 * inflated elsewhere. bind looks up each view by id in a fixed sequence, stops at the first one
 * that is absent and throws naming it, and constructs the object only after all twenty-four are
 * found. The binding keeps no state beyond these references into the tree.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityChildfeedStatisticsDetailBinding implements ViewBinding {
  /**
   * Not found by id: it is the very view given to bind, cast to LinearLayout, and reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The During, EndTime, StartTime and Type names each come as a trio of a TextView, a Desc
   * TextView and a Layout ConstraintLayout; each member is a separate lookup by its own id.
   */
  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityDuring;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityDuringDesc;

  /**
   * Typed ConstraintLayout, so the view under this id must be a ConstraintLayout or a subclass, or
   * bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout childfeedRecordStatisticsDetailActivityDuringLayout;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityEndTime;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityEndTimeDesc;

  @NonNull
  public final ConstraintLayout childfeedRecordStatisticsDetailActivityEndTimeLayout;

  /**
   * Unlike the trios, the FeedNum group is one ConstraintLayout plus two TextViews, Tv and Val.
   */
  @NonNull
  public final ConstraintLayout childfeedRecordStatisticsDetailActivityFeedNumLayout;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityFeedNumTv;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityFeedNumVal;

  /**
   * FlAsk and FlTest are FrameLayouts, each matched by name with a Button field; bind finds each
   * Button by its own id, so nothing here checks that a Button sits inside its FrameLayout.
   */
  @NonNull
  public final FrameLayout childfeedRecordStatisticsDetailActivityFlAsk;

  @NonNull
  public final Button childfeedRecordStatisticsDetailActivityFlAskBtn;

  @NonNull
  public final FrameLayout childfeedRecordStatisticsDetailActivityFlTest;

  @NonNull
  public final Button childfeedRecordStatisticsDetailActivityFlTestBtn;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityStartTime;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityStartTimeDesc;

  @NonNull
  public final ConstraintLayout childfeedRecordStatisticsDetailActivityStartTimeLayout;

  /**
   * Typed as the app's ImmersionStatusBarLayout; the view under this id must be of that class, or
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ImmersionStatusBarLayout childfeedRecordStatisticsDetailActivityStatusBar;

  /**
   * The four Titlebar fields are independent lookups: CL is a ConstraintLayout, Back a
   * FrameLayout, and RightTv and Tv are TextViews.
   */
  @NonNull
  public final ConstraintLayout childfeedRecordStatisticsDetailActivityTitlebarCL;

  @NonNull
  public final FrameLayout childfeedRecordStatisticsDetailActivityTitlebarCLBack;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityTitlebarCLRightTv;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityTitlebarCLTv;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityType;

  @NonNull
  public final TextView childfeedRecordStatisticsDetailActivityTypeDesc;

  @NonNull
  public final ConstraintLayout childfeedRecordStatisticsDetailActivityTypeLayout;

  /**
   * Only bind calls this private constructor, after all twenty-four lookups return non-null, so
   * every public field is non-null for as long as the instance exists; parameters come in the same
   * order bind finds them.
   */
  private ActivityChildfeedStatisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childfeedRecordStatisticsDetailActivityDuring,
      @NonNull TextView childfeedRecordStatisticsDetailActivityDuringDesc,
      @NonNull ConstraintLayout childfeedRecordStatisticsDetailActivityDuringLayout,
      @NonNull TextView childfeedRecordStatisticsDetailActivityEndTime,
      @NonNull TextView childfeedRecordStatisticsDetailActivityEndTimeDesc,
      @NonNull ConstraintLayout childfeedRecordStatisticsDetailActivityEndTimeLayout,
      @NonNull ConstraintLayout childfeedRecordStatisticsDetailActivityFeedNumLayout,
      @NonNull TextView childfeedRecordStatisticsDetailActivityFeedNumTv,
      @NonNull TextView childfeedRecordStatisticsDetailActivityFeedNumVal,
      @NonNull FrameLayout childfeedRecordStatisticsDetailActivityFlAsk,
      @NonNull Button childfeedRecordStatisticsDetailActivityFlAskBtn,
      @NonNull FrameLayout childfeedRecordStatisticsDetailActivityFlTest,
      @NonNull Button childfeedRecordStatisticsDetailActivityFlTestBtn,
      @NonNull TextView childfeedRecordStatisticsDetailActivityStartTime,
      @NonNull TextView childfeedRecordStatisticsDetailActivityStartTimeDesc,
      @NonNull ConstraintLayout childfeedRecordStatisticsDetailActivityStartTimeLayout,
      @NonNull ImmersionStatusBarLayout childfeedRecordStatisticsDetailActivityStatusBar,
      @NonNull ConstraintLayout childfeedRecordStatisticsDetailActivityTitlebarCL,
      @NonNull FrameLayout childfeedRecordStatisticsDetailActivityTitlebarCLBack,
      @NonNull TextView childfeedRecordStatisticsDetailActivityTitlebarCLRightTv,
      @NonNull TextView childfeedRecordStatisticsDetailActivityTitlebarCLTv,
      @NonNull TextView childfeedRecordStatisticsDetailActivityType,
      @NonNull TextView childfeedRecordStatisticsDetailActivityTypeDesc,
      @NonNull ConstraintLayout childfeedRecordStatisticsDetailActivityTypeLayout) {
    this.rootView = rootView;
    this.childfeedRecordStatisticsDetailActivityDuring = childfeedRecordStatisticsDetailActivityDuring;
    this.childfeedRecordStatisticsDetailActivityDuringDesc = childfeedRecordStatisticsDetailActivityDuringDesc;
    this.childfeedRecordStatisticsDetailActivityDuringLayout = childfeedRecordStatisticsDetailActivityDuringLayout;
    this.childfeedRecordStatisticsDetailActivityEndTime = childfeedRecordStatisticsDetailActivityEndTime;
    this.childfeedRecordStatisticsDetailActivityEndTimeDesc = childfeedRecordStatisticsDetailActivityEndTimeDesc;
    this.childfeedRecordStatisticsDetailActivityEndTimeLayout = childfeedRecordStatisticsDetailActivityEndTimeLayout;
    this.childfeedRecordStatisticsDetailActivityFeedNumLayout = childfeedRecordStatisticsDetailActivityFeedNumLayout;
    this.childfeedRecordStatisticsDetailActivityFeedNumTv = childfeedRecordStatisticsDetailActivityFeedNumTv;
    this.childfeedRecordStatisticsDetailActivityFeedNumVal = childfeedRecordStatisticsDetailActivityFeedNumVal;
    this.childfeedRecordStatisticsDetailActivityFlAsk = childfeedRecordStatisticsDetailActivityFlAsk;
    this.childfeedRecordStatisticsDetailActivityFlAskBtn = childfeedRecordStatisticsDetailActivityFlAskBtn;
    this.childfeedRecordStatisticsDetailActivityFlTest = childfeedRecordStatisticsDetailActivityFlTest;
    this.childfeedRecordStatisticsDetailActivityFlTestBtn = childfeedRecordStatisticsDetailActivityFlTestBtn;
    this.childfeedRecordStatisticsDetailActivityStartTime = childfeedRecordStatisticsDetailActivityStartTime;
    this.childfeedRecordStatisticsDetailActivityStartTimeDesc = childfeedRecordStatisticsDetailActivityStartTimeDesc;
    this.childfeedRecordStatisticsDetailActivityStartTimeLayout = childfeedRecordStatisticsDetailActivityStartTimeLayout;
    this.childfeedRecordStatisticsDetailActivityStatusBar = childfeedRecordStatisticsDetailActivityStatusBar;
    this.childfeedRecordStatisticsDetailActivityTitlebarCL = childfeedRecordStatisticsDetailActivityTitlebarCL;
    this.childfeedRecordStatisticsDetailActivityTitlebarCLBack = childfeedRecordStatisticsDetailActivityTitlebarCLBack;
    this.childfeedRecordStatisticsDetailActivityTitlebarCLRightTv = childfeedRecordStatisticsDetailActivityTitlebarCLRightTv;
    this.childfeedRecordStatisticsDetailActivityTitlebarCLTv = childfeedRecordStatisticsDetailActivityTitlebarCLTv;
    this.childfeedRecordStatisticsDetailActivityType = childfeedRecordStatisticsDetailActivityType;
    this.childfeedRecordStatisticsDetailActivityTypeDesc = childfeedRecordStatisticsDetailActivityTypeDesc;
    this.childfeedRecordStatisticsDetailActivityTypeLayout = childfeedRecordStatisticsDetailActivityTypeLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout itself, so callers can
   * add or size the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's own root; when
    // attaching, the parent first supplies layout params, and the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_childfeed_statistics_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, because
    // nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedStatisticsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id holding
    // the id that failed.
    missingId: {
      // Lookups follow the alphabetical order of the field names; reordering them changes only
      // which id is reported when several are missing, since the first failure wins.
      id = R.id.childfeed_record_statistics_detail_activity_during;
      // findViewById searches the root and all its descendants and returns the first match, so
      // with duplicate ids the first view found is bound.
      TextView childfeedRecordStatisticsDetailActivityDuring = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityDuring == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_during_desc;
      TextView childfeedRecordStatisticsDetailActivityDuringDesc = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityDuringDesc == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_during_layout;
      ConstraintLayout childfeedRecordStatisticsDetailActivityDuringLayout = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityDuringLayout == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_endTime;
      TextView childfeedRecordStatisticsDetailActivityEndTime = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityEndTime == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_endTime_desc;
      TextView childfeedRecordStatisticsDetailActivityEndTimeDesc = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityEndTimeDesc == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_endTime_layout;
      ConstraintLayout childfeedRecordStatisticsDetailActivityEndTimeLayout = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_feedNum_layout;
      ConstraintLayout childfeedRecordStatisticsDetailActivityFeedNumLayout = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFeedNumLayout == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_feedNum_tv;
      TextView childfeedRecordStatisticsDetailActivityFeedNumTv = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFeedNumTv == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_feedNum_val;
      TextView childfeedRecordStatisticsDetailActivityFeedNumVal = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFeedNumVal == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_fl_ask;
      FrameLayout childfeedRecordStatisticsDetailActivityFlAsk = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFlAsk == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_fl_ask_btn;
      // Button extends TextView, and the generic result is cast to Button here; a plain TextView
      // under this id throws ClassCastException rather than the missing-view error.
      Button childfeedRecordStatisticsDetailActivityFlAskBtn = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFlAskBtn == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_fl_test;
      FrameLayout childfeedRecordStatisticsDetailActivityFlTest = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFlTest == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_fl_test_btn;
      Button childfeedRecordStatisticsDetailActivityFlTestBtn = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityFlTestBtn == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_startTime;
      TextView childfeedRecordStatisticsDetailActivityStartTime = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityStartTime == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_startTime_desc;
      TextView childfeedRecordStatisticsDetailActivityStartTimeDesc = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityStartTimeDesc == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_startTime_layout;
      ConstraintLayout childfeedRecordStatisticsDetailActivityStartTimeLayout = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_statusBar;
      // The cast to ImmersionStatusBarLayout happens at this assignment, so a different class
      // under this id stops bind here with ClassCastException.
      ImmersionStatusBarLayout childfeedRecordStatisticsDetailActivityStatusBar = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_titlebarCL;
      ConstraintLayout childfeedRecordStatisticsDetailActivityTitlebarCL = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_titlebarCL_back;
      FrameLayout childfeedRecordStatisticsDetailActivityTitlebarCLBack = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_titlebarCL_rightTv;
      TextView childfeedRecordStatisticsDetailActivityTitlebarCLRightTv = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityTitlebarCLRightTv == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_titlebarCL_tv;
      TextView childfeedRecordStatisticsDetailActivityTitlebarCLTv = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityTitlebarCLTv == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_type;
      TextView childfeedRecordStatisticsDetailActivityType = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityType == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_type_desc;
      TextView childfeedRecordStatisticsDetailActivityTypeDesc = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityTypeDesc == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_detail_activity_type_layout;
      ConstraintLayout childfeedRecordStatisticsDetailActivityTypeLayout = rootView.findViewById(id);
      if (childfeedRecordStatisticsDetailActivityTypeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-four checks pass; the root is cast to LinearLayout last, so
      // a root of another class is detected only after every child has been found.
      return new ActivityChildfeedStatisticsDetailBinding((LinearLayout) rootView,
          childfeedRecordStatisticsDetailActivityDuring,
          childfeedRecordStatisticsDetailActivityDuringDesc,
          childfeedRecordStatisticsDetailActivityDuringLayout,
          childfeedRecordStatisticsDetailActivityEndTime,
          childfeedRecordStatisticsDetailActivityEndTimeDesc,
          childfeedRecordStatisticsDetailActivityEndTimeLayout,
          childfeedRecordStatisticsDetailActivityFeedNumLayout,
          childfeedRecordStatisticsDetailActivityFeedNumTv,
          childfeedRecordStatisticsDetailActivityFeedNumVal,
          childfeedRecordStatisticsDetailActivityFlAsk, childfeedRecordStatisticsDetailActivityFlAskBtn,
          childfeedRecordStatisticsDetailActivityFlTest, childfeedRecordStatisticsDetailActivityFlTestBtn,
          childfeedRecordStatisticsDetailActivityStartTime,
          childfeedRecordStatisticsDetailActivityStartTimeDesc,
          childfeedRecordStatisticsDetailActivityStartTimeLayout,
          childfeedRecordStatisticsDetailActivityStatusBar,
          childfeedRecordStatisticsDetailActivityTitlebarCL,
          childfeedRecordStatisticsDetailActivityTitlebarCLBack,
          childfeedRecordStatisticsDetailActivityTitlebarCLRightTv,
          childfeedRecordStatisticsDetailActivityTitlebarCLTv,
          childfeedRecordStatisticsDetailActivityType,
          childfeedRecordStatisticsDetailActivityTypeDesc,
          childfeedRecordStatisticsDetailActivityTypeLayout);
    }
    // Example: if the first twenty lookups succeed and the one for titlebarCL_tv returns null, id
    // still holds R.id.childfeed_record_statistics_detail_activity_titlebarCL_tv, and the message
    // ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout surfaces as this NullPointerException with a named id; bind never
    // returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
