/*
 * Wraps the weight_chart_fragment layout, whose root must be a LinearLayout, and exposes its
 * single RecyclerView as a field. Both inflate overloads lead into bind, which looks the view up
 * by ID and either builds the holder or throws with the name of the missing ID.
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

public final class WeightChartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView weightChartsRecyclerView;

  private WeightChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView weightChartsRecyclerView) {
    this.rootView = rootView;
    this.weightChartsRecyclerView = weightChartsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters fit it, and attaching is left to the next
    // step. A true flag with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.weight_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightChartFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weight_charts_recyclerView;
      RecyclerView weightChartsRecyclerView = rootView.findViewById(id);
      if (weightChartsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WeightChartFragmentBinding((LinearLayout) rootView, weightChartsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
