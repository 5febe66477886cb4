/*
 * Binds the blood-sugar reminder layout to typed fields. inflate builds
 * R.layout.activity_measure_bloodsugar_reminder, and bind looks up fifteen required views by id.
 * These include a title-bar ConstraintLayout with its back FrameLayout, eight TextViews, a
 * RecyclerView, a save Button with its background frame, and a SwitchView. bind checks them one at
 * a time in field-declaration order and stops at the first absent view, reporting its resource
 * name in a NullPointerException. Otherwise it hands them, together with the NestedScrollView
 * root, to the private constructor. Every field is final and set once, so a binding keeps pointing
 * at the same views for its lifetime.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;

public final class ActivityMeasureBloodsugarReminderBinding implements ViewBinding {
  /**
   * Unlike in the login binding, the root is not also exposed as a public field; getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout customLl;

  @NonNull
  public final ConstraintLayout measureBloodSugarReminderActivityTitlebarCL;

  @NonNull
  public final FrameLayout measureBloodSugarReminderActivityTitlebarCLBack;

  /**
   * Eight TextViews follow in alphabetical order of field name (AfterBreakfast through
   * EarlyMorning), and both bind and the constructor use that same order.
   */
  @NonNull
  public final TextView measureBloodsugerReminderActivityAfterBreakfastTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityAfterDinnerTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityAfterLunchTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityBeforeBreakfastTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityBeforeDinnerTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityBeforeLunchTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityBeforeSleepTv;

  @NonNull
  public final TextView measureBloodsugerReminderActivityEarlyMorningTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final FrameLayout saveBtnFlBg;

  @NonNull
  public final SwitchView switchBtn;

  /**
   * All sixteen arguments are positional and eight share the TextView type, so swapping two of
   * them would still compile but bind the wrong views. Keep this order in step with the call in
   * bind.
   */
  private ActivityMeasureBloodsugarReminderBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout customLl,
      @NonNull ConstraintLayout measureBloodSugarReminderActivityTitlebarCL,
      @NonNull FrameLayout measureBloodSugarReminderActivityTitlebarCLBack,
      @NonNull TextView measureBloodsugerReminderActivityAfterBreakfastTv,
      @NonNull TextView measureBloodsugerReminderActivityAfterDinnerTv,
      @NonNull TextView measureBloodsugerReminderActivityAfterLunchTv,
      @NonNull TextView measureBloodsugerReminderActivityBeforeBreakfastTv,
      @NonNull TextView measureBloodsugerReminderActivityBeforeDinnerTv,
      @NonNull TextView measureBloodsugerReminderActivityBeforeLunchTv,
      @NonNull TextView measureBloodsugerReminderActivityBeforeSleepTv,
      @NonNull TextView measureBloodsugerReminderActivityEarlyMorningTv,
      @NonNull RecyclerView recyclerView, @NonNull Button saveBtn,
      @NonNull FrameLayout saveBtnFlBg, @NonNull SwitchView switchBtn) {
    this.rootView = rootView;
    this.customLl = customLl;
    this.measureBloodSugarReminderActivityTitlebarCL = measureBloodSugarReminderActivityTitlebarCL;
    this.measureBloodSugarReminderActivityTitlebarCLBack = measureBloodSugarReminderActivityTitlebarCLBack;
    this.measureBloodsugerReminderActivityAfterBreakfastTv = measureBloodsugerReminderActivityAfterBreakfastTv;
    this.measureBloodsugerReminderActivityAfterDinnerTv = measureBloodsugerReminderActivityAfterDinnerTv;
    this.measureBloodsugerReminderActivityAfterLunchTv = measureBloodsugerReminderActivityAfterLunchTv;
    this.measureBloodsugerReminderActivityBeforeBreakfastTv = measureBloodsugerReminderActivityBeforeBreakfastTv;
    this.measureBloodsugerReminderActivityBeforeDinnerTv = measureBloodsugerReminderActivityBeforeDinnerTv;
    this.measureBloodsugerReminderActivityBeforeLunchTv = measureBloodsugerReminderActivityBeforeLunchTv;
    this.measureBloodsugerReminderActivityBeforeSleepTv = measureBloodsugerReminderActivityBeforeSleepTv;
    this.measureBloodsugerReminderActivityEarlyMorningTv = measureBloodsugerReminderActivityEarlyMorningTv;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.saveBtnFlBg = saveBtnFlBg;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root that bind cast and passed in.
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBloodsugarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBloodsugarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the root is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_measure_bloodsugar_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBloodsugarReminderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that was not
    // found.
    int id;
    // Each null result breaks out of this block to the error path; only a complete pass reaches
    // the constructor call.
    missingId: {
      id = R.id.custom_ll;
      LinearLayout customLl = (LinearLayout) rootView.findViewById(id);
      if (customLl == null) {
        break missingId;
      }

      id = R.id.measure_blood_sugar_reminder_activity_titlebarCL;
      // Each cast assumes the id points to a view of the declared type; a mismatch throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout measureBloodSugarReminderActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (measureBloodSugarReminderActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.measure_blood_sugar_reminder_activity_titlebarCL_back;
      FrameLayout measureBloodSugarReminderActivityTitlebarCLBack = (FrameLayout) rootView.findViewById(id);
      if (measureBloodSugarReminderActivityTitlebarCLBack == null) {
        break missingId;
      }

      // These ids keep camel-case parts such as afterBreakfast, which carry over unchanged into
      // the camel-case field names.
      id = R.id.measure_bloodsuger_reminder_activity_afterBreakfast_tv;
      TextView measureBloodsugerReminderActivityAfterBreakfastTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityAfterBreakfastTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_afterDinner_tv;
      TextView measureBloodsugerReminderActivityAfterDinnerTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityAfterDinnerTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_afterLunch_tv;
      TextView measureBloodsugerReminderActivityAfterLunchTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityAfterLunchTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_beforeBreakfast_tv;
      TextView measureBloodsugerReminderActivityBeforeBreakfastTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityBeforeBreakfastTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_beforeDinner_tv;
      TextView measureBloodsugerReminderActivityBeforeDinnerTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityBeforeDinnerTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_beforeLunch_tv;
      TextView measureBloodsugerReminderActivityBeforeLunchTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityBeforeLunchTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_beforeSleep_tv;
      TextView measureBloodsugerReminderActivityBeforeSleepTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityBeforeSleepTv == null) {
        break missingId;
      }

      id = R.id.measure_bloodsuger_reminder_activity_earlyMorning_tv;
      TextView measureBloodsugerReminderActivityEarlyMorningTv = (TextView) rootView.findViewById(id);
      if (measureBloodsugerReminderActivityEarlyMorningTv == null) {
        break missingId;
      }

      // findViewById searches this root and its descendants, so the recycler_view found here is
      // the one inside this tree, even though other layouts use the same id name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = (Button) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_btn_fl_bg;
      FrameLayout saveBtnFlBg = (FrameLayout) rootView.findViewById(id);
      if (saveBtnFlBg == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // SwitchView is matched only by this cast; no other check confirms its type.
      SwitchView switchBtn = (SwitchView) rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all fifteen lookups have passed.
      return new ActivityMeasureBloodsugarReminderBinding((NestedScrollView) rootView, customLl,
          measureBloodSugarReminderActivityTitlebarCL, measureBloodSugarReminderActivityTitlebarCLBack,
          measureBloodsugerReminderActivityAfterBreakfastTv, measureBloodsugerReminderActivityAfterDinnerTv,
          measureBloodsugerReminderActivityAfterLunchTv, measureBloodsugerReminderActivityBeforeBreakfastTv,
          measureBloodsugerReminderActivityBeforeDinnerTv, measureBloodsugerReminderActivityBeforeLunchTv,
          measureBloodsugerReminderActivityBeforeSleepTv, measureBloodsugerReminderActivityEarlyMorningTv,
          recyclerView, saveBtn, saveBtnFlBg, switchBtn);
    }
    // For a layout missing only save_btn_fl_bg, the first thirteen lookups succeed, id equals
    // R.id.save_btn_fl_bg, and the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
