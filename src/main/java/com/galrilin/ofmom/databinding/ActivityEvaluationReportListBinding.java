/*
 * Gives typed access to the views of the activity_evaluation_report_list layout under a
 * ConstraintLayout root. It binds a NestedScrollView, two RecyclerViews, a LinearLayoutCompat, an
 * ImmersionStatusBarLayout and a title bar with its back container. Each inflate overload inflates
 * the layout and calls bind, which resolves the seven views by id in a fixed order. The first
 * lookup that fails makes bind throw with that id's name, so no binding is ever built with a
 * missing view.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityEvaluationReportListBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it typed as ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView evaluationReportListActivityNsv;

  /**
   * Declared as LinearLayoutCompat whatever the Fl in its name suggests, so the view with this id
   * must be a LinearLayoutCompat or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat evaluationReportListActivityNulllistFl;

  @NonNull
  public final RecyclerView evaluationReportListActivityRvNew;

  @NonNull
  public final RecyclerView evaluationReportListActivityRvOld;

  @NonNull
  public final ImmersionStatusBarLayout evaluationReportListActivitySb;

  @NonNull
  public final ConstraintLayout evaluationReportListActivityTitlebarCL;

  @NonNull
  public final FrameLayout evaluationReportListActivityTitlebarCLBack;

  /**
   * Only bind calls this, passing views already checked for null. The two RecyclerViews share a
   * type, so swapping rvNew and rvOld in the argument list would still compile.
   */
  private ActivityEvaluationReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView evaluationReportListActivityNsv,
      @NonNull LinearLayoutCompat evaluationReportListActivityNulllistFl,
      @NonNull RecyclerView evaluationReportListActivityRvNew,
      @NonNull RecyclerView evaluationReportListActivityRvOld,
      @NonNull ImmersionStatusBarLayout evaluationReportListActivitySb,
      @NonNull ConstraintLayout evaluationReportListActivityTitlebarCL,
      @NonNull FrameLayout evaluationReportListActivityTitlebarCLBack) {
    this.rootView = rootView;
    this.evaluationReportListActivityNsv = evaluationReportListActivityNsv;
    this.evaluationReportListActivityNulllistFl = evaluationReportListActivityNulllistFl;
    this.evaluationReportListActivityRvNew = evaluationReportListActivityRvNew;
    this.evaluationReportListActivityRvOld = evaluationReportListActivityRvOld;
    this.evaluationReportListActivitySb = evaluationReportListActivitySb;
    this.evaluationReportListActivityTitlebarCL = evaluationReportListActivityTitlebarCL;
    this.evaluationReportListActivityTitlebarCLBack = evaluationReportListActivityTitlebarCLBack;
  }

  /**
   * Returns the concrete root type in place of ViewBinding's View, so no cast is needed at call
   * sites.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static ActivityEvaluationReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with a parent, the inflater is told not to attach, and addView does it afterwards. The
   * parent still supplies layout params during inflation. If attachToParent is true with a null
   * parent, addView throws before any binding is made.
   */
  @NonNull
  public static ActivityEvaluationReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationReportListBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this labeled block with id left on the failing lookup, and
    // the code after the block uses it to name the view. The lookups run from nsv to
    // titlebarCL_back, so when several views are missing, the earliest in that order is reported.
    missingId: {
      id = R.id.evaluation_report_list_activity_nsv;
      NestedScrollView evaluationReportListActivityNsv = rootView.findViewById(id);
      if (evaluationReportListActivityNsv == null) {
        break missingId;
      }

      id = R.id.evaluation_report_list_activity_nulllist_fl;
      LinearLayoutCompat evaluationReportListActivityNulllistFl = rootView.findViewById(id);
      if (evaluationReportListActivityNulllistFl == null) {
        break missingId;
      }

      id = R.id.evaluation_report_list_activity_rv_new;
      RecyclerView evaluationReportListActivityRvNew = rootView.findViewById(id);
      if (evaluationReportListActivityRvNew == null) {
        break missingId;
      }

      // Each lookup goes through the whole tree under rootView, so the two RecyclerViews only need
      // distinct ids, not particular positions in the hierarchy.
      id = R.id.evaluation_report_list_activity_rv_old;
      RecyclerView evaluationReportListActivityRvOld = rootView.findViewById(id);
      if (evaluationReportListActivityRvOld == null) {
        break missingId;
      }

      id = R.id.evaluation_report_list_activity_sb;
      ImmersionStatusBarLayout evaluationReportListActivitySb = rootView.findViewById(id);
      if (evaluationReportListActivitySb == null) {
        break missingId;
      }

      id = R.id.evaluation_report_list_activity_titlebarCL;
      ConstraintLayout evaluationReportListActivityTitlebarCL = rootView.findViewById(id);
      if (evaluationReportListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.evaluation_report_list_activity_titlebarCL_back;
      FrameLayout evaluationReportListActivityTitlebarCLBack = rootView.findViewById(id);
      if (evaluationReportListActivityTitlebarCLBack == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null.
      return new ActivityEvaluationReportListBinding((ConstraintLayout) rootView,
          evaluationReportListActivityNsv, evaluationReportListActivityNulllistFl,
          evaluationReportListActivityRvNew, evaluationReportListActivityRvOld,
          evaluationReportListActivitySb, evaluationReportListActivityTitlebarCL,
          evaluationReportListActivityTitlebarCLBack);
    }
    // getResourceName maps the id to a name like one ending in
    // id/evaluation_report_list_activity_sb, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
