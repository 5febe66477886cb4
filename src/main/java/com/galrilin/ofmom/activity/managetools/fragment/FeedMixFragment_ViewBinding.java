/*
 * Binds a mixed feeding fragment to its layout. Four cells for type, added milk, start time and
 * end time are each stored and given a click listener, a duration cell is stored only, and a save
 * view is clickable only. Every listener forwards the clicked view to the fragment's single
 * onClick, so that method receives five distinct click sources. unbind clears the five fields,
 * then removes the five listeners, and throws if the binding was already cleared.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;

public final class FeedMixFragment_ViewBinding implements Unbinder {
  private FeedMixFragment target;

  /**
   * view0 to view4 follow the order in which listeners are set: type, added milk, start time, end
   * time, save.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  /**
   * Lookups run top to bottom, and the first missing or mistyped id throws. The fields and
   * listeners set before it stay in place, while no binding is returned to unbind them.
   */
  public FeedMixFragment_ViewBinding(FeedMixFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_feed_mix_cellV_type, "field 'cellV_type' and method 'onClick'");
    target.cellV_type = Utils.castView(view, R.id.fragment_feed_mix_cellV_type, "field 'cellV_type'", CellView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_feed_mix_cellV_addMilk, "field 'cellV_addMilk' and method 'onClick'");
    target.cellV_addMilk = Utils.castView(view, R.id.fragment_feed_mix_cellV_addMilk, "field 'cellV_addMilk'", CellView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_feed_mix_cellV_startTime, "field 'cellV_startTime' and method 'onClick'");
    target.cellV_startTime = Utils.castView(view, R.id.fragment_feed_mix_cellV_startTime, "field 'cellV_startTime'", CellView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_feed_mix_cellV_endTime, "field 'cellV_endTime' and method 'onClick'");
    target.cellV_endTime = Utils.castView(view, R.id.fragment_feed_mix_cellV_endTime, "field 'cellV_endTime'", CellView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The duration cell is stored but gets no listener, so it never triggers onClick.
    target.cellV_during = Utils.findRequiredViewAsType(source, R.id.fragment_feed_mix_cellV_during, "field 'cellV_during'", CellView.class);
    view = Utils.findRequiredView(source, R.id.fragment_feed_mix_fl_save, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedMixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellV_type = null;
    target.cellV_addMilk = null;
    target.cellV_startTime = null;
    target.cellV_endTime = null;
    target.cellV_during = null;

    // Each view slot is non-null here only because unbind runs after a constructor that completed
    // and has not run before.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
