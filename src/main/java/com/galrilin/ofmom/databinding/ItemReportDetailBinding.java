/*
 * Binds a report-detail row made of four required TextViews under a LinearLayout root. inflate
 * builds the row and bind looks up each TextView by ID in a fixed order before constructing the
 * binding. The first missing TextView ends binding with a NullPointerException naming its
 * resource, and a root of another type fails the final cast.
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

public final class ItemReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView rangeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  private ItemReportDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView rangeTv, @NonNull TextView statusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.rangeTv = rangeTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row itself, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The order is desc_tv, range_tv, status_tv, title_tv. id holds the last one tried, so if
    // range_tv and title_tv are both absent, range_tv is reported.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.range_tv;
      TextView rangeTv = rootView.findViewById(id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only after all four TextViews were found. The cast requires a LinearLayout
      // root.
      return new ItemReportDetailBinding((LinearLayout) rootView, descTv, rangeTv, statusTv,
          titleTv);
    }
    // The numeric ID is turned into its resource name so the exception message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
