/*
 * Binds the medication list layout. inflate builds R.layout.activity_medication_list, and bind
 * finds nine required views by id and casts each to its type. They are a TextView named
 * dietTimeBtn, a footer, an add-new TextView, an ImmersionStatusBarLayout, a title-bar
 * ConstraintLayout with its back FrameLayout and rightTv TextView, a RecyclerView and a TabLayout.
 * The first absent id aborts with a NullPointerException naming it. Otherwise the views and the
 * ConstraintLayout root go to the private constructor, and getRoot returns that root.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityMedicationListBinding implements ViewBinding {
  /**
   * The root and footer are both ConstraintLayouts, but footer is a child found by id, not the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView although the name ends in Btn; bind casts to TextView, so the layout view
   * must be a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView dietTimeBtn;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView medicationActivityAddNew;

  @NonNull
  public final ImmersionStatusBarLayout medicationListActivityStatusBar;

  @NonNull
  public final ConstraintLayout medicationListActivityTitlebarCL;

  @NonNull
  public final FrameLayout medicationListActivityTitlebarCLBack;

  @NonNull
  public final TextView medicationListActivityTitlebarCLRightTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Ten positional arguments, three of them TextViews and three ConstraintLayouts, so their order
   * must match the call in bind exactly or views land in the wrong fields without a compile error.
   */
  private ActivityMedicationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dietTimeBtn, @NonNull ConstraintLayout footer,
      @NonNull TextView medicationActivityAddNew,
      @NonNull ImmersionStatusBarLayout medicationListActivityStatusBar,
      @NonNull ConstraintLayout medicationListActivityTitlebarCL,
      @NonNull FrameLayout medicationListActivityTitlebarCLBack,
      @NonNull TextView medicationListActivityTitlebarCLRightTv,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.dietTimeBtn = dietTimeBtn;
    this.footer = footer;
    this.medicationActivityAddNew = medicationActivityAddNew;
    this.medicationListActivityStatusBar = medicationListActivityStatusBar;
    this.medicationListActivityTitlebarCL = medicationListActivityTitlebarCL;
    this.medicationListActivityTitlebarCLBack = medicationListActivityTitlebarCLBack;
    this.medicationListActivityTitlebarCLRightTv = medicationListActivityTitlebarCLRightTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens below and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medication_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it on the failing id.
    int id;
    missingId: {
      id = R.id.diet_time_btn;
      TextView dietTimeBtn = (TextView) rootView.findViewById(id);
      if (dietTimeBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.medication_activity_add_new;
      TextView medicationActivityAddNew = (TextView) rootView.findViewById(id);
      if (medicationActivityAddNew == null) {
        break missingId;
      }

      // The ImmersionStatusBarLayout is matched by cast like any other view; a different type at
      // this id throws ClassCastException.
      id = R.id.medication_list_activity_statusBar;
      ImmersionStatusBarLayout medicationListActivityStatusBar = (ImmersionStatusBarLayout) rootView.findViewById(id);
      if (medicationListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.medication_list_activity_titlebarCL;
      ConstraintLayout medicationListActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (medicationListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.medication_list_activity_titlebarCL_back;
      FrameLayout medicationListActivityTitlebarCLBack = (FrameLayout) rootView.findViewById(id);
      if (medicationListActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.medication_list_activity_titlebarCL_rightTv;
      TextView medicationListActivityTitlebarCLRightTv = (TextView) rootView.findViewById(id);
      if (medicationListActivityTitlebarCLRightTv == null) {
        break missingId;
      }

      // findViewById searches this root and its descendants, so this recycler_view is the one
      // inside the medication list layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to ConstraintLayout last.
      return new ActivityMedicationListBinding((ConstraintLayout) rootView, dietTimeBtn, footer,
          medicationActivityAddNew, medicationListActivityStatusBar, medicationListActivityTitlebarCL,
          medicationListActivityTitlebarCLBack, medicationListActivityTitlebarCLRightTv,
          recyclerView, tabLayout);
    }
    // If tab_layout alone is missing, the eight earlier lookups pass, id is R.id.tab_layout, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
