/*
 * Wraps the activity_evaluation_report layout, whose LinearLayout root holds a single RecyclerView
 * that bind looks up by id. Both inflate overloads route through bind, which throws a
 * NullPointerException naming report_rv if it is absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityEvaluationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportRv;

  private ActivityEvaluationReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportRv) {
    this.rootView = rootView;
    this.reportRv = reportRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when attachToParent is true, and that
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationReportBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the error path can only ever report report_rv.
    missingId: {
      id = R.id.report_rv;
      RecyclerView reportRv = rootView.findViewById(id);
      if (reportRv == null) {
        break missingId;
      }

      return new ActivityEvaluationReportBinding((LinearLayout) rootView, reportRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
