/*
 * Binds the feed statistics screen. A back button and a calendar drawer icon are stored on the
 * activity and forward clicks to its onClicl method. The calendar layout, calendar view, two text
 * views and a recycler view are only stored. Both clickable views are also kept as private
 * references so unbind can detach their listeners after nulling the seven activity fields.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;

public final class FeedStatisticsActivity_ViewBinding implements Unbinder {
  private FeedStatisticsActivity target;

  private View view7f09019f;

  private View view7f090199;

  public FeedStatisticsActivity_ViewBinding(FeedStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedStatisticsActivity_ViewBinding(final FeedStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description quotes the method as onClicl, matching the handler called below, so lookup
    // errors name that method.
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_activity_titlebarCL_back, "field 'backFL' and method 'onClicl'");
    target.backFL = Utils.castView(view, R.id.childfeed_record_statistics_activity_titlebarCL_back, "field 'backFL'", FrameLayout.class);
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks go to onClicl with the clicked view, not to an onClick method.
        target.onClicl(p0);
      }
    });
    // This binding only stores the calendar views and attaches nothing to them.
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_calendarView, "field 'calendarView'", CalendarView.class);
    // The drawer icon shares onClicl with the back button, so the handler must tell the two apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_activity_drawerclose_iv, "field 'calendarDrawer_iv' and method 'onClicl'");
    target.calendarDrawer_iv = Utils.castView(view, R.id.childfeed_record_statistics_activity_drawerclose_iv, "field 'calendarDrawer_iv'", ImageView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicl(p0);
      }
    });
    // The date text and baby description text are only stored, with no listener.
    target.data_MmDd_week = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_data_MmDd_week, "field 'data_MmDd_week'", TextView.class);
    target.data_baby_desc = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_data_baby_desc, "field 'data_baby_desc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the seven fields be nulled even though this.target is cleared on the
    // next lines.
    FeedStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFL = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.calendarDrawer_iv = null;
    target.data_MmDd_week = null;
    target.data_baby_desc = null;
    target.recyclerView = null;

    // Both listener views are detached in the same order they were bound.
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
