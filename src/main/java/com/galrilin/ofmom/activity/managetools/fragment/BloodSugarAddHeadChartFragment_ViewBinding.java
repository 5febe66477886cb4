/*
 * Binds a recycler view and a status text view of a blood-sugar chart fragment from a
 * caller-supplied root view. unbind nulls both fields and throws if the binding was already
 * cleared. No listeners are set, so unbind only has fields to clear.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class BloodSugarAddHeadChartFragment_ViewBinding implements Unbinder {
  private BloodSugarAddHeadChartFragment target;

  /**
   * source must be the fragment's inflated root, and each lookup throws if its id or type does not
   * match.
   */
  public BloodSugarAddHeadChartFragment_ViewBinding(BloodSugarAddHeadChartFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.blood_pressure_addhead_charts_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.changeStatusTv = Utils.findRequiredViewAsType(source, R.id.blood_sugar_change_status, "field 'changeStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodSugarAddHeadChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.changeStatusTv = null;
  }
}
