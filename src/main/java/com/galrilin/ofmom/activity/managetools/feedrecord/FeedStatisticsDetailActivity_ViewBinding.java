/*
 * Connects a feed-statistics detail screen to its layout. The constructor looks up twelve views by
 * id and stores them in the activity's fields. It then attaches a click listener to four more
 * views, and each listener forwards to the activity's single onClick. The binding keeps the
 * activity and the four clickable views so that unbind can later undo both halves. unbind must be
 * called at most once, and only after construction has succeeded.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class FeedStatisticsDetailActivity_ViewBinding implements Unbinder {
  private FeedStatisticsDetailActivity target;

  /**
   * view0 to view3 hold the four clicked views, in the order their listeners are set, so that
   * unbind can remove each listener.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set. Before that, the required lookups find nothing and throw.
   */
  public FeedStatisticsDetailActivity_ViewBinding(FeedStatisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedStatisticsDetailActivity_ViewBinding(final FeedStatisticsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from the layout or the
    // view is not the requested type, and the quoted text names the field in that message. A throw
    // here aborts the constructor with the earlier fields already assigned and no binding
    // returned.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_titlebarCL_tv, "field 'titleTv'", TextView.class);
    target.type_desc = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_type_desc, "field 'type_desc'", TextView.class);
    target.startTime_desc = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_startTime_desc, "field 'startTime_desc'", TextView.class);
    target.endTime_desc = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_endTime_desc, "field 'endTime_desc'", TextView.class);
    target.during_desc = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_during_desc, "field 'during_desc'", TextView.class);
    // feedNum_desc is filled from the feedNum_val id, while feedNumLeft below takes the feedNum_tv
    // id.
    target.feedNum_desc = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_feedNum_val, "field 'feedNum_desc'", TextView.class);

    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_type_layout, "field 'typeLayout'", ConstraintLayout.class);
    target.startTimeLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_startTime_layout, "field 'startTimeLayout'", ConstraintLayout.class);
    target.endTimeLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_endTime_layout, "field 'endTimeLayout'", ConstraintLayout.class);
    target.duringLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_during_layout, "field 'duringLayout'", ConstraintLayout.class);
    target.feedNumLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_feedNum_layout, "field 'feedNumLayout'", ConstraintLayout.class);

    target.feedNumLeft = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_detail_activity_feedNum_tv, "field 'feedNumLeft'", TextView.class);

    // This view is only a click source and is not stored in a field of the activity. The
    // debouncing listener drops rapid repeat clicks and passes the clicked view on, so the shared
    // onClick must tell the four buttons apart by that view.
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_detail_activity_fl_test_btn, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_detail_activity_fl_ask_btn, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_detail_activity_titlebarCL_back, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_detail_activity_titlebarCL_rightTv, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedStatisticsDetailActivity target = this.target;
    // A second call finds target already null and throws. Clearing target before the fields means
    // a repeat call fails fast instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.type_desc = null;
    target.startTime_desc = null;
    target.endTime_desc = null;
    target.during_desc = null;
    target.feedNum_desc = null;

    target.typeLayout = null;
    target.startTimeLayout = null;
    target.endTimeLayout = null;
    target.duringLayout = null;
    target.feedNumLayout = null;

    target.feedNumLeft = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it after unbinding.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
