/*
 * Binds the report detail screen's view tree and holds typed references to two frame containers,
 * two text views and a RecyclerView. The inflate overloads build the tree and pass its root to
 * bind. bind checks the five ids in order and returns a binding only when all of them are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout evaluationBack;

  @NonNull
  public final TextView evaluationText;

  @NonNull
  public final TextView monthTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout reportDetailShare;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout evaluationBack, @NonNull TextView evaluationText,
      @NonNull TextView monthTv, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout reportDetailShare) {
    this.rootView = rootView;
    this.evaluationBack = evaluationBack;
    this.evaluationText = evaluationText;
    this.monthTv = monthTv;
    this.recyclerView = recyclerView;
    this.reportDetailShare = reportDetailShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with addView below when requested, keeps the layout root as what bind receives;
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if evaluation_back and evaluation_text exist but month_tv does not, the break
    // leaves id at month_tv, and that entry is reported.
    missingId: {
      id = R.id.evaluation_back;
      FrameLayout evaluationBack = rootView.findViewById(id);
      if (evaluationBack == null) {
        break missingId;
      }

      id = R.id.evaluation_text;
      TextView evaluationText = rootView.findViewById(id);
      if (evaluationText == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_detail_share;
      FrameLayout reportDetailShare = rootView.findViewById(id);
      if (reportDetailShare == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so a layout with another top element throws
      // ClassCastException.
      return new ActivityReportDetailBinding((LinearLayout) rootView, evaluationBack,
          evaluationText, monthTv, recyclerView, reportDetailShare);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
