/*
 * Binds the activity_diabetes_manage layout, whose root is a LinearLayout, to typed references.
 * These cover its buttons and text views, three RecyclerViews, a TabLayout and several CellView
 * and CellView2 rows. One of two inflate methods builds the tree and hands it to bind, which
 * resolves twenty-seven ids in a fixed order and throws NullPointerException naming the first id
 * it cannot find. Only a complete set of views produces an instance, and its fields are final, so
 * they keep pointing at the same views for the binding's lifetime.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;
import com.galrilin.ofmom.activity.managetools.widgets.CellView2;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityDiabetesManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addDietBtn;

  @NonNull
  public final ImageView addDietLayoutIv;

  @NonNull
  public final LinearLayout addDietLayoutLl;

  @NonNull
  public final TextView addDietLayoutTitle;

  @NonNull
  public final ConstraintLayout addMedicationBtn;

  @NonNull
  public final ConstraintLayout addSportsBtn;

  /**
   * Blood pressure, blood sugar and BMI use CellView2, while height, weight and pre-weight use
   * CellView. bind assigns each lookup to the exact type, so a layout that puts a different widget
   * class under one of these ids fails at runtime with ClassCastException.
   */
  @NonNull
  public final CellView2 bloodPressureView;

  @NonNull
  public final CellView2 bloodSugarView;

  @NonNull
  public final CellView2 bmiView;

  @NonNull
  public final ImageButton dataManageBtn;

  @NonNull
  public final ConstraintLayout dateTimeView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView diabetesManageActivityBottomTv;

  @NonNull
  public final ImmersionStatusBarLayout diabetesManageActivityStatusBar;

  @NonNull
  public final ConstraintLayout diabetesManageActivityTitlebarCL;

  @NonNull
  public final FrameLayout diabetesManageActivityTitlebarCLBack;

  @NonNull
  public final ImageView diabetesManageActivityTitlebarCLRightIv;

  /**
   * One of three RecyclerViews (diet, medication, sports) exposed here; this binding sets no
   * adapter or layout manager on them, so the owning screen must supply both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView dietRecyclerView;

  @NonNull
  public final CellView heightView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final RecyclerView medicationRecyclerView;

  @NonNull
  public final CellView preWeightView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RecyclerView sportsRecyclerView;

  /**
   * Uses the same id name, tab_layout, as the record screen's binding; lookups are scoped to this
   * layout's own tree, so the two do not clash.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final CellView weightView;

  /**
   * Takes the root plus twenty-seven views in the same order as the fields; only bind calls it,
   * after checking each view for null.
   */
  private ActivityDiabetesManageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addDietBtn, @NonNull ImageView addDietLayoutIv,
      @NonNull LinearLayout addDietLayoutLl, @NonNull TextView addDietLayoutTitle,
      @NonNull ConstraintLayout addMedicationBtn, @NonNull ConstraintLayout addSportsBtn,
      @NonNull CellView2 bloodPressureView, @NonNull CellView2 bloodSugarView,
      @NonNull CellView2 bmiView, @NonNull ImageButton dataManageBtn,
      @NonNull ConstraintLayout dateTimeView, @NonNull TextView dateTv,
      @NonNull TextView diabetesManageActivityBottomTv,
      @NonNull ImmersionStatusBarLayout diabetesManageActivityStatusBar,
      @NonNull ConstraintLayout diabetesManageActivityTitlebarCL,
      @NonNull FrameLayout diabetesManageActivityTitlebarCLBack,
      @NonNull ImageView diabetesManageActivityTitlebarCLRightIv,
      @NonNull RecyclerView dietRecyclerView, @NonNull CellView heightView, @NonNull ImageView ic1,
      @NonNull RecyclerView medicationRecyclerView, @NonNull CellView preWeightView,
      @NonNull Button saveBtn, @NonNull RecyclerView sportsRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView timeTv, @NonNull CellView weightView) {
    this.rootView = rootView;
    this.addDietBtn = addDietBtn;
    this.addDietLayoutIv = addDietLayoutIv;
    this.addDietLayoutLl = addDietLayoutLl;
    this.addDietLayoutTitle = addDietLayoutTitle;
    this.addMedicationBtn = addMedicationBtn;
    this.addSportsBtn = addSportsBtn;
    this.bloodPressureView = bloodPressureView;
    this.bloodSugarView = bloodSugarView;
    this.bmiView = bmiView;
    this.dataManageBtn = dataManageBtn;
    this.dateTimeView = dateTimeView;
    this.dateTv = dateTv;
    this.diabetesManageActivityBottomTv = diabetesManageActivityBottomTv;
    this.diabetesManageActivityStatusBar = diabetesManageActivityStatusBar;
    this.diabetesManageActivityTitlebarCL = diabetesManageActivityTitlebarCL;
    this.diabetesManageActivityTitlebarCLBack = diabetesManageActivityTitlebarCLBack;
    this.diabetesManageActivityTitlebarCLRightIv = diabetesManageActivityTitlebarCLRightIv;
    this.dietRecyclerView = dietRecyclerView;
    this.heightView = heightView;
    this.ic1 = ic1;
    this.medicationRecyclerView = medicationRecyclerView;
    this.preWeightView = preWeightView;
    this.saveBtn = saveBtn;
    this.sportsRecyclerView = sportsRecyclerView;
    this.tabLayout = tabLayout;
    this.timeTv = timeTv;
    this.weightView = weightView;
  }

  /**
   * Returns the same LinearLayout on every call: the tree built by inflate, or the view given to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiabetesManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root stays
    // detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiabetesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_diabetes_manage, parent, false);
    // A true flag requires a non-null parent; the root is added only after it is fully inflated,
    // and bind then runs on it whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required and none is optional. Because lookups are ordered, the first missing id
   * is reported even when later ones are missing too. For example, with add_sports_btn and
   * weight_view both absent, the message names add_sports_btn.
   */
  @NonNull
  public static ActivityDiabetesManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is assigned before each findViewById rather than inlined, because the code after the
      // block reads it to build the error message.
      id = R.id.add_diet_btn;
      ConstraintLayout addDietBtn = rootView.findViewById(id);
      if (addDietBtn == null) {
        break missingId;
      }

      id = R.id.add_diet_layout_iv;
      ImageView addDietLayoutIv = rootView.findViewById(id);
      if (addDietLayoutIv == null) {
        break missingId;
      }

      id = R.id.add_diet_layout_ll;
      LinearLayout addDietLayoutLl = rootView.findViewById(id);
      if (addDietLayoutLl == null) {
        break missingId;
      }

      id = R.id.add_diet_layout_title;
      TextView addDietLayoutTitle = rootView.findViewById(id);
      if (addDietLayoutTitle == null) {
        break missingId;
      }

      id = R.id.add_medication_btn;
      ConstraintLayout addMedicationBtn = rootView.findViewById(id);
      if (addMedicationBtn == null) {
        break missingId;
      }

      id = R.id.add_sports_btn;
      ConstraintLayout addSportsBtn = rootView.findViewById(id);
      if (addSportsBtn == null) {
        break missingId;
      }

      id = R.id.blood_pressure_view;
      CellView2 bloodPressureView = rootView.findViewById(id);
      if (bloodPressureView == null) {
        break missingId;
      }

      id = R.id.blood_sugar_view;
      CellView2 bloodSugarView = rootView.findViewById(id);
      if (bloodSugarView == null) {
        break missingId;
      }

      id = R.id.bmi_view;
      CellView2 bmiView = rootView.findViewById(id);
      if (bmiView == null) {
        break missingId;
      }

      id = R.id.data_manage_btn;
      ImageButton dataManageBtn = rootView.findViewById(id);
      if (dataManageBtn == null) {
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

      id = R.id.diabetes_manage_activity_bottomTv;
      TextView diabetesManageActivityBottomTv = rootView.findViewById(id);
      if (diabetesManageActivityBottomTv == null) {
        break missingId;
      }

      // The status bar and title bar views are checked after the date and bottom text views, so a
      // layout missing both the status bar and date_tv reports date_tv.
      id = R.id.diabetes_manage_activity_statusBar;
      ImmersionStatusBarLayout diabetesManageActivityStatusBar = rootView.findViewById(id);
      if (diabetesManageActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_activity_titlebarCL;
      ConstraintLayout diabetesManageActivityTitlebarCL = rootView.findViewById(id);
      if (diabetesManageActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_activity_titlebarCL_back;
      FrameLayout diabetesManageActivityTitlebarCLBack = rootView.findViewById(id);
      if (diabetesManageActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_activity_titlebarCL_rightIv;
      ImageView diabetesManageActivityTitlebarCLRightIv = rootView.findViewById(id);
      if (diabetesManageActivityTitlebarCLRightIv == null) {
        break missingId;
      }

      id = R.id.diet_recycler_view;
      RecyclerView dietRecyclerView = rootView.findViewById(id);
      if (dietRecyclerView == null) {
        break missingId;
      }

      id = R.id.height_view;
      CellView heightView = rootView.findViewById(id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = rootView.findViewById(id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.medication_recycler_view;
      RecyclerView medicationRecyclerView = rootView.findViewById(id);
      if (medicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.pre_weight_view;
      CellView preWeightView = rootView.findViewById(id);
      if (preWeightView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sports_recycler_view;
      RecyclerView sportsRecyclerView = rootView.findViewById(id);
      if (sportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weight_view;
      CellView weightView = rootView.findViewById(id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast requires the passed root to
      // be a LinearLayout, so binding a tree whose root has another type throws
      // ClassCastException.
      return new ActivityDiabetesManageBinding((LinearLayout) rootView, addDietBtn, addDietLayoutIv,
          addDietLayoutLl, addDietLayoutTitle, addMedicationBtn, addSportsBtn, bloodPressureView,
          bloodSugarView, bmiView, dataManageBtn, dateTimeView, dateTv, diabetesManageActivityBottomTv,
          diabetesManageActivityStatusBar, diabetesManageActivityTitlebarCL,
          diabetesManageActivityTitlebarCLBack, diabetesManageActivityTitlebarCLRightIv, dietRecyclerView,
          heightView, ic1, medicationRecyclerView, preWeightView, saveBtn, sportsRecyclerView,
          tabLayout, timeTv, weightView);
    }
    // getResourceName yields "package:type/entry". For example, "com.galrilin.ofmom:id/save_btn" is
    // reported when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so a caller never gets a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
