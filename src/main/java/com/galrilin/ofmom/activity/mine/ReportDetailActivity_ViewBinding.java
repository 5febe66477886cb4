/*
 * Connects ReportDetailActivity to its layout by storing the back container and the detail list on
 * the activity; it attaches no listeners, so unbind() only nulls those two fields after checking
 * that it has not already run.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws if its id is missing from source or the view has the wrong type.
   */
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.evaluation_back, "field 'back'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
  }
}
