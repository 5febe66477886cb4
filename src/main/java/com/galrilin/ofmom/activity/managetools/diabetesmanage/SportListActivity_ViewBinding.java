/*
 * Looks up four views of the sport list screen and stores them in the activity's fields, then
 * nulls those fields again on unbind. No listeners are attached, so this binding handles no
 * clicks.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class SportListActivity_ViewBinding implements Unbinder {
  private SportListActivity target;

  public SportListActivity_ViewBinding(SportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportListActivity_ViewBinding(SportListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; a missing id or a view of another class raises
    // IllegalStateException naming the field.
    target.backFl = Utils.findRequiredViewAsType(source, R.id.sport_list_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.sport_list_activity_titlebarCL_rightTv, "field 'rightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the activity's fields can still be nulled after this.target is
    // cleared, which makes a repeated unbind throw.
    SportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.rightTv = null;
    target.recyclerView = null;
    target.finishBtn = null;
  }
}
