/*
 * Wraps the activity_medication_reminder_list layout. inflate builds the view tree and hands it to
 * bind, and bind can also be used on a tree that already exists. bind looks up the recycler view,
 * the save button and the title bar by ID, in that order, and stops at the first one that is
 * absent. So every instance it returns holds three non-null children and a NestedScrollView root.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

/**
 * 
 * 服药提醒 Binding
 */
public final class ActivityMedicationReminderListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView reminderRecyclerView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityMedicationReminderListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView reminderRecyclerView, @NonNull Button saveBtn,
      @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.reminderRecyclerView = reminderRecyclerView;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams. The
    // explicit addView below keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_medication_reminder_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument inflate
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationReminderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.reminder_recycler_view;
      RecyclerView reminderRecyclerView = rootView.findViewById(id);
      if (reminderRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMedicationReminderListBinding((NestedScrollView) rootView,
          reminderRecyclerView, saveBtn, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
