/*
 * Binds the report list by id to the activity and clears it again on unbind; no click handling is
 * attached.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class EvaluationReportActivity_ViewBinding implements Unbinder {
  private EvaluationReportActivity target;

  public EvaluationReportActivity_ViewBinding(EvaluationReportActivity target) {
    // Looks the list up under the window's decor view, so the layout must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationReportActivity_ViewBinding(EvaluationReportActivity target, View source) {
    this.target = target;

    target.reportRv = Utils.findRequiredViewAsType(source, R.id.report_rv, "field 'reportRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportRv = null;
  }
}
