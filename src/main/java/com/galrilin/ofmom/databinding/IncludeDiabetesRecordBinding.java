/*
 * Exposes eleven required children of a record layout, eight TextViews and three RecyclerViews,
 * through typed final fields. Both inflate overloads build the hierarchy and pass it to bind. bind
 * resolves every child by ID in a fixed order before building the instance. A missing child stops
 * binding with a NullPointerException naming the first absent ID. Because the constructor is
 * private, bind is the only way to obtain an instance, so every field is guaranteed non-null.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class IncludeDiabetesRecordBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts it to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodPressureTv;

  @NonNull
  public final TextView bloodPressureTvUnit;

  @NonNull
  public final TextView bloodSugarTv;

  @NonNull
  public final TextView bloodSugarTvUnit;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final TextView bmiTvUnit;

  /**
   * This class sets no adapter or layout manager on the three lists. Callers must attach those
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView dietRecyclerView;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final RecyclerView medicationRecyclerView;

  @NonNull
  public final RecyclerView sportsRecyclerView;

  @NonNull
  public final TextView weightTv;

  /**
   * Each argument reaches this constructor only after bind's null check, keeping every field
   * non-null.
   */
  private IncludeDiabetesRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodPressureTv, @NonNull TextView bloodPressureTvUnit,
      @NonNull TextView bloodSugarTv, @NonNull TextView bloodSugarTvUnit, @NonNull TextView bmiTv,
      @NonNull TextView bmiTvUnit, @NonNull RecyclerView dietRecyclerView,
      @NonNull TextView heightTv, @NonNull RecyclerView medicationRecyclerView,
      @NonNull RecyclerView sportsRecyclerView, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.bloodPressureTv = bloodPressureTv;
    this.bloodPressureTvUnit = bloodPressureTvUnit;
    this.bloodSugarTv = bloodSugarTv;
    this.bloodSugarTvUnit = bloodSugarTvUnit;
    this.bmiTv = bmiTv;
    this.bmiTvUnit = bmiTvUnit;
    this.dietRecyclerView = dietRecyclerView;
    this.heightTv = heightTv;
    this.medicationRecyclerView = medicationRecyclerView;
    this.sportsRecyclerView = sportsRecyclerView;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiabetesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiabetesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the record layout's root, so bind receives the
    // right view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.include_diabetes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiabetesRecordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID whose view was null.
    // If weight_tv is the only one missing, all ten earlier lookups pass and weight_tv is
    // reported.
    missingId: {
      id = R.id.blood_pressure_tv;
      TextView bloodPressureTv = rootView.findViewById(id);
      if (bloodPressureTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_tv_unit;
      TextView bloodPressureTvUnit = rootView.findViewById(id);
      if (bloodPressureTvUnit == null) {
        break missingId;
      }

      id = R.id.blood_sugar_tv;
      TextView bloodSugarTv = rootView.findViewById(id);
      if (bloodSugarTv == null) {
        break missingId;
      }

      id = R.id.blood_sugar_tv_unit;
      TextView bloodSugarTvUnit = rootView.findViewById(id);
      if (bloodSugarTvUnit == null) {
        break missingId;
      }

      id = R.id.bmi_tv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.bmi_tv_unit;
      TextView bmiTvUnit = rootView.findViewById(id);
      if (bmiTvUnit == null) {
        break missingId;
      }

      id = R.id.diet_recycler_view;
      // Because this is declared as RecyclerView, a view with this ID of another class throws
      // ClassCastException at this assignment, not the missing-view error.
      RecyclerView dietRecyclerView = rootView.findViewById(id);
      if (dietRecyclerView == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.medication_recycler_view;
      RecyclerView medicationRecyclerView = rootView.findViewById(id);
      if (medicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.sports_recycler_view;
      RecyclerView sportsRecyclerView = rootView.findViewById(id);
      if (sportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeeded.
      return new IncludeDiabetesRecordBinding((LinearLayout) rootView, bloodPressureTv,
          bloodPressureTvUnit, bloodSugarTv, bloodSugarTvUnit, bmiTv, bmiTvUnit, dietRecyclerView,
          heightTv, medicationRecyclerView, sportsRecyclerView, weightTv);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
