/*
 * Wraps the activity_medication_reminders_item layout, whose root is a LinearLayout, and exposes
 * that root plus seven descendants as public typed fields. inflate creates the tree from the
 * layout resource and delegates to bind, and bind can also take a tree inflated elsewhere. bind
 * checks the seven descendant IDs one after another and throws on the first miss, so a returned
 * binding never carries a null view. The constructor is private and is reached only from bind.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;

/**
 * 
 * 服药提醒 单项 Binding
 */
public final class ActivityMedicationRemindersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childfeedRemindCustomVItemCL;

  @NonNull
  public final ConstraintLayout childfeedRemindCustomVItemCLTopcl;

  @NonNull
  public final RecyclerView medicationRv;

  @NonNull
  public final TextView remindMedicationDeleteTv;

  @NonNull
  public final TextView remindMedicationModifyTv;

  @NonNull
  public final SwitchView remindTimeSwitch;

  @NonNull
  public final TextView remindTimeTv;

  @NonNull
  public final TextView remindWeeksTv;

  private ActivityMedicationRemindersItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childfeedRemindCustomVItemCL,
      @NonNull ConstraintLayout childfeedRemindCustomVItemCLTopcl,
      @NonNull RecyclerView medicationRv, @NonNull TextView remindMedicationDeleteTv,
      @NonNull TextView remindMedicationModifyTv, @NonNull SwitchView remindTimeSwitch,
      @NonNull TextView remindTimeTv, @NonNull TextView remindWeeksTv) {
    this.rootView = rootView;
    this.childfeedRemindCustomVItemCL = childfeedRemindCustomVItemCL;
    this.childfeedRemindCustomVItemCLTopcl = childfeedRemindCustomVItemCLTopcl;
    this.medicationRv = medicationRv;
    this.remindMedicationDeleteTv = remindMedicationDeleteTv;
    this.remindMedicationModifyTv = remindMedicationModifyTv;
    this.remindTimeSwitch = remindTimeSwitch;
    this.remindTimeTv = remindTimeTv;
    this.remindWeeksTv = remindWeeksTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationRemindersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationRemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root. Attaching is done
    // by the addView below so that bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.activity_medication_reminders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationRemindersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here before any lookup runs.
      LinearLayout childfeedRemindCustomVItemCL = (LinearLayout) rootView;

      id = R.id.childfeed_remind_customV_itemCL_topcl;
      // findViewById searches rootView and its descendants only, so IDs reused in other layouts
      // cannot match views outside this item.
      ConstraintLayout childfeedRemindCustomVItemCLTopcl = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLTopcl == null) {
        break missingId;
      }

      id = R.id.medication_rv;
      RecyclerView medicationRv = rootView.findViewById(id);
      if (medicationRv == null) {
        break missingId;
      }

      id = R.id.remind_medication_delete_tv;
      TextView remindMedicationDeleteTv = rootView.findViewById(id);
      if (remindMedicationDeleteTv == null) {
        break missingId;
      }

      id = R.id.remind_medication_modify_tv;
      TextView remindMedicationModifyTv = rootView.findViewById(id);
      if (remindMedicationModifyTv == null) {
        break missingId;
      }

      id = R.id.remind_time_switch;
      // The generic lookup result is cast to SwitchView from ch.ielse.view on assignment. A view
      // of another class registered under this ID throws ClassCastException.
      SwitchView remindTimeSwitch = rootView.findViewById(id);
      if (remindTimeSwitch == null) {
        break missingId;
      }

      id = R.id.remind_time_tv;
      TextView remindTimeTv = rootView.findViewById(id);
      if (remindTimeTv == null) {
        break missingId;
      }

      id = R.id.remind_weeks_tv;
      TextView remindWeeksTv = rootView.findViewById(id);
      if (remindWeeksTv == null) {
        break missingId;
      }

      return new ActivityMedicationRemindersItemBinding((LinearLayout) rootView,
          childfeedRemindCustomVItemCL, childfeedRemindCustomVItemCLTopcl, medicationRv,
          remindMedicationDeleteTv, remindMedicationModifyTv, remindTimeSwitch, remindTimeTv,
          remindWeeksTv);
    }
    // Reached only through a break, while id still holds the ID tried last. The message therefore
    // names the first missing view, as a full resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
