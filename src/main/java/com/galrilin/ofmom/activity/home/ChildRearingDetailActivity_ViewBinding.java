/*
 * Fills the view fields of a ChildRearingDetailActivity from its layout and clears them again. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. unbind then nulls the same fields. Construction must come first, and unbind can run only
 * once per instance because it relies on the stored target.
 */
package com.galrilin.ofmom.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;

public final class ChildRearingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ChildRearingDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups below fail.
   */
  public ChildRearingDetailActivity_ViewBinding(ChildRearingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildRearingDetailActivity_ViewBinding(ChildRearingDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested class. The quoted
    // string names the field in that error message, and fields assigned before a failure stay set.
    target.backFl = Utils.findRequiredViewAsType(source, R.id.child_rearing_detail_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.child_rearing_detail_activity_titlebarCL_title, "field 'titleTv'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.child_rearing_detail_activity_calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.child_rearing_detail_activity_calendarView, "field 'calendarView'", CalendarView.class);
    target.drawerclose_iv = Utils.findRequiredViewAsType(source, R.id.child_rearing_detail_activity_drawerclose_iv, "field 'drawerclose_iv'", ImageView.class);
    target.childBirthTv = Utils.findRequiredViewAsType(source, R.id.child_birth_tv, "field 'childBirthTv'", TextView.class);
    target.motherChange = Utils.findRequiredViewAsType(source, R.id.mother_change, "field 'motherChange'", TextView.class);
    target.motherChangeDesc = Utils.findRequiredViewAsType(source, R.id.mother_change_tv, "field 'motherChangeDesc'", TextView.class);
    target.babyChangeTv = Utils.findRequiredViewAsType(source, R.id.baby_change_tv, "field 'babyChangeTv'", TextView.class);
    target.todayPointDesc = Utils.findRequiredViewAsType(source, R.id.today_point_desc, "field 'todayPointDesc'", TextView.class);
    target.todayPointTv = Utils.findRequiredViewAsType(source, R.id.today_point_tv, "field 'todayPointTv'", TextView.class);
    target.feedStatusTv = Utils.findRequiredViewAsType(source, R.id.feed_status_tv, "field 'feedStatusTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.babyImageIv = Utils.findRequiredViewAsType(source, R.id.baby_image_iv, "field 'babyImageIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the stored reference, so the nulling below
    // still reaches the activity.
    ChildRearingDetailActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.titleTv = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.drawerclose_iv = null;
    target.childBirthTv = null;
    target.motherChange = null;
    target.motherChangeDesc = null;
    target.babyChangeTv = null;
    target.todayPointDesc = null;
    target.todayPointTv = null;
    target.feedStatusTv = null;
    target.promptTv = null;
    target.babyImageIv = null;
  }
}
