/*
 * Binds the feed remind screen. Seven views are stored on the activity without listeners. Two more
 * views, the create row and the back button, only get debouncing listeners that call onClick. Only
 * those two clickable views are kept in private fields, because unbind needs them to detach the
 * listeners after it nulls the seven activity fields.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class ChildFeedRemindActivity_ViewBinding implements Unbinder {
  private ChildFeedRemindActivity target;

  private View view7f0901c4;

  private View view7f0901ce;

  public ChildFeedRemindActivity_ViewBinding(ChildFeedRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildFeedRemindActivity_ViewBinding(final ChildFeedRemindActivity target, View source) {
    this.target = target;

    // Declared once and reused for each click-only lookup; the field-only lookups below do not
    // touch it.
    View view;
    target.feedtime_tvArr01 = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_feedtime_tvArr01, "field 'feedtime_tvArr01'", TextView.class);
    target.feedtime_tvArr02 = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_feedtime_tvArr02, "field 'feedtime_tvArr02'", TextView.class);
    // custom_addLL and custom_addLLayout are separate ids, each bound to its own LinearLayout
    // field.
    target.custom_addLL = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_custom_addLL, "field 'custom_addLL'", LinearLayout.class);
    target.custom_addLLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_custom_addLLayout, "field 'custom_addLLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_custom_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.showLL = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_showLL, "field 'showLL'", LinearLayout.class);
    target.detailTimeCl = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_activity_detail_timeCL, "field 'detailTimeCl'", ConstraintLayout.class);
    // The create row has no activity field; this reference exists only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.childfeed_remind_activity_custom_createCl, "method 'onClick'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_remind_activity_titlebarCL_back, "method 'onClick'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildFeedRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy because this.target is already null here.
    target.feedtime_tvArr01 = null;
    target.feedtime_tvArr02 = null;
    target.custom_addLL = null;
    target.custom_addLLayout = null;
    target.recyclerView = null;
    target.showLL = null;
    target.detailTimeCl = null;

    // Detaching the listener frees the anonymous class that captured the activity.
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
