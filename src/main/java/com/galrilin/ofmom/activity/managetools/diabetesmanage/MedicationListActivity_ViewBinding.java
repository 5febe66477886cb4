/*
 * Looks up five views of MedicationListActivity by id and stores them in its fields without
 * attaching any listeners; unbind sets them back to null. The one-argument constructor searches
 * the window's decor view, so the content view must already be set, and a missing or mistyped view
 * throws at construction. Calling unbind a second time throws, because target is already null.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;

public final class MedicationListActivity_ViewBinding implements Unbinder {
  private MedicationListActivity target;

  public MedicationListActivity_ViewBinding(MedicationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicationListActivity_ViewBinding(MedicationListActivity target, View source) {
    this.target = target;

    target.backFl = Utils.findRequiredViewAsType(source, R.id.medication_list_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.medication_list_activity_titlebarCL_rightTv, "field 'rightTv'", TextView.class);
    // The TabLayout is only bound; its tabs and selection listener are not configured here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addNewTv = Utils.findRequiredViewAsType(source, R.id.medication_activity_add_new, "field 'addNewTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.rightTv = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.addNewTv = null;
  }
}
