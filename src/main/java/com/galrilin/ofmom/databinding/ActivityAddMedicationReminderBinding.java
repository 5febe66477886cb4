/*
 * Binds the views of the activity_add_medication_reminder layout: an add-medication row, two
 * RecyclerViews for medication and alarm-reminder entries, a SwitchView for the alarm reminder, a
 * time row with its text, two images, a save button and the title bar. inflate builds the tree
 * from the layout and hands it to bind, which looks up each of the ten views by id and either
 * builds the holder or throws, naming the first id that returned null. The holder only stores
 * views; adapters, switch listeners and click handlers are attached by whatever code holds the
 * binding.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galrilin.ofmom.widgets.AppTitleBar;

public final class ActivityAddMedicationReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addMedicationBtn;

  /**
   * This and medicationRecyclerView are bound without an adapter or layout manager; both must be
   * set by the caller before they show rows.
   */
  @NonNull
  public final RecyclerView alarmReminderRecyclerView;

  /**
   * A SwitchView from the ch.ielse library, not the platform Switch, so its state is read and set
   * through that class's own API.
   */
  @NonNull
  public final SwitchView alarmReminderSwitch;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final RecyclerView medicationRecyclerView;

  /**
   * Named Btn but typed as a ConstraintLayout row that contains medicationTimeTv, so clicks are
   * handled on the whole row.
   */
  @NonNull
  public final ConstraintLayout medicationTimeBtn;

  @NonNull
  public final TextView medicationTimeTv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityAddMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addMedicationBtn,
      @NonNull RecyclerView alarmReminderRecyclerView, @NonNull SwitchView alarmReminderSwitch,
      @NonNull ImageView arrow1, @NonNull ImageView ic2,
      @NonNull RecyclerView medicationRecyclerView, @NonNull ConstraintLayout medicationTimeBtn,
      @NonNull TextView medicationTimeTv, @NonNull Button saveBtn, @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.addMedicationBtn = addMedicationBtn;
    this.alarmReminderRecyclerView = alarmReminderRecyclerView;
    this.alarmReminderSwitch = alarmReminderSwitch;
    this.arrow1 = arrow1;
    this.ic2 = ic2;
    this.medicationRecyclerView = medicationRecyclerView;
    this.medicationTimeBtn = medicationTimeBtn;
    this.medicationTimeTv = medicationTimeTv;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the inflated layout, not the parent, is passed to bind, and the
    // parent is still used to give it LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so this also binds a tree that was not
   * created by inflate, as long as it holds every id below.
   */
  @NonNull
  public static ActivityAddMedicationReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block to the throw, so at most one missing id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.add_medication_btn;
      ConstraintLayout addMedicationBtn = rootView.findViewById(R.id.add_medication_btn);
      if (addMedicationBtn == null) {
        break missingId;
      }

      id = R.id.alarm_reminder_recycler_view;
      RecyclerView alarmReminderRecyclerView = rootView.findViewById(R.id.alarm_reminder_recycler_view);
      if (alarmReminderRecyclerView == null) {
        break missingId;
      }

      id = R.id.alarm_reminder_switch;
      SwitchView alarmReminderSwitch = rootView.findViewById(R.id.alarm_reminder_switch);
      if (alarmReminderSwitch == null) {
        break missingId;
      }

      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(R.id.arrow_1);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = rootView.findViewById(R.id.ic2);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.medication_recycler_view;
      RecyclerView medicationRecyclerView = rootView.findViewById(R.id.medication_recycler_view);
      if (medicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.medication_time_btn;
      ConstraintLayout medicationTimeBtn = rootView.findViewById(R.id.medication_time_btn);
      if (medicationTimeBtn == null) {
        break missingId;
      }

      id = R.id.medication_time_tv;
      TextView medicationTimeTv = rootView.findViewById(R.id.medication_time_tv);
      if (medicationTimeTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast then requires the root itself
      // to be a LinearLayout.
      return new ActivityAddMedicationReminderBinding((LinearLayout) rootView, addMedicationBtn,
          alarmReminderRecyclerView, alarmReminderSwitch, arrow1, ic2, medicationRecyclerView,
          medicationTimeBtn, medicationTimeTv, saveBtn, titleBar);
    }
    // For example, if ic2 is absent but arrow_1 is present, the checks stop at ic2 and the message
    // ends in id/ic2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
