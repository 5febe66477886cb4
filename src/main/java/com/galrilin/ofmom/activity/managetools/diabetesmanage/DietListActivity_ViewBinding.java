/*
 * Looks up five views of DietListActivity by id, stores them in its fields and attaches no
 * listeners; unbind sets the fields back to null. The one-argument constructor searches the
 * window's decor view, so the content view must already be set, and a missing or mistyped view
 * throws during construction. unbind may run once only, because a second call finds target null
 * and throws.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class DietListActivity_ViewBinding implements Unbinder {
  private DietListActivity target;

  public DietListActivity_ViewBinding(DietListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DietListActivity_ViewBinding(DietListActivity target, View source) {
    this.target = target;

    // The back frame and the right text view are bound only as fields; any click handling for them
    // has to be set up by the activity.
    target.backFl = Utils.findRequiredViewAsType(source, R.id.cookbook_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.cookbook_activity_titlebarCL_rightTv, "field 'rightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dietTimeBtn = Utils.findRequiredViewAsType(source, R.id.diet_time_btn, "field 'dietTimeBtn'", TextView.class);
    target.addCustomDietBtn = Utils.findRequiredViewAsType(source, R.id.add_custom_diet_btn, "field 'addCustomDietBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    DietListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.rightTv = null;
    target.recyclerView = null;
    target.dietTimeBtn = null;
    target.addCustomDietBtn = null;
  }
}
