/*
 * Binds the feed remind edit screen. The modify-time row and the add button each come from one
 * lookup that both stores them on the activity and gives them a debouncing listener. The time text
 * and recycler view are only stored, and the back button only gets a listener. All three listeners
 * forward the clicked view to onClick. unbind clears the four activity fields before detaching the
 * three listeners.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class ChildFeedRemindEditActivity_ViewBinding implements Unbinder {
  private ChildFeedRemindEditActivity target;

  private View view7f0901d7;

  private View view7f0901d6;

  private View view7f0901df;

  public ChildFeedRemindEditActivity_ViewBinding(ChildFeedRemindEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildFeedRemindEditActivity_ViewBinding(final ChildFeedRemindEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.childfeed_remind_edit_activity_modifyTime, "field 'modifyTime' and method 'onClick'");
    // The lookup result is cast to ConstraintLayout; a view of another class makes castView throw
    // IllegalStateException naming modifyTime.
    target.modifyTime = Utils.castView(view, R.id.childfeed_remind_edit_activity_modifyTime, "field 'modifyTime'", ConstraintLayout.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_edit_activity_timeValue, "field 'timeValue'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.childfeed_remind_edit_activity_recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.childfeed_remind_edit_activity_fl_btn, "field 'add_btn' and method 'onClick'");
    // Cast to Button; the same view reference also receives the listener set below.
    target.add_btn = Utils.castView(view, R.id.childfeed_remind_edit_activity_fl_btn, "field 'add_btn'", Button.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no activity field, so this private reference is the only handle for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.childfeed_remind_edit_activity_titlebarCL_back, "method 'onClick'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildFeedRemindEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyTime = null;
    target.timeValue = null;
    target.recyclerview = null;
    target.add_btn = null;

    // Each private view reference is used once more to detach its listener and is then dropped.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}
