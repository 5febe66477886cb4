/*
 * Binds the feed record screen: six views get debouncing click listeners that forward to onClick.
 * Two of those clickable event rows, plus two text views, are also stored in activity fields. Each
 * clickable view is kept in a private field so unbind can detach its listener. unbind first nulls
 * the four activity fields, then clears the six listeners, and throws if called twice.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class ChildFeedRecordActivity_ViewBinding implements Unbinder {
  private ChildFeedRecordActivity target;

  private View view7f090187;

  private View view7f090186;

  private View view7f090193;

  private View view7f090184;

  private View view7f090185;

  private View view7f090191;

  public ChildFeedRecordActivity_ViewBinding(ChildFeedRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildFeedRecordActivity_ViewBinding(final ChildFeedRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view fills both roles; one
    // lookup feeds both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.childfeed_record_activity_event4, "field 'cl4' and method 'onClick'");
    // castView throws IllegalStateException naming cl4 if the found view is not a
    // ConstraintLayout.
    target.cl4 = Utils.castView(view, R.id.childfeed_record_activity_event4, "field 'cl4'", ConstraintLayout.class);
    view7f090187 = view;
    // Debounced: a click that arrives while another bound click is still pending in the same frame
    // is dropped, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_record_activity_event3, "field 'cl3' and method 'onClick'");
    target.cl3 = Utils.castView(view, R.id.childfeed_record_activity_event3, "field 'cl3'", ConstraintLayout.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text fields are stored on the activity but get no listener, so unbind only nulls them.
    target.dataTv1 = Utils.findRequiredViewAsType(source, R.id.childfeed_record_activity_datatv1, "field 'dataTv1'", TextView.class);
    target.dataTv2 = Utils.findRequiredViewAsType(source, R.id.childfeed_record_activity_datatv2, "field 'dataTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.childfeed_record_activity_titlebar_rightTv, "method 'onClick'");
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Event rows 1 and 2 are clickable but, unlike rows 3 and 4, have no activity field.
    view = Utils.findRequiredView(source, R.id.childfeed_record_activity_event1, "method 'onClick'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_record_activity_event2, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childfeed_record_activity_titlebar_back, "method 'onClick'");
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildFeedRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's field references are cleared through the local copy before the listeners are
    // removed.
    target.cl4 = null;
    target.cl3 = null;
    target.dataTv1 = null;
    target.dataTv2 = null;

    // Removing the listener releases the anonymous class, which captures target, so the view no
    // longer keeps the activity reachable.
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
  }
}
