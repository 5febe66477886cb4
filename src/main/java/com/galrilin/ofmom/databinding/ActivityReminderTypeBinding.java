/*
 * Binds the reminder type screen's view tree and gives typed access to four buttons, two plain
 * views, a status bar layout and a title bar with its back container. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up all nine ids in declaration order
 * and builds the binding only if each one resolves; otherwise it throws with the name of the first
 * id that was not found. The references do not change after construction.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityReminderTypeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alarmReminderBtn;

  /**
   * Typed as plain View, so any widget with this id is accepted and only its presence is required;
   * the same holds for alarmReminderBtnLine2.
   */
  @NonNull
  public final View alarmReminderBtnLine;

  @NonNull
  public final View alarmReminderBtnLine2;

  @NonNull
  public final Button bloodSugarReminderBtn;

  @NonNull
  public final Button medicationReminderBtn;

  @NonNull
  public final ImmersionStatusBarLayout reminderTypeActivityStatusBar;

  @NonNull
  public final ConstraintLayout reminderTypeActivityTitlebarCL;

  @NonNull
  public final FrameLayout reminderTypeActivityTitlebarCLBack;

  @NonNull
  public final Button setBackgroundBtn;

  /**
   * Private, so only bind creates instances, and it does so after every argument has passed its
   * null check.
   */
  private ActivityReminderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button alarmReminderBtn, @NonNull View alarmReminderBtnLine,
      @NonNull View alarmReminderBtnLine2, @NonNull Button bloodSugarReminderBtn,
      @NonNull Button medicationReminderBtn,
      @NonNull ImmersionStatusBarLayout reminderTypeActivityStatusBar,
      @NonNull ConstraintLayout reminderTypeActivityTitlebarCL,
      @NonNull FrameLayout reminderTypeActivityTitlebarCLBack, @NonNull Button setBackgroundBtn) {
    this.rootView = rootView;
    this.alarmReminderBtn = alarmReminderBtn;
    this.alarmReminderBtnLine = alarmReminderBtnLine;
    this.alarmReminderBtnLine2 = alarmReminderBtnLine2;
    this.bloodSugarReminderBtn = bloodSugarReminderBtn;
    this.medicationReminderBtn = medicationReminderBtn;
    this.reminderTypeActivityStatusBar = reminderTypeActivityStatusBar;
    this.reminderTypeActivityTitlebarCL = reminderTypeActivityTitlebarCL;
    this.reminderTypeActivityTitlebarCLBack = reminderTypeActivityTitlebarCLBack;
    this.setBackgroundBtn = setBackgroundBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root and not the parent;
    // attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_reminder_type, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with the three alarm views present but blood_sugar_reminder_btn missing, id holds
    // that button's id at the break, and the message names it even if the views checked after it
    // are also absent.
    missingId: {
      id = R.id.alarm_reminder_btn;
      // The assignment casts the found view, so a view with this id that is not a Button throws
      // ClassCastException rather than taking the null branch.
      Button alarmReminderBtn = rootView.findViewById(id);
      if (alarmReminderBtn == null) {
        break missingId;
      }

      id = R.id.alarm_reminder_btn_line;
      View alarmReminderBtnLine = rootView.findViewById(id);
      if (alarmReminderBtnLine == null) {
        break missingId;
      }

      id = R.id.alarm_reminder_btn_line2;
      View alarmReminderBtnLine2 = rootView.findViewById(id);
      if (alarmReminderBtnLine2 == null) {
        break missingId;
      }

      id = R.id.blood_sugar_reminder_btn;
      Button bloodSugarReminderBtn = rootView.findViewById(id);
      if (bloodSugarReminderBtn == null) {
        break missingId;
      }

      id = R.id.medication_reminder_btn;
      Button medicationReminderBtn = rootView.findViewById(id);
      if (medicationReminderBtn == null) {
        break missingId;
      }

      id = R.id.reminder_type_activity_statusBar;
      ImmersionStatusBarLayout reminderTypeActivityStatusBar = rootView.findViewById(id);
      if (reminderTypeActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.reminder_type_activity_titlebarCL;
      ConstraintLayout reminderTypeActivityTitlebarCL = rootView.findViewById(id);
      if (reminderTypeActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.reminder_type_activity_titlebarCL_back;
      FrameLayout reminderTypeActivityTitlebarCLBack = rootView.findViewById(id);
      if (reminderTypeActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.set_background_btn;
      Button setBackgroundBtn = rootView.findViewById(id);
      if (setBackgroundBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityReminderTypeBinding((LinearLayout) rootView, alarmReminderBtn,
          alarmReminderBtnLine, alarmReminderBtnLine2, bloodSugarReminderBtn, medicationReminderBtn,
          reminderTypeActivityStatusBar, reminderTypeActivityTitlebarCL,
          reminderTypeActivityTitlebarCLBack, setBackgroundBtn);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
