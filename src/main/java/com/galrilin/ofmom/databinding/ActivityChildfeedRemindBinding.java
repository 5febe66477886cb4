/*
 * Gives typed access to the seventeen child views of the activity_childfeed_remind layout, held
 * under a LinearLayout root. Control flows one way: an inflate overload builds the tree, then bind
 * checks each required id in turn and calls the private constructor only when every view was
 * found. A missing id stops the checks at once and raises an exception naming that id. The result
 * is an immutable holder whose fields are all non-null for the lifetime of the instance.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityChildfeedRemindBinding implements ViewBinding {
  /**
   * bind casts the supplied view to this type, so the layout's root must be a LinearLayout, or
   * bind throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three SwitchView fields here. Each is found by its own id, so the three always refer to
   * different views and cannot be swapped without changing which id they come from.
   */
  @NonNull
  public final SwitchView childfeedRemindActivityAutoSwitch;

  @NonNull
  public final TextView childfeedRemindActivityCustom;

  /**
   * This field and the next are both LinearLayouts with similar names but separate ids. Each is
   * checked independently, so either one missing is enough to make bind throw.
   */
  @NonNull
  public final LinearLayout childfeedRemindActivityCustomAddLL;

  @NonNull
  public final LinearLayout childfeedRemindActivityCustomAddLLayout;

  @NonNull
  public final ConstraintLayout childfeedRemindActivityCustomCl;

  @NonNull
  public final ConstraintLayout childfeedRemindActivityCustomCreateCl;

  /**
   * bind only finds this RecyclerView and attaches nothing to it. Any adapter has to be set by the
   * code holding this binding.
   */
  @NonNull
  public final RecyclerView childfeedRemindActivityCustomRecyclerView;

  @NonNull
  public final SwitchView childfeedRemindActivityCustomSwitch;

  @NonNull
  public final ConstraintLayout childfeedRemindActivityDetailTimeCL;

  @NonNull
  public final TextView childfeedRemindActivityFeedtimeDesc;

  @NonNull
  public final TextView childfeedRemindActivityFeedtimeTvArr01;

  @NonNull
  public final TextView childfeedRemindActivityFeedtimeTvArr02;

  @NonNull
  public final LinearLayout childfeedRemindActivityShowLL;

  @NonNull
  public final ImmersionStatusBarLayout childfeedRemindActivityStatusBar;

  /**
   * Unlike the other two SwitchView fields, this one is checked near the end of the sequence, so
   * it is reported only if every earlier id was found.
   */
  @NonNull
  public final SwitchView childfeedRemindActivitySwitch;

  @NonNull
  public final ConstraintLayout childfeedRemindActivityTitlebarCL;

  @NonNull
  public final FrameLayout childfeedRemindActivityTitlebarCLBack;

  private ActivityChildfeedRemindBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView childfeedRemindActivityAutoSwitch,
      @NonNull TextView childfeedRemindActivityCustom,
      @NonNull LinearLayout childfeedRemindActivityCustomAddLL,
      @NonNull LinearLayout childfeedRemindActivityCustomAddLLayout,
      @NonNull ConstraintLayout childfeedRemindActivityCustomCl,
      @NonNull ConstraintLayout childfeedRemindActivityCustomCreateCl,
      @NonNull RecyclerView childfeedRemindActivityCustomRecyclerView,
      @NonNull SwitchView childfeedRemindActivityCustomSwitch,
      @NonNull ConstraintLayout childfeedRemindActivityDetailTimeCL,
      @NonNull TextView childfeedRemindActivityFeedtimeDesc,
      @NonNull TextView childfeedRemindActivityFeedtimeTvArr01,
      @NonNull TextView childfeedRemindActivityFeedtimeTvArr02,
      @NonNull LinearLayout childfeedRemindActivityShowLL,
      @NonNull ImmersionStatusBarLayout childfeedRemindActivityStatusBar,
      @NonNull SwitchView childfeedRemindActivitySwitch,
      @NonNull ConstraintLayout childfeedRemindActivityTitlebarCL,
      @NonNull FrameLayout childfeedRemindActivityTitlebarCLBack) {
    this.rootView = rootView;
    this.childfeedRemindActivityAutoSwitch = childfeedRemindActivityAutoSwitch;
    this.childfeedRemindActivityCustom = childfeedRemindActivityCustom;
    this.childfeedRemindActivityCustomAddLL = childfeedRemindActivityCustomAddLL;
    this.childfeedRemindActivityCustomAddLLayout = childfeedRemindActivityCustomAddLLayout;
    this.childfeedRemindActivityCustomCl = childfeedRemindActivityCustomCl;
    this.childfeedRemindActivityCustomCreateCl = childfeedRemindActivityCustomCreateCl;
    this.childfeedRemindActivityCustomRecyclerView = childfeedRemindActivityCustomRecyclerView;
    this.childfeedRemindActivityCustomSwitch = childfeedRemindActivityCustomSwitch;
    this.childfeedRemindActivityDetailTimeCL = childfeedRemindActivityDetailTimeCL;
    this.childfeedRemindActivityFeedtimeDesc = childfeedRemindActivityFeedtimeDesc;
    this.childfeedRemindActivityFeedtimeTvArr01 = childfeedRemindActivityFeedtimeTvArr01;
    this.childfeedRemindActivityFeedtimeTvArr02 = childfeedRemindActivityFeedtimeTvArr02;
    this.childfeedRemindActivityShowLL = childfeedRemindActivityShowLL;
    this.childfeedRemindActivityStatusBar = childfeedRemindActivityStatusBar;
    this.childfeedRemindActivitySwitch = childfeedRemindActivitySwitch;
    this.childfeedRemindActivityTitlebarCL = childfeedRemindActivityTitlebarCL;
    this.childfeedRemindActivityTitlebarCLBack = childfeedRemindActivityTitlebarCLBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root is then laid
    // out without container params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_childfeed_remind, parent, false);
    if (attachToParent) {
      // The tree is added to the parent only after it has been inflated on its own. This keeps
      // root pointing at the layout itself, and it means a null parent with a true flag throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedRemindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The checks run in the same order as the constructor parameters. That order decides which id
    // gets reported when more than one view is missing. For example, with both the custom TextView
    // and the back FrameLayout absent, only the custom TextView's id reaches the message, because
    // the second check stops the sequence.
    missingId: {
      id = R.id.childfeed_remind_activity_autoSwitch;
      SwitchView childfeedRemindActivityAutoSwitch = rootView.findViewById(id);
      if (childfeedRemindActivityAutoSwitch == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_custom;
      TextView childfeedRemindActivityCustom = rootView.findViewById(id);
      if (childfeedRemindActivityCustom == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_custom_addLL;
      LinearLayout childfeedRemindActivityCustomAddLL = rootView.findViewById(id);
      if (childfeedRemindActivityCustomAddLL == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_custom_addLLayout;
      LinearLayout childfeedRemindActivityCustomAddLLayout = rootView.findViewById(id);
      if (childfeedRemindActivityCustomAddLLayout == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_custom_cl;
      ConstraintLayout childfeedRemindActivityCustomCl = rootView.findViewById(id);
      if (childfeedRemindActivityCustomCl == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_custom_createCl;
      ConstraintLayout childfeedRemindActivityCustomCreateCl = rootView.findViewById(id);
      if (childfeedRemindActivityCustomCreateCl == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_custom_recyclerView;
      RecyclerView childfeedRemindActivityCustomRecyclerView = rootView.findViewById(id);
      if (childfeedRemindActivityCustomRecyclerView == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_customSwitch;
      SwitchView childfeedRemindActivityCustomSwitch = rootView.findViewById(id);
      if (childfeedRemindActivityCustomSwitch == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_detail_timeCL;
      ConstraintLayout childfeedRemindActivityDetailTimeCL = rootView.findViewById(id);
      if (childfeedRemindActivityDetailTimeCL == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_feedtime_desc;
      TextView childfeedRemindActivityFeedtimeDesc = rootView.findViewById(id);
      if (childfeedRemindActivityFeedtimeDesc == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_feedtime_tvArr01;
      TextView childfeedRemindActivityFeedtimeTvArr01 = rootView.findViewById(id);
      if (childfeedRemindActivityFeedtimeTvArr01 == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_feedtime_tvArr02;
      TextView childfeedRemindActivityFeedtimeTvArr02 = rootView.findViewById(id);
      if (childfeedRemindActivityFeedtimeTvArr02 == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_showLL;
      LinearLayout childfeedRemindActivityShowLL = rootView.findViewById(id);
      if (childfeedRemindActivityShowLL == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_statusBar;
      ImmersionStatusBarLayout childfeedRemindActivityStatusBar = rootView.findViewById(id);
      if (childfeedRemindActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_switch;
      SwitchView childfeedRemindActivitySwitch = rootView.findViewById(id);
      if (childfeedRemindActivitySwitch == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_titlebarCL;
      ConstraintLayout childfeedRemindActivityTitlebarCL = rootView.findViewById(id);
      if (childfeedRemindActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_activity_titlebarCL_back;
      FrameLayout childfeedRemindActivityTitlebarCLBack = rootView.findViewById(id);
      if (childfeedRemindActivityTitlebarCLBack == null) {
        break missingId;
      }

      // All seventeen lookups have returned non-null by this point. The arguments are passed in
      // the same order as the constructor declares them, and since many share a type, a misordered
      // argument would compile but put the wrong view in a field.
      return new ActivityChildfeedRemindBinding((LinearLayout) rootView,
          childfeedRemindActivityAutoSwitch, childfeedRemindActivityCustom,
          childfeedRemindActivityCustomAddLL, childfeedRemindActivityCustomAddLLayout,
          childfeedRemindActivityCustomCl, childfeedRemindActivityCustomCreateCl,
          childfeedRemindActivityCustomRecyclerView, childfeedRemindActivityCustomSwitch,
          childfeedRemindActivityDetailTimeCL, childfeedRemindActivityFeedtimeDesc,
          childfeedRemindActivityFeedtimeTvArr01, childfeedRemindActivityFeedtimeTvArr02,
          childfeedRemindActivityShowLL, childfeedRemindActivityStatusBar,
          childfeedRemindActivitySwitch, childfeedRemindActivityTitlebarCL,
          childfeedRemindActivityTitlebarCLBack);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    // getResourceName converts it into a readable package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
