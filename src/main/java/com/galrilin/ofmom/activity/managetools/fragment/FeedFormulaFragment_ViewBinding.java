/*
 * Binds a formula feeding fragment to its layout. Start and end time cells are stored and
 * clickable, a text view and a wheel picker are stored only, and a save view is clickable only.
 * Each listener is a debouncing wrapper that forwards the clicked view to the fragment's shared
 * onClick. The three click sources are kept in view0 to view2 so that unbind can detach them after
 * nulling the four fields.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;
import com.galrilin.ofmom.activity.managetools.widgets.SWheelView;

public final class FeedFormulaFragment_ViewBinding implements Unbinder {
  private FeedFormulaFragment target;

  private View view0;

  private View view1;

  private View view2;

  public FeedFormulaFragment_ViewBinding(FeedFormulaFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_feed_formula_cellV_feedTime, "field 'cellFeedTime' and method 'onClick'");
    target.cellFeedTime = Utils.castView(view, R.id.fragment_feed_formula_cellV_feedTime, "field 'cellFeedTime'", CellView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The end-time cell is the second click source, so it is tracked as view1 and the save view
    // moves to view2. Adding a click source before it would change which slot unbind clears for
    // each view.
    view = Utils.findRequiredView(source, R.id.fragment_feed_formula_cellV_feedTime_end, "field 'cellFeedTimeEnd' and method 'onClick'");
    target.cellFeedTimeEnd = Utils.castView(view, R.id.fragment_feed_formula_cellV_feedTime_end, "field 'cellFeedTimeEnd'", CellView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedNum_tv = Utils.findRequiredViewAsType(source, R.id.fragment_feed_formula_feedNum_tv, "field 'feedNum_tv'", TextView.class);
    // pickerNum is typed SWheelView, so a layout entry of another class fails the cast at bind
    // time rather than later in the fragment.
    target.pickerNum = Utils.findRequiredViewAsType(source, R.id.fragment_feed_formula_pickerNum, "field 'pickerNum'", SWheelView.class);
    view = Utils.findRequiredView(source, R.id.fragment_feed_formula_fl_save, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedFormulaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellFeedTime = null;
    target.cellFeedTimeEnd = null;
    target.feedNum_tv = null;
    target.pickerNum = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
