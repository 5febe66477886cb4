/*
 * Binds the activity_diabetes_record layout, rooted at a LinearLayout, to typed references. These
 * cover a calendar layout and calendar view, a scroll view, a title bar, a data area and a no-data
 * area, a tab layout and two image views. One entry is an included layout, which bind turns into
 * its own IncludeDiabetesRecordBinding, so its children are reached through that nested object
 * rather than as fields here. inflate builds the tree and hands its root to bind, which checks ten
 * ids in a fixed order, throws NullPointerException naming the first absent one, and otherwise
 * returns an instance whose fields are all final.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.XtTjShadowLinearLayout;

public final class ActivityDiabetesRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout childfeedRecordStatisticsActivityCalendarLayout;

  @NonNull
  public final CalendarView childfeedRecordStatisticsActivityCalendarView;

  @NonNull
  public final ImageView childfeedRecordStatisticsActivityDrawercloseIv;

  @NonNull
  public final NestedScrollView childfeedRecordStatisticsActivityScrollview;

  @NonNull
  public final AppTitleBar childfeedRecordStatisticsActivityTitlebar;

  /**
   * bind requires both the data area and the no-data area, so the layout must contain each of them
   * whatever their visibility.
   */
  @NonNull
  public final XtTjShadowLinearLayout diabetesRecordActivityDataLl;

  @NonNull
  public final ConstraintLayout diabetesRecordActivityNodataCl;

  /**
   * Holds a binding object, not a View; the include's root view itself is not stored in any field
   * here.
   */
  @NonNull
  public final IncludeDiabetesRecordBinding includeDiabetesRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView xuetangNoListLayoutIv;

  /**
   * Private; called only from bind, with the nested binding already built from the include's view.
   */
  private ActivityDiabetesRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout childfeedRecordStatisticsActivityCalendarLayout,
      @NonNull CalendarView childfeedRecordStatisticsActivityCalendarView,
      @NonNull ImageView childfeedRecordStatisticsActivityDrawercloseIv,
      @NonNull NestedScrollView childfeedRecordStatisticsActivityScrollview,
      @NonNull AppTitleBar childfeedRecordStatisticsActivityTitlebar,
      @NonNull XtTjShadowLinearLayout diabetesRecordActivityDataLl,
      @NonNull ConstraintLayout diabetesRecordActivityNodataCl,
      @NonNull IncludeDiabetesRecordBinding includeDiabetesRecord, @NonNull TabLayout tabLayout,
      @NonNull ImageView xuetangNoListLayoutIv) {
    this.rootView = rootView;
    this.childfeedRecordStatisticsActivityCalendarLayout = childfeedRecordStatisticsActivityCalendarLayout;
    this.childfeedRecordStatisticsActivityCalendarView = childfeedRecordStatisticsActivityCalendarView;
    this.childfeedRecordStatisticsActivityDrawercloseIv = childfeedRecordStatisticsActivityDrawercloseIv;
    this.childfeedRecordStatisticsActivityScrollview = childfeedRecordStatisticsActivityScrollview;
    this.childfeedRecordStatisticsActivityTitlebar = childfeedRecordStatisticsActivityTitlebar;
    this.diabetesRecordActivityDataLl = diabetesRecordActivityDataLl;
    this.diabetesRecordActivityNodataCl = diabetesRecordActivityNodataCl;
    this.includeDiabetesRecord = includeDiabetesRecord;
    this.tabLayout = tabLayout;
    this.xuetangNoListLayoutIv = xuetangNoListLayoutIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiabetesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiabetesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; the optional
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_diabetes_record, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides which id is reported. If the calendar view and the tab layout are both absent,
   * the message names childfeed_record_statistics_activity_calendarView, because it is looked up
   * second and tab_layout ninth.
   */
  @NonNull
  public static ActivityDiabetesRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.childfeed_record_statistics_activity_calendarLayout;
      CalendarLayout childfeedRecordStatisticsActivityCalendarLayout = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityCalendarLayout == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_calendarView;
      CalendarView childfeedRecordStatisticsActivityCalendarView = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityCalendarView == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_drawerclose_iv;
      ImageView childfeedRecordStatisticsActivityDrawercloseIv = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityDrawercloseIv == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_scrollview;
      NestedScrollView childfeedRecordStatisticsActivityScrollview = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityScrollview == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_titlebar;
      AppTitleBar childfeedRecordStatisticsActivityTitlebar = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityTitlebar == null) {
        break missingId;
      }

      id = R.id.diabetes_record_activity_data_ll;
      XtTjShadowLinearLayout diabetesRecordActivityDataLl = rootView.findViewById(id);
      if (diabetesRecordActivityDataLl == null) {
        break missingId;
      }

      id = R.id.diabetes_record_activity_nodata_cl;
      ConstraintLayout diabetesRecordActivityNodataCl = rootView.findViewById(id);
      if (diabetesRecordActivityNodataCl == null) {
        break missingId;
      }

      id = R.id.include_diabetes_record;
      // Looked up as a plain View; bind leaves the block here if it is absent, before the nested
      // binding is attempted.
      View includeDiabetesRecord = rootView.findViewById(id);
      if (includeDiabetesRecord == null) {
        break missingId;
      }
      // Runs before the tab layout and the last image are checked, so any failure raised inside
      // the nested bind surfaces ahead of those lookups.
      IncludeDiabetesRecordBinding binding_includeDiabetesRecord = IncludeDiabetesRecordBinding.bind(includeDiabetesRecord);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.xuetang_no_list_layout_iv;
      ImageView xuetangNoListLayoutIv = rootView.findViewById(id);
      if (xuetangNoListLayoutIv == null) {
        break missingId;
      }

      // Reached only after all ten ids are found; the cast requires a LinearLayout root, otherwise
      // ClassCastException is thrown.
      return new ActivityDiabetesRecordBinding((LinearLayout) rootView,
          childfeedRecordStatisticsActivityCalendarLayout, childfeedRecordStatisticsActivityCalendarView,
          childfeedRecordStatisticsActivityDrawercloseIv, childfeedRecordStatisticsActivityScrollview,
          childfeedRecordStatisticsActivityTitlebar, diabetesRecordActivityDataLl,
          diabetesRecordActivityNodataCl, binding_includeDiabetesRecord, tabLayout, xuetangNoListLayoutIv);
    }
    // For example, "com.galrilin.ofmom:id/diabetes_record_activity_nodata_cl" is reported if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see one with a view left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
