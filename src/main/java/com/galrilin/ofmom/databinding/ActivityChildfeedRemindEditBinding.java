/*
 * Binds the activity_childfeed_remind_edit layout to an object exposing ten typed child views
 * beneath a LinearLayout root. Either inflate overload produces the view tree and passes it to
 * bind. bind resolves every required id in order and builds the instance only if none is absent;
 * otherwise it throws, naming the first missing id. All fields are final and filled by the private
 * constructor, which only bind calls, so callers can use them without null checks.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityChildfeedRemindEditBinding implements ViewBinding {
  /**
   * Holds the layout's root exactly as it was passed to bind after a cast. A root of any type
   * other than LinearLayout makes that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, unlike the clickable containers elsewhere in this binding. The binding
   * attaches no listener; the owning code must do that.
   */
  @NonNull
  public final Button childfeedRemindEditActivityFlBtn;

  @NonNull
  public final ConstraintLayout childfeedRemindEditActivityModifyTime;

  /**
   * Found but not configured: bind attaches nothing to this RecyclerView, so any adapter must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView childfeedRemindEditActivityRecyclerview;

  @NonNull
  public final ImmersionStatusBarLayout childfeedRemindEditActivityStatusBar;

  /**
   * The only SwitchView in this layout. Its state is whatever the layout and later code give it,
   * since bind leaves it untouched.
   */
  @NonNull
  public final SwitchView childfeedRemindEditActivitySwitch;

  @NonNull
  public final ImageView childfeedRemindEditActivityTimeIv;

  @NonNull
  public final TextView childfeedRemindEditActivityTimeValue;

  @NonNull
  public final TextView childfeedRemindEditActivityTimedesc;

  @NonNull
  public final ConstraintLayout childfeedRemindEditActivityTitlebarCL;

  @NonNull
  public final FrameLayout childfeedRemindEditActivityTitlebarCLBack;

  private ActivityChildfeedRemindEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button childfeedRemindEditActivityFlBtn,
      @NonNull ConstraintLayout childfeedRemindEditActivityModifyTime,
      @NonNull RecyclerView childfeedRemindEditActivityRecyclerview,
      @NonNull ImmersionStatusBarLayout childfeedRemindEditActivityStatusBar,
      @NonNull SwitchView childfeedRemindEditActivitySwitch,
      @NonNull ImageView childfeedRemindEditActivityTimeIv,
      @NonNull TextView childfeedRemindEditActivityTimeValue,
      @NonNull TextView childfeedRemindEditActivityTimedesc,
      @NonNull ConstraintLayout childfeedRemindEditActivityTitlebarCL,
      @NonNull FrameLayout childfeedRemindEditActivityTitlebarCLBack) {
    this.rootView = rootView;
    this.childfeedRemindEditActivityFlBtn = childfeedRemindEditActivityFlBtn;
    this.childfeedRemindEditActivityModifyTime = childfeedRemindEditActivityModifyTime;
    this.childfeedRemindEditActivityRecyclerview = childfeedRemindEditActivityRecyclerview;
    this.childfeedRemindEditActivityStatusBar = childfeedRemindEditActivityStatusBar;
    this.childfeedRemindEditActivitySwitch = childfeedRemindEditActivitySwitch;
    this.childfeedRemindEditActivityTimeIv = childfeedRemindEditActivityTimeIv;
    this.childfeedRemindEditActivityTimeValue = childfeedRemindEditActivityTimeValue;
    this.childfeedRemindEditActivityTimedesc = childfeedRemindEditActivityTimedesc;
    this.childfeedRemindEditActivityTitlebarCL = childfeedRemindEditActivityTitlebarCL;
    this.childfeedRemindEditActivityTitlebarCLBack = childfeedRemindEditActivityTitlebarCLBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedRemindEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedRemindEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so inflate returns the layout's
    // own root. Passing true would return parent instead and break the lookups in bind.
    View root = inflater.inflate(R.layout.activity_childfeed_remind_edit, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root equal to the layout's root. When the flag is true,
      // the parent must be non-null, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedRemindEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each check that finds nothing breaks straight to the code after this block, leaving id set
    // to the failing id. Later ids are then never looked up, so at most one missing view is
    // reported per call.
    missingId: {
      id = R.id.childfeed_remind_edit_activity_fl_btn;
      Button childfeedRemindEditActivityFlBtn = rootView.findViewById(id);
      if (childfeedRemindEditActivityFlBtn == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_modifyTime;
      ConstraintLayout childfeedRemindEditActivityModifyTime = rootView.findViewById(id);
      if (childfeedRemindEditActivityModifyTime == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_recyclerview;
      RecyclerView childfeedRemindEditActivityRecyclerview = rootView.findViewById(id);
      if (childfeedRemindEditActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_statusBar;
      ImmersionStatusBarLayout childfeedRemindEditActivityStatusBar = rootView.findViewById(id);
      if (childfeedRemindEditActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_switch;
      SwitchView childfeedRemindEditActivitySwitch = rootView.findViewById(id);
      if (childfeedRemindEditActivitySwitch == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_timeIv;
      ImageView childfeedRemindEditActivityTimeIv = rootView.findViewById(id);
      if (childfeedRemindEditActivityTimeIv == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_timeValue;
      TextView childfeedRemindEditActivityTimeValue = rootView.findViewById(id);
      if (childfeedRemindEditActivityTimeValue == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_timedesc;
      TextView childfeedRemindEditActivityTimedesc = rootView.findViewById(id);
      if (childfeedRemindEditActivityTimedesc == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_titlebarCL;
      ConstraintLayout childfeedRemindEditActivityTitlebarCL = rootView.findViewById(id);
      if (childfeedRemindEditActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_edit_activity_titlebarCL_back;
      FrameLayout childfeedRemindEditActivityTitlebarCLBack = rootView.findViewById(id);
      if (childfeedRemindEditActivityTitlebarCLBack == null) {
        break missingId;
      }

      // Every one of the ten lookups succeeded by this point, so every field receives a non-null
      // view. The arguments follow the constructor's parameter order, which also matches the order
      // of the checks above.
      return new ActivityChildfeedRemindEditBinding((LinearLayout) rootView,
          childfeedRemindEditActivityFlBtn, childfeedRemindEditActivityModifyTime,
          childfeedRemindEditActivityRecyclerview, childfeedRemindEditActivityStatusBar,
          childfeedRemindEditActivitySwitch, childfeedRemindEditActivityTimeIv,
          childfeedRemindEditActivityTimeValue, childfeedRemindEditActivityTimedesc,
          childfeedRemindEditActivityTitlebarCL, childfeedRemindEditActivityTitlebarCLBack);
    }
    // Reached only after a break. getResourceName maps the stored id to its package:type/entry
    // name. For example, if the Button and the RecyclerView are both missing, the message names
    // only the Button's id, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
