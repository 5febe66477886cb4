/*
 * Looks up the chart list by id under a given root view and stores it on the fragment, then clears
 * that reference again on unbind.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class WeightChartFragment_ViewBinding implements Unbinder {
  private WeightChartFragment target;

  /**
   * There is no single-argument form, so the caller must pass the inflated root view. A missing
   * view or one of the wrong type makes the lookup throw.
   */
  public WeightChartFragment_ViewBinding(WeightChartFragment target, View source) {
    this.target = target;

    target.chartsRecyclerView = Utils.findRequiredViewAsType(source, R.id.weight_charts_recyclerView, "field 'chartsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeightChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartsRecyclerView = null;
  }
}
