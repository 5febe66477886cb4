/*
 * Wraps one inflated report-list row and resolves its three TextViews once by id, so callers read
 * final fields instead of repeating lookups. Calls run from inflate to bind to the private
 * constructor. inflate builds the row from R.layout.item_report_list and may attach it to a
 * parent. bind looks up each child and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself and does not find a child by
   * id.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView reportDateTv;

  @NonNull
  public final TextView reportNameTv;

  @NonNull
  public final TextView reportTypeTv;

  private ItemReportListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLl,
      @NonNull TextView reportDateTv, @NonNull TextView reportNameTv,
      @NonNull TextView reportTypeTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.reportDateTv = reportDateTv;
    this.reportNameTv = reportNameTv;
    this.reportTypeTv = reportTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root gets layout params. false keeps it detached here, and
    // attaching follows the attachToParent flag below. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a LinearLayout, before any id is
      // checked.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.report_date_tv;
      TextView reportDateTv = rootView.findViewById(id);
      if (reportDateTv == null) {
        break missingId;
      }

      id = R.id.report_name_tv;
      TextView reportNameTv = rootView.findViewById(id);
      if (reportNameTv == null) {
        break missingId;
      }

      id = R.id.report_type_tv;
      TextView reportTypeTv = rootView.findViewById(id);
      if (reportTypeTv == null) {
        break missingId;
      }

      return new ItemReportListBinding((LinearLayout) rootView, containerLl, reportDateTv,
          reportNameTv, reportTypeTv);
    }
    // Reached only through break. getResourceName turns the numeric id into its "package:id/name"
    // form, so a missing date view is reported ending in id/report_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
