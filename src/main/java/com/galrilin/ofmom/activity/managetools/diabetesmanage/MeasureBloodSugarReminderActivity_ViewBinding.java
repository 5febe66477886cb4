/*
 * Binds the views of the blood-sugar reminder screen and routes ten of them to the activity's
 * single onClick(View): the save button, eight time-slot text views and the title-bar back button.
 * The handler receives the clicked view, which is the only way it can tell these sources apart.
 * Each clickable view is also kept in its own View field so that unbind can detach its listener.
 * unbind nulls thirteen activity fields and clears ten listeners, and it throws if it is called
 * again.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;

public final class MeasureBloodSugarReminderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private MeasureBloodSugarReminderActivity target;

  /**
   * These ten View fields hold the clickable views only for cleanup in unbind. view7f090443, the
   * back button, has no activity field, so this field is its only reference.
   */
  private View view7f090621;

  private View view7f09044b;

  private View view7f090447;

  private View view7f090444;

  private View view7f090449;

  private View view7f090446;

  private View view7f090448;

  private View view7f090445;

  private View view7f09044a;

  private View view7f090443;

  public MeasureBloodSugarReminderActivity_ViewBinding(MeasureBloodSugarReminderActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureBloodSugarReminderActivity_ViewBinding(final MeasureBloodSugarReminderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The switch is bound only as a field; no toggle listener is set here.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchView.class);
    target.saveBtnFlBg = Utils.findRequiredViewAsType(source, R.id.save_btn_fl_bg, "field 'saveBtnFlBg'", FrameLayout.class);
    // The description mentions both the field and 'onClick', so a failed lookup shows that the
    // view was needed for both.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view7f090621 = view;
    // The debounced listener suppresses rapid repeat taps and passes the clicked view to onClick.
    // target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.customLl = Utils.findRequiredViewAsType(source, R.id.custom_ll, "field 'customLl'", LinearLayout.class);
    // The eight time-slot text views follow the same steps: look the view up, cast it into its
    // field, remember it, and attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_earlyMorning_tv, "field 'earlyMorningTv' and method 'onClick'");
    target.earlyMorningTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_earlyMorning_tv, "field 'earlyMorningTv'", TextView.class);
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_beforeBreakfast_tv, "field 'beforeBreakfastTv' and method 'onClick'");
    target.beforeBreakfastTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_beforeBreakfast_tv, "field 'beforeBreakfastTv'", TextView.class);
    view7f090447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_afterBreakfast_tv, "field 'afterBreakfastTv' and method 'onClick'");
    target.afterBreakfastTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_afterBreakfast_tv, "field 'afterBreakfastTv'", TextView.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_beforeLunch_tv, "field 'beforeLunchTv' and method 'onClick'");
    target.beforeLunchTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_beforeLunch_tv, "field 'beforeLunchTv'", TextView.class);
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_afterLunch_tv, "field 'afterLunchTv' and method 'onClick'");
    target.afterLunchTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_afterLunch_tv, "field 'afterLunchTv'", TextView.class);
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_beforeDinner_tv, "field 'beforeDinnerTv' and method 'onClick'");
    target.beforeDinnerTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_beforeDinner_tv, "field 'beforeDinnerTv'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_afterDinner_tv, "field 'afterDinnerTv' and method 'onClick'");
    target.afterDinnerTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_afterDinner_tv, "field 'afterDinnerTv'", TextView.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_bloodsuger_reminder_activity_beforeSleep_tv, "field 'beforeSleepTv' and method 'onClick'");
    target.beforeSleepTv = Utils.castView(view, R.id.measure_bloodsuger_reminder_activity_beforeSleep_tv, "field 'beforeSleepTv'", TextView.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is looked up only for its click, with no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.measure_blood_sugar_reminder_activity_titlebarCL_back, "method 'onClick'");
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureBloodSugarReminderActivity target = this.target;
    // A second unbind finds target null and throws, and clearing this.target marks the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references keeps the activity from holding views past the binding.
    target.recyclerView = null;
    target.switchBtn = null;
    target.saveBtnFlBg = null;
    target.saveBtn = null;
    target.customLl = null;
    target.earlyMorningTv = null;
    target.beforeBreakfastTv = null;
    target.afterBreakfastTv = null;
    target.beforeLunchTv = null;
    target.afterLunchTv = null;
    target.beforeDinnerTv = null;
    target.afterDinnerTv = null;
    target.beforeSleepTv = null;

    // Each listener is cleared before its reference is dropped. Otherwise the view would still
    // hold an anonymous listener, and through it the activity.
    view7f090621.setOnClickListener(null);
    view7f090621 = null;
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    // The back button is cleaned up last; because it has no activity field, this is the only place
    // it is released.
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
  }
}
