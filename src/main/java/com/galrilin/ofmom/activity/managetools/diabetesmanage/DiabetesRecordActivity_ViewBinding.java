/*
 * Binds the views of a DiabetesRecordActivity layout to the activity's fields and attaches one
 * debounced click handler, then releases all of them in unbind. The one-argument constructor
 * passes the window's decor view as the search root, and the two-argument constructor does the
 * work: it looks up every view by id and throws if a view is missing or has the wrong type. The
 * drawer-close image view is also kept in view7f090199, so unbind can detach its listener. unbind
 * may run only once; after it, neither the activity nor this binding refers to any of these views.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.XtTjShadowLinearLayout;

public final class DiabetesRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private DiabetesRecordActivity target;

  /**
   * Holds the drawer-close view only so that unbind can remove the click listener set on it.
   */
  private View view7f090199;

  public DiabetesRecordActivity_ViewBinding(DiabetesRecordActivity target) {
    // Lookups search the decor view tree, so this works only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public DiabetesRecordActivity_ViewBinding(final DiabetesRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of
    // another type, and the quoted description names the field. A layout change that drops one of
    // these ids therefore fails here, when the binding is built, rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_titlebar, "field 'titleBar'", AppTitleBar.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.childfeed_record_statistics_activity_calendarView, "field 'calendarView'", CalendarView.class);
    // The view is fetched as a plain View first so the same instance can be cast into the field
    // and also given the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.childfeed_record_statistics_activity_drawerclose_iv, "field 'calendarDrawer_iv' and method 'onClicl'");
    target.calendarDrawer_iv = Utils.castView(view, R.id.childfeed_record_statistics_activity_drawerclose_iv, "field 'calendarDrawer_iv'", ImageView.class);
    view7f090199 = view;
    // The debouncing listener suppresses rapid repeat taps and forwards the clicked view to
    // onClicl. target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicl(v);
      }
    });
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
    // The three RecyclerViews are only bound here; no adapter or layout manager is set, so the
    // activity has to attach them.
    target.medicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.medication_recycler_view, "field 'medicationRecyclerView'", RecyclerView.class);
    target.dietRecyclerView = Utils.findRequiredViewAsType(source, R.id.diet_recycler_view, "field 'dietRecyclerView'", RecyclerView.class);
    target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sports_recycler_view, "field 'sportsRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DiabetesRecordActivity target = this.target;
    // If this is a second call, target is already null and the call throws instead of silently
    // doing nothing. Clearing this.target next marks the binding as released before any view is
    // let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not held past the binding.
    target.titleBar = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.calendarDrawer_iv = null;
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

    // The listener is removed before the reference is dropped. Otherwise the view would keep an
    // anonymous listener that still captures the activity.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
