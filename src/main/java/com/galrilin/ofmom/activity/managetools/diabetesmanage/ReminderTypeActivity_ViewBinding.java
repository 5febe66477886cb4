/*
 * Connects the reminder-type screen's five clickable views to the activity's onClick handler, and
 * undoes those connections on unbind. The constructor looks up each view under the given root and
 * keeps it in a private field. It then attaches a debouncing listener that passes the clicked view
 * on, so onClick must tell the five views apart itself. unbind must follow construction and may
 * run only once; it detaches every listener and drops the held views.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class ReminderTypeActivity_ViewBinding implements Unbinder {
  private ReminderTypeActivity target;

  /**
   * Held only so unbind can detach this view's listener; the activity gets no field for this view.
   */
  private View view7f0905ff;

  private View view7f0900f0;

  private View view7f090455;

  private View view7f09008d;

  private View view7f090660;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ReminderTypeActivity_ViewBinding(ReminderTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReminderTypeActivity_ViewBinding(final ReminderTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.reminder_type_activity_titlebarCL_back, "method 'onClick'");
    view7f0905ff = view;
    // Each listener forwards to the same target method and passes the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_sugar_reminder_btn, "method 'onClick'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_reminder_btn, "method 'onClick'");
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_reminder_btn, "method 'onClick'");
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_background_btn, "method 'onClick'");
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared right after this check, so any second call to unbind throws instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
  }
}
