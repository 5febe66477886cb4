/*
 * Holds direct references to the views of the blood_sugar_chart_fragment layout: a
 * NestedScrollView root, nine WebViews and ten TextViews. Callers either use an inflate method,
 * which builds the tree and passes it to bind, or call bind on a tree they inflated themselves.
 * bind looks up every required ID under the root and builds the binding only when all of them are
 * found; otherwise it throws and names the first ID it could not find. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class BloodSugarChartFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The nine WebView fields hold the charts; bind fills each one from the ID of the same name, and
   * none may be absent.
   */
  @NonNull
  public final WebView afterBreakFastWebview;

  @NonNull
  public final WebView afterDinnerWebview;

  @NonNull
  public final WebView afterLunchWebview;

  @NonNull
  public final WebView allDataWebview;

  @NonNull
  public final WebView beforeBreakFastWebview;

  @NonNull
  public final WebView beforeDinnerWebview;

  @NonNull
  public final WebView beforeLunchWebview;

  @NonNull
  public final WebView beforeSleepWebview;

  /**
   * Filled from R.id.chart_detail, the only TextView looked up between the WebViews.
   */
  @NonNull
  public final TextView chartDetail;

  @NonNull
  public final WebView earlyMonningWebview;

  /**
   * startLabel through startLabel8 are nine TextViews, looked up in numeric order after
   * earlyMonningWebview.
   */
  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView startLabel1;

  @NonNull
  public final TextView startLabel2;

  @NonNull
  public final TextView startLabel3;

  @NonNull
  public final TextView startLabel4;

  @NonNull
  public final TextView startLabel5;

  @NonNull
  public final TextView startLabel6;

  @NonNull
  public final TextView startLabel7;

  @NonNull
  public final TextView startLabel8;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private BloodSugarChartFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView afterBreakFastWebview, @NonNull WebView afterDinnerWebview,
      @NonNull WebView afterLunchWebview, @NonNull WebView allDataWebview,
      @NonNull WebView beforeBreakFastWebview, @NonNull WebView beforeDinnerWebview,
      @NonNull WebView beforeLunchWebview, @NonNull WebView beforeSleepWebview,
      @NonNull TextView chartDetail, @NonNull WebView earlyMonningWebview,
      @NonNull TextView startLabel, @NonNull TextView startLabel1, @NonNull TextView startLabel2,
      @NonNull TextView startLabel3, @NonNull TextView startLabel4, @NonNull TextView startLabel5,
      @NonNull TextView startLabel6, @NonNull TextView startLabel7, @NonNull TextView startLabel8) {
    this.rootView = rootView;
    this.afterBreakFastWebview = afterBreakFastWebview;
    this.afterDinnerWebview = afterDinnerWebview;
    this.afterLunchWebview = afterLunchWebview;
    this.allDataWebview = allDataWebview;
    this.beforeBreakFastWebview = beforeBreakFastWebview;
    this.beforeDinnerWebview = beforeDinnerWebview;
    this.beforeLunchWebview = beforeLunchWebview;
    this.beforeSleepWebview = beforeSleepWebview;
    this.chartDetail = chartDetail;
    this.earlyMonningWebview = earlyMonningWebview;
    this.startLabel = startLabel;
    this.startLabel1 = startLabel1;
    this.startLabel2 = startLabel2;
    this.startLabel3 = startLabel3;
    this.startLabel4 = startLabel4;
    this.startLabel5 = startLabel5;
    this.startLabel6 = startLabel6;
    this.startLabel7 = startLabel7;
    this.startLabel8 = startLabel8;
  }

  /**
   * Returns the same root object for the whole life of the binding, as the ViewBinding contract
   * expects.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is left unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static BloodSugarChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BloodSugarChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below; either way bind receives the layout's own root.
    View root = inflater.inflate(R.layout.blood_sugar_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSugarChartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding the missing ID. Example: if afterLunch_webview is absent, the first two lookups
    // pass, id becomes R.id.afterLunch_webview, the break skips the other sixteen lookups, and the
    // message names that ID.
    missingId: {
      id = R.id.afterBreakFast_webview;
      WebView afterBreakFastWebview = rootView.findViewById(id);
      if (afterBreakFastWebview == null) {
        break missingId;
      }

      id = R.id.afterDinner_webview;
      WebView afterDinnerWebview = rootView.findViewById(id);
      if (afterDinnerWebview == null) {
        break missingId;
      }

      id = R.id.afterLunch_webview;
      WebView afterLunchWebview = rootView.findViewById(id);
      if (afterLunchWebview == null) {
        break missingId;
      }

      id = R.id.allData_webview;
      WebView allDataWebview = rootView.findViewById(id);
      if (allDataWebview == null) {
        break missingId;
      }

      id = R.id.beforeBreakFast_webview;
      WebView beforeBreakFastWebview = rootView.findViewById(id);
      if (beforeBreakFastWebview == null) {
        break missingId;
      }

      id = R.id.beforeDinner_webview;
      WebView beforeDinnerWebview = rootView.findViewById(id);
      if (beforeDinnerWebview == null) {
        break missingId;
      }

      id = R.id.beforeLunch_webview;
      WebView beforeLunchWebview = rootView.findViewById(id);
      if (beforeLunchWebview == null) {
        break missingId;
      }

      id = R.id.beforeSleep_webview;
      WebView beforeSleepWebview = rootView.findViewById(id);
      if (beforeSleepWebview == null) {
        break missingId;
      }

      id = R.id.chart_detail;
      TextView chartDetail = rootView.findViewById(id);
      if (chartDetail == null) {
        break missingId;
      }

      id = R.id.earlyMonning_webview;
      WebView earlyMonningWebview = rootView.findViewById(id);
      if (earlyMonningWebview == null) {
        break missingId;
      }

      id = R.id.start_label;
      TextView startLabel = rootView.findViewById(id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.start_label1;
      TextView startLabel1 = rootView.findViewById(id);
      if (startLabel1 == null) {
        break missingId;
      }

      id = R.id.start_label2;
      TextView startLabel2 = rootView.findViewById(id);
      if (startLabel2 == null) {
        break missingId;
      }

      id = R.id.start_label3;
      TextView startLabel3 = rootView.findViewById(id);
      if (startLabel3 == null) {
        break missingId;
      }

      id = R.id.start_label4;
      TextView startLabel4 = rootView.findViewById(id);
      if (startLabel4 == null) {
        break missingId;
      }

      id = R.id.start_label5;
      TextView startLabel5 = rootView.findViewById(id);
      if (startLabel5 == null) {
        break missingId;
      }

      id = R.id.start_label6;
      TextView startLabel6 = rootView.findViewById(id);
      if (startLabel6 == null) {
        break missingId;
      }

      id = R.id.start_label7;
      TextView startLabel7 = rootView.findViewById(id);
      if (startLabel7 == null) {
        break missingId;
      }

      id = R.id.start_label8;
      TextView startLabel8 = rootView.findViewById(id);
      if (startLabel8 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a NestedScrollView.
      return new BloodSugarChartFragmentBinding((NestedScrollView) rootView, afterBreakFastWebview,
          afterDinnerWebview, afterLunchWebview, allDataWebview, beforeBreakFastWebview,
          beforeDinnerWebview, beforeLunchWebview, beforeSleepWebview, chartDetail,
          earlyMonningWebview, startLabel, startLabel1, startLabel2, startLabel3, startLabel4,
          startLabel5, startLabel6, startLabel7, startLabel8);
    }
    // Turns the numeric ID into its resource name, so the message reads like
    // com.galrilin.ofmom:id/chart_detail rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
