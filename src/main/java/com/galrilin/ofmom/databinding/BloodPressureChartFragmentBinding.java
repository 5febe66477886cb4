/*
 * Binds the blood_pressure_chart_fragment layout, a LinearLayout root with one bound RecyclerView.
 * Both inflate paths create the view detached, optionally add it to parent, and hand the root to
 * bind, which throws with the id's resource name if the RecyclerView is absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class BloodPressureChartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bloodChartsRecyclerView;

  private BloodPressureChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bloodChartsRecyclerView) {
    this.rootView = rootView;
    this.bloodChartsRecyclerView = bloodChartsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only provides layout params for the root; the view is added to it
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.blood_pressure_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureChartFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.blood_charts_recyclerView;
      // The typed local means a view of another class under this id throws ClassCastException
      // rather than the missing-view exception.
      RecyclerView bloodChartsRecyclerView = rootView.findViewById(id);
      if (bloodChartsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another class throws
      // ClassCastException here even though the lookup succeeded.
      return new BloodPressureChartFragmentBinding((LinearLayout) rootView, bloodChartsRecyclerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
