/*
 * Binds the blood_sugar_addhead_chart_fragment layout, a LinearLayout root holding a RecyclerView
 * and a TextView. Either inflate method creates the tree detached, optionally adds it to parent,
 * then calls bind, which resolves both ids in order and throws NullPointerException naming the
 * first one absent.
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

public final class BloodSugarAddheadChartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id blood_pressure_addhead_charts_recyclerView inside this layout, so anything
   * reaching this view by id must use that name.
   */
  @NonNull
  public final RecyclerView bloodPressureAddheadChartsRecyclerView;

  @NonNull
  public final TextView bloodSugarChangeStatus;

  private BloodSugarAddheadChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bloodPressureAddheadChartsRecyclerView,
      @NonNull TextView bloodSugarChangeStatus) {
    this.rootView = rootView;
    this.bloodPressureAddheadChartsRecyclerView = bloodPressureAddheadChartsRecyclerView;
    this.bloodSugarChangeStatus = bloodSugarChangeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSugarAddheadChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodSugarAddheadChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated LinearLayout that bind casts; parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.blood_sugar_addhead_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSugarAddheadChartFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Example: with both views absent, this first lookup already breaks, so the exception names
      // blood_pressure_addhead_charts_recyclerView and blood_sugar_change_status is never looked
      // up.
      id = R.id.blood_pressure_addhead_charts_recyclerView;
      RecyclerView bloodPressureAddheadChartsRecyclerView = rootView.findViewById(id);
      if (bloodPressureAddheadChartsRecyclerView == null) {
        break missingId;
      }

      id = R.id.blood_sugar_change_status;
      TextView bloodSugarChangeStatus = rootView.findViewById(id);
      if (bloodSugarChangeStatus == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null; the root is cast to LinearLayout, and
      // any other root class throws ClassCastException.
      return new BloodSugarAddheadChartFragmentBinding((LinearLayout) rootView,
          bloodPressureAddheadChartsRecyclerView, bloodSugarChangeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
