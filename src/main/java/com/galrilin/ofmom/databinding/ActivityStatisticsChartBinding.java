/*
 * Binds the activity_statistics_chart view tree: a ConstraintLayout root holding six children,
 * including a SegmentTabLayout, a TabLayout and a QMUIViewPager drawn from three different
 * libraries. inflate builds the tree and bind resolves each child once by id, so callers reach
 * them through final fields. bind throws instead of returning a partial binding when any id is
 * absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.tab.SegmentTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public final class ActivityStatisticsChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentTabLayout segmentTab;

  @NonNull
  public final ImmersionStatusBarLayout statisticsChartActivityStatusBar;

  @NonNull
  public final ConstraintLayout statisticsChartActivityTitlebarCL;

  @NonNull
  public final FrameLayout statisticsChartActivityTitlebarCLBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Only reachable from bind, which passes arguments already checked non-null in the order they
   * were found.
   */
  private ActivityStatisticsChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentTabLayout segmentTab,
      @NonNull ImmersionStatusBarLayout statisticsChartActivityStatusBar,
      @NonNull ConstraintLayout statisticsChartActivityTitlebarCL,
      @NonNull FrameLayout statisticsChartActivityTitlebarCLBack, @NonNull TabLayout tabLayout,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.segmentTab = segmentTab;
    this.statisticsChartActivityStatusBar = statisticsChartActivityStatusBar;
    this.statisticsChartActivityTitlebarCL = statisticsChartActivityTitlebarCL;
    this.statisticsChartActivityTitlebarCLBack = statisticsChartActivityTitlebarCLBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root rather than parent, and the
    // optional attach happens below.
    View root = inflater.inflate(R.layout.activity_statistics_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The six lookups proceed in field order; the first null result skips the rest and jumps past
    // the block to the error path.
    missingId: {
      id = R.id.segment_tab;
      SegmentTabLayout segmentTab = rootView.findViewById(id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.statistics_chart_activity_statusBar;
      ImmersionStatusBarLayout statisticsChartActivityStatusBar = rootView.findViewById(id);
      if (statisticsChartActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.statistics_chart_activity_titlebarCL;
      ConstraintLayout statisticsChartActivityTitlebarCL = rootView.findViewById(id);
      if (statisticsChartActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.statistics_chart_activity_titlebarCL_back;
      FrameLayout statisticsChartActivityTitlebarCLBack = rootView.findViewById(id);
      if (statisticsChartActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Declaring the local as TabLayout makes findViewById cast its result to that class, so a
      // view of another class under tab_layout fails with ClassCastException instead of reaching
      // the null check.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      QMUIViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six locals are non-null, so every field of the new binding is set.
      return new ActivityStatisticsChartBinding((ConstraintLayout) rootView, segmentTab,
          statisticsChartActivityStatusBar, statisticsChartActivityTitlebarCL,
          statisticsChartActivityTitlebarCLBack, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resolved name makes a layout that lacks any of the six ids fail at bind
    // time rather than at first use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
