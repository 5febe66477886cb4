/*
 * Looks up sixteen views of RecordActivity by id and stores them in its fields, with no calendar
 * views and no click listeners; unbind sets them all back to null. Its title-bar and record ids
 * are the same ones DiabetesRecordActivity's binding uses, so each of the two layouts must define
 * them. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. A missing or mistyped view throws at construction, and a second unbind throws
 * because target is already null.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.XtTjShadowLinearLayout;

public final class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_titlebar, "field 'titleBar'", AppTitleBar.class);
    target.data_ll = Utils.findRequiredViewAsType(source, R.id.diabetes_record_activity_data_ll, "field 'data_ll'", XtTjShadowLinearLayout.class);
    target.includeLL = Utils.findRequiredViewAsType(source, R.id.include_diabetes_record, "field 'includeLL'", LinearLayout.class);
    target.nodata_cl = Utils.findRequiredViewAsType(source, R.id.diabetes_record_activity_nodata_cl, "field 'nodata_cl'", ConstraintLayout.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'heightTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.bloodSugarTv = Utils.findRequiredViewAsType(source, R.id.blood_sugar_tv, "field 'bloodSugarTv'", TextView.class);
    target.bloodSugarTvUnit = Utils.findRequiredViewAsType(source, R.id.blood_sugar_tv_unit, "field 'bloodSugarTvUnit'", TextView.class);
    target.bmiTv = Utils.findRequiredViewAsType(source, R.id.bmi_tv, "field 'bmiTv'", TextView.class);
    target.bmiTvUnit = Utils.findRequiredViewAsType(source, R.id.bmi_tv_unit, "field 'bmiTvUnit'", TextView.class);
    target.bloodPressureTv = Utils.findRequiredViewAsType(source, R.id.blood_pressure_tv, "field 'bloodPressureTv'", TextView.class);
    target.bloodPressureTvUnit = Utils.findRequiredViewAsType(source, R.id.blood_pressure_tv_unit, "field 'bloodPressureTvUnit'", TextView.class);
    // The three RecyclerViews get no adapter or layout manager here; the activity has to attach
    // them.
    target.medicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.medication_recycler_view, "field 'medicationRecyclerView'", RecyclerView.class);
    target.dietRecyclerView = Utils.findRequiredViewAsType(source, R.id.diet_recycler_view, "field 'dietRecyclerView'", RecyclerView.class);
    target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sports_recycler_view, "field 'sportsRecyclerView'", RecyclerView.class);
    // The TabLayout is bound only as a field; its tabs and listener are set up elsewhere.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A null target means unbind already ran, so the call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared, because this binding attached no listeners that need
    // detaching.
    target.titleBar = null;
    target.data_ll = null;
    target.includeLL = null;
    target.nodata_cl = null;
    target.heightTv = null;
    target.weightTv = null;
    target.bloodSugarTv = null;
    target.bloodSugarTvUnit = null;
    target.bmiTv = null;
    target.bmiTvUnit = null;
    target.bloodPressureTv = null;
    target.bloodPressureTvUnit = null;
    target.medicationRecyclerView = null;
    target.dietRecyclerView = null;
    target.sportsRecyclerView = null;
    target.tabLayout = null;
  }
}
