/*
 * Fills the statistics chart activity's back button, two tab widgets and view pager from the
 * layout, and clears them again on unbind. Both a TabLayout and a SegmentTabLayout are required,
 * so the layout must contain both ids or construction throws.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SegmentTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public final class StatisticsChartActivity_ViewBinding implements Unbinder {
  private StatisticsChartActivity target;

  /**
   * Binds against the decor view, so call this only after the content view is in place.
   */
  public StatisticsChartActivity_ViewBinding(StatisticsChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsChartActivity_ViewBinding(StatisticsChartActivity target, View source) {
    this.target = target;

    target.backFl = Utils.findRequiredViewAsType(source, R.id.statistics_chart_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    // After unbind the four view fields on the activity are null, so any later use of them through
    // the activity throws NullPointerException.
    StatisticsChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.tabLayout = null;
    target.segmentTabLayout = null;
    target.viewPager = null;
  }
}
