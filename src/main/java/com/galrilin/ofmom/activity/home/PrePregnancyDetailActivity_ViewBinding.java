/*
 * Fills the view fields of a PrePregnancyDetailActivity, including two custom animated widget
 * types, by resource id, and clears them in unbind. Construction looks up each view under a root
 * view and casts it, and unbind may be called once per instance.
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
import com.galrilin.ofmom.widgets.BounceNumberTextView;
import com.galrilin.ofmom.widgets.BounceRotateImageView;

public final class PrePregnancyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone.
   */
  private PrePregnancyDetailActivity target;

  /**
   * Roots the lookups at the window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public PrePregnancyDetailActivity_ViewBinding(PrePregnancyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrePregnancyDetailActivity_ViewBinding(PrePregnancyDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong class throws here, naming the field from the quoted text. Fields
    // assigned before the failure stay set.
    target.backFl = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_detail_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_detail_activity_titlebarCL_title, "field 'titleTv'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.drawerclose_iv = Utils.findRequiredViewAsType(source, R.id.drawerclose_iv, "field 'drawerclose_iv'", ImageView.class);
    // The view in the layout must be this custom widget class or a subclass of it, or the type
    // check throws.
    target.progress_iv = Utils.findRequiredViewAsType(source, R.id.pregnancy_detail_percent_iv, "field 'progress_iv'", BounceRotateImageView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.prepregnancy_detail_date_tv, "field 'date_tv'", TextView.class);
    target.probability_tv = Utils.findRequiredViewAsType(source, R.id.prepregnancy_detail_probability_tv, "field 'probability_tv'", BounceNumberTextView.class);
    target.probability_tv_unit = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_detail_activity_unit, "field 'probability_tv_unit'", TextView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.prepregnancy_detail_level_tv, "field 'level_tv'", TextView.class);
    target.today_tv = Utils.findRequiredViewAsType(source, R.id.prepregnancy_detail_today_tv, "field 'today_tv'", TextView.class);
    target.notice_tv = Utils.findRequiredViewAsType(source, R.id.prepregnancy_detail_notice_tv, "field 'notice_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the stored target has been nulled.
    PrePregnancyDetailActivity target = this.target;
    // Guards against repeated calls: the first call leaves target null, so a second one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.titleTv = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.drawerclose_iv = null;
    target.progress_iv = null;
    target.date_tv = null;
    target.probability_tv = null;
    target.probability_tv_unit = null;
    target.level_tv = null;
    target.today_tv = null;
    target.notice_tv = null;
  }
}
