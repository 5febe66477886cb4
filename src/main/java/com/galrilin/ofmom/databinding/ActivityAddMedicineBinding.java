/*
 * Holds direct references to the views of the activity_add_medicine layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind finds each required id under the root in a fixed order and either
 * returns an instance with every field set or throws on the first id it cannot find. The root must
 * be a ConstraintLayout, because bind casts it, and getRoot later returns that same object.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityAddMedicineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCustomMedicineTv;

  @NonNull
  public final TextView addCustomSaveTv;

  @NonNull
  public final ConstraintLayout dateTimeView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView ic1;

  /**
   * ImmersionStatusBarLayout is a widget class from this app. If the view at this id has a
   * different class, the implicit cast on the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImmersionStatusBarLayout medicationListActivityStatusBar;

  @NonNull
  public final ConstraintLayout medicationListActivityTitlebarCL;

  @NonNull
  public final FrameLayout medicationListActivityTitlebarCLBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A second TabLayout, separate from tabLayout: the two come from different ids, tab_layout and
   * time_tab_layout, so swapping them in the layout changes which field each control lands in.
   */
  @NonNull
  public final TabLayout timeTabLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. The argument order must match the call at the end of bind exactly, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityAddMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCustomMedicineTv, @NonNull TextView addCustomSaveTv,
      @NonNull ConstraintLayout dateTimeView, @NonNull TextView dateTv, @NonNull TextView descTv,
      @NonNull ConstraintLayout footer, @NonNull ImageView ic1,
      @NonNull ImmersionStatusBarLayout medicationListActivityStatusBar,
      @NonNull ConstraintLayout medicationListActivityTitlebarCL,
      @NonNull FrameLayout medicationListActivityTitlebarCLBack,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TabLayout timeTabLayout, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addCustomMedicineTv = addCustomMedicineTv;
    this.addCustomSaveTv = addCustomSaveTv;
    this.dateTimeView = dateTimeView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.footer = footer;
    this.ic1 = ic1;
    this.medicationListActivityStatusBar = medicationListActivityStatusBar;
    this.medicationListActivityTitlebarCL = medicationListActivityTitlebarCL;
    this.medicationListActivityTitlebarCLBack = medicationListActivityTitlebarCLBack;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.timeTabLayout = timeTabLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout attributes become layout params
   * of the parent's type. Attaching is done separately with addView, so attachToParent set to true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id in check order. For example, if both date_tv and time_tv are
   * absent, the message names date_tv, because it is checked before time_tv.
   */
  @NonNull
  public static ActivityAddMedicineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id.
      id = R.id.add_custom_medicine_tv;
      TextView addCustomMedicineTv = rootView.findViewById(id);
      if (addCustomMedicineTv == null) {
        break missingId;
      }

      id = R.id.add_custom_save_tv;
      TextView addCustomSaveTv = rootView.findViewById(id);
      if (addCustomSaveTv == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      ConstraintLayout dateTimeView = rootView.findViewById(id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = rootView.findViewById(id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.medication_list_activity_statusBar;
      ImmersionStatusBarLayout medicationListActivityStatusBar = rootView.findViewById(id);
      if (medicationListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.medication_list_activity_titlebarCL;
      ConstraintLayout medicationListActivityTitlebarCL = rootView.findViewById(id);
      if (medicationListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.medication_list_activity_titlebarCL_back;
      FrameLayout medicationListActivityTitlebarCLBack = rootView.findViewById(id);
      if (medicationListActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_tab_layout;
      TabLayout timeTabLayout = rootView.findViewById(id);
      if (timeTabLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ActivityAddMedicineBinding((ConstraintLayout) rootView, addCustomMedicineTv,
          addCustomSaveTv, dateTimeView, dateTv, descTv, footer, ic1, medicationListActivityStatusBar, medicationListActivityTitlebarCL,
          medicationListActivityTitlebarCLBack, recyclerView, tabLayout, timeTabLayout, timeTv);
    }
    // id still holds the value from the failed lookup, because each step assigns id before it
    // calls findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
