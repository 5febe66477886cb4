/*
 * Binds the single recycler view of a blood-pressure chart fragment from the root view the caller
 * passes in. unbind clears that field again and throws if it is called a second time.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class BloodPressureChartFragment_ViewBinding implements Unbinder {
  private BloodPressureChartFragment target;

  public BloodPressureChartFragment_ViewBinding(BloodPressureChartFragment target, View source) {
    this.target = target;

    target.chartsRecyclerView = Utils.findRequiredViewAsType(source, R.id.blood_charts_recyclerView, "field 'chartsRecyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {
    BloodPressureChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartsRecyclerView = null;

  }
}
