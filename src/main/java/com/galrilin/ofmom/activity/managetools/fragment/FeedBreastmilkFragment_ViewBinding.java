/*
 * Binds a breastmilk feeding fragment to its layout. Three cells for type, start time and end time
 * are stored and made clickable, a duration cell is stored without a listener, and a save view is
 * made clickable without being stored. All four listeners call the fragment's onClick with the
 * clicked view, so it receives every tap through one entry point. unbind reverses this in the same
 * order and fails with IllegalStateException on a second call.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;

public final class FeedBreastmilkFragment_ViewBinding implements Unbinder {
  private FeedBreastmilkFragment target;

  private View view0;

  private View view1;

  private View view2;

  private View view3;

  /**
   * source is the fragment's root view, and lookups search only inside it.
   */
  public FeedBreastmilkFragment_ViewBinding(FeedBreastmilkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_feed_breastmilk_cellV_type, "field 'cellV_type' and method 'onClick'");
    target.cellV_type = Utils.castView(view, R.id.fragment_feed_breastmilk_cellV_type, "field 'cellV_type'", CellView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_feed_breastmilk_cellV_startTime, "field 'cellV_startTime' and method 'onClick'");
    target.cellV_startTime = Utils.castView(view, R.id.fragment_feed_breastmilk_cellV_startTime, "field 'cellV_startTime'", CellView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_feed_breastmilk_cellV_endTime, "field 'cellV_endTime' and method 'onClick'");
    target.cellV_endTime = Utils.castView(view, R.id.fragment_feed_breastmilk_cellV_endTime, "field 'cellV_endTime'", CellView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cellV_during gets no listener, so taps on it never reach onClick.
    target.cellV_during = Utils.findRequiredViewAsType(source, R.id.fragment_feed_breastmilk_cellV_during, "field 'cellV_during'", CellView.class);
    view = Utils.findRequiredView(source, R.id.fragment_feed_breastmilk_fl_save, "method 'onClick'");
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
    FeedBreastmilkFragment target = this.target;
    // The null check and clearing of target come first, so a repeat unbind throws before touching
    // the views. Otherwise, calling setOnClickListener on the already-nulled view0 would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellV_type = null;
    target.cellV_startTime = null;
    target.cellV_endTime = null;
    target.cellV_during = null;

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
