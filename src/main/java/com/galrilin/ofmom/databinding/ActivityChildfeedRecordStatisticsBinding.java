/*
 * Binds the seven views of the layout in one pass and keeps them as non-null fields; two of them
 * come from the com.haibin.calendarview library. Both inflate overloads end in bind. bind checks
 * the views in a fixed order and builds the binding only when all seven were found; otherwise it
 * throws, naming the first missing id. getRoot returns the root bind was given, as a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Holds typed references to the views of R.layout.activity_childfeed_record_statistics, the daily
 * feeding log: the calendar in its collapsible layout, the day's heading and the list of records.
 */
public final class ActivityChildfeedRecordStatisticsBinding implements ViewBinding {
  /**
   * bind casts this to LinearLayout, and any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field, this is assigned once by the private constructor after its lookup
   * succeeded, so it is never null.
   */
  @NonNull
  public final CalendarLayout childfeedRecordStatisticsActivityCalendarLayout;

  @NonNull
  public final CalendarView childfeedRecordStatisticsActivityCalendarView;

  @NonNull
  public final TextView childfeedRecordStatisticsActivityDataBabyDesc;

  @NonNull
  public final TextView childfeedRecordStatisticsActivityDataMmDdWeek;

  @NonNull
  public final ImageView childfeedRecordStatisticsActivityDrawercloseIv;

  @NonNull
  public final RecyclerView childfeedRecordStatisticsActivityRecyclerView;

  @NonNull
  public final FrameLayout childfeedRecordStatisticsActivityTitlebarCLBack;

  private ActivityChildfeedRecordStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout childfeedRecordStatisticsActivityCalendarLayout,
      @NonNull CalendarView childfeedRecordStatisticsActivityCalendarView,
      @NonNull TextView childfeedRecordStatisticsActivityDataBabyDesc,
      @NonNull TextView childfeedRecordStatisticsActivityDataMmDdWeek,
      @NonNull ImageView childfeedRecordStatisticsActivityDrawercloseIv,
      @NonNull RecyclerView childfeedRecordStatisticsActivityRecyclerView,
      @NonNull FrameLayout childfeedRecordStatisticsActivityTitlebarCLBack) {
    this.rootView = rootView;
    this.childfeedRecordStatisticsActivityCalendarLayout = childfeedRecordStatisticsActivityCalendarLayout;
    this.childfeedRecordStatisticsActivityCalendarView = childfeedRecordStatisticsActivityCalendarView;
    this.childfeedRecordStatisticsActivityDataBabyDesc = childfeedRecordStatisticsActivityDataBabyDesc;
    this.childfeedRecordStatisticsActivityDataMmDdWeek = childfeedRecordStatisticsActivityDataMmDdWeek;
    this.childfeedRecordStatisticsActivityDrawercloseIv = childfeedRecordStatisticsActivityDrawercloseIv;
    this.childfeedRecordStatisticsActivityRecyclerView = childfeedRecordStatisticsActivityRecyclerView;
    this.childfeedRecordStatisticsActivityTitlebarCLBack = childfeedRecordStatisticsActivityTitlebarCLBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the root is not attached here, so attaching
    // stays one explicit addView. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_childfeed_record_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedRecordStatisticsBinding bind(@NonNull View rootView) {
    // The first view not found ends the search; id then names it in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, and falls through to the
    // throw below.
    missingId: {
      // id is stored before each lookup, so after a break it holds the view that was not found.
      // The calendar layout is checked first and the back button last.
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

      id = R.id.childfeed_record_statistics_activity_data_baby_desc;
      TextView childfeedRecordStatisticsActivityDataBabyDesc = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityDataBabyDesc == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_data_MmDd_week;
      TextView childfeedRecordStatisticsActivityDataMmDdWeek = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityDataMmDdWeek == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_drawerclose_iv;
      ImageView childfeedRecordStatisticsActivityDrawercloseIv = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityDrawercloseIv == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_recyclerView;
      RecyclerView childfeedRecordStatisticsActivityRecyclerView = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.childfeed_record_statistics_activity_titlebarCL_back;
      FrameLayout childfeedRecordStatisticsActivityTitlebarCLBack = rootView.findViewById(id);
      if (childfeedRecordStatisticsActivityTitlebarCLBack == null) {
        break missingId;
      }

      // This line is reached only once every findViewById has returned a view.
      return new ActivityChildfeedRecordStatisticsBinding((LinearLayout) rootView,
          childfeedRecordStatisticsActivityCalendarLayout,
          childfeedRecordStatisticsActivityCalendarView,
          childfeedRecordStatisticsActivityDataBabyDesc,
          childfeedRecordStatisticsActivityDataMmDdWeek,
          childfeedRecordStatisticsActivityDrawercloseIv,
          childfeedRecordStatisticsActivityRecyclerView,
          childfeedRecordStatisticsActivityTitlebarCLBack);
    }
    // The resource name has the form package:type/entry, for example
    // com.galrilin.ofmom:id/childfeed_record_statistics_activity_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads "Missing required view with ID: " followed by that full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
