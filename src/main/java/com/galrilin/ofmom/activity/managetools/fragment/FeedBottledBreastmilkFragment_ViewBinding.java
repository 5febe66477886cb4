/*
 * Binds a bottled-breastmilk feeding fragment to its layout. A time cell is both a stored field
 * and a click source, a text view and a wheel picker are plain fields, and a save view is only a
 * click source. Both clicks reach the fragment's one onClick along with the clicked view. unbind
 * clears the three fields and both listeners, and it throws if run twice.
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

public final class FeedBottledBreastmilkFragment_ViewBinding implements Unbinder {
  private FeedBottledBreastmilkFragment target;

  private View view0;

  private View view1;

  public FeedBottledBreastmilkFragment_ViewBinding(FeedBottledBreastmilkFragment target,
      View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click source, it is found once and then cast, so the same
    // instance is stored in cellFeedTime and kept in view0.
    view = Utils.findRequiredView(source, R.id.fragment_feed_bottledbreastmilk_cellV_feedTime, "field 'cellFeedTime' and method 'onClick'");
    target.cellFeedTime = Utils.castView(view, R.id.fragment_feed_bottledbreastmilk_cellV_feedTime, "field 'cellFeedTime'", CellView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedNum_tv = Utils.findRequiredViewAsType(source, R.id.fragment_feed_bottledbreastmilk_feedNum_tv, "field 'feedNum_tv'", TextView.class);
    target.pickerNum = Utils.findRequiredViewAsType(source, R.id.fragment_feed_bottledbreastmilk_pickerNum, "field 'pickerNum'", SWheelView.class);
    view = Utils.findRequiredView(source, R.id.fragment_feed_bottledbreastmilk_fl_save, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBottledBreastmilkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellFeedTime = null;
    target.feedNum_tv = null;
    target.pickerNum = null;

    // Removing the listeners is what lets the fragment be released, since each anonymous listener
    // captures the fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
