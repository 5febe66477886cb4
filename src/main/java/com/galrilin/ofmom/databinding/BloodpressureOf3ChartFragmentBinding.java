/*
 * Gives typed access to the bloodpressure_of_3_chart_fragment layout: a NestedScrollView root
 * holding eight title TextViews and eight WebViews, numbered 0 to 7. The inflate overloads build
 * the view tree from the layout, optionally add it to a parent, and always finish by calling bind.
 * bind searches the tree for all sixteen IDs in a fixed order, every title before any WebView, and
 * creates the binding only if all are present. If one is missing, it throws a NullPointerException
 * carrying that ID's resource name. The resulting object only exposes the views it found.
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

public final class BloodpressureOf3ChartFragmentBinding implements ViewBinding {
  /**
   * The bound tree's root, returned by getRoot; it comes from a cast in bind, so the layout's top
   * view must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Eight title fields, indexed 0 to 7; they share index numbers with the WebView fields, though
   * nothing in this class links a title to a WebView.
   */
  @NonNull
  public final TextView chartsBloodpressureItemTitle0;

  @NonNull
  public final TextView chartsBloodpressureItemTitle1;

  @NonNull
  public final TextView chartsBloodpressureItemTitle2;

  @NonNull
  public final TextView chartsBloodpressureItemTitle3;

  @NonNull
  public final TextView chartsBloodpressureItemTitle4;

  @NonNull
  public final TextView chartsBloodpressureItemTitle5;

  @NonNull
  public final TextView chartsBloodpressureItemTitle6;

  @NonNull
  public final TextView chartsBloodpressureItemTitle7;

  /**
   * Eight WebView fields, indexed 0 to 7, each filled from the charts_bloodpressure_item_webview
   * ID with the same index.
   */
  @NonNull
  public final WebView chartsBloodpressureItemWebview0;

  @NonNull
  public final WebView chartsBloodpressureItemWebview1;

  @NonNull
  public final WebView chartsBloodpressureItemWebview2;

  @NonNull
  public final WebView chartsBloodpressureItemWebview3;

  @NonNull
  public final WebView chartsBloodpressureItemWebview4;

  @NonNull
  public final WebView chartsBloodpressureItemWebview5;

  @NonNull
  public final WebView chartsBloodpressureItemWebview6;

  @NonNull
  public final WebView chartsBloodpressureItemWebview7;

  /**
   * Parameters come in two runs of the same type, so swapping two titles or two WebViews in the
   * call in bind would still compile and bind the wrong view; the argument order there must match
   * this list exactly.
   */
  private BloodpressureOf3ChartFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView chartsBloodpressureItemTitle0,
      @NonNull TextView chartsBloodpressureItemTitle1,
      @NonNull TextView chartsBloodpressureItemTitle2,
      @NonNull TextView chartsBloodpressureItemTitle3,
      @NonNull TextView chartsBloodpressureItemTitle4,
      @NonNull TextView chartsBloodpressureItemTitle5,
      @NonNull TextView chartsBloodpressureItemTitle6,
      @NonNull TextView chartsBloodpressureItemTitle7,
      @NonNull WebView chartsBloodpressureItemWebview0,
      @NonNull WebView chartsBloodpressureItemWebview1,
      @NonNull WebView chartsBloodpressureItemWebview2,
      @NonNull WebView chartsBloodpressureItemWebview3,
      @NonNull WebView chartsBloodpressureItemWebview4,
      @NonNull WebView chartsBloodpressureItemWebview5,
      @NonNull WebView chartsBloodpressureItemWebview6,
      @NonNull WebView chartsBloodpressureItemWebview7) {
    this.rootView = rootView;
    this.chartsBloodpressureItemTitle0 = chartsBloodpressureItemTitle0;
    this.chartsBloodpressureItemTitle1 = chartsBloodpressureItemTitle1;
    this.chartsBloodpressureItemTitle2 = chartsBloodpressureItemTitle2;
    this.chartsBloodpressureItemTitle3 = chartsBloodpressureItemTitle3;
    this.chartsBloodpressureItemTitle4 = chartsBloodpressureItemTitle4;
    this.chartsBloodpressureItemTitle5 = chartsBloodpressureItemTitle5;
    this.chartsBloodpressureItemTitle6 = chartsBloodpressureItemTitle6;
    this.chartsBloodpressureItemTitle7 = chartsBloodpressureItemTitle7;
    this.chartsBloodpressureItemWebview0 = chartsBloodpressureItemWebview0;
    this.chartsBloodpressureItemWebview1 = chartsBloodpressureItemWebview1;
    this.chartsBloodpressureItemWebview2 = chartsBloodpressureItemWebview2;
    this.chartsBloodpressureItemWebview3 = chartsBloodpressureItemWebview3;
    this.chartsBloodpressureItemWebview4 = chartsBloodpressureItemWebview4;
    this.chartsBloodpressureItemWebview5 = chartsBloodpressureItemWebview5;
    this.chartsBloodpressureItemWebview6 = chartsBloodpressureItemWebview6;
    this.chartsBloodpressureItemWebview7 = chartsBloodpressureItemWebview7;
  }

  /**
   * The value is fixed at construction, so repeated calls return the same NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static BloodpressureOf3ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes parent.addView throw NullPointerException
   * before bind is reached.
   */
  @NonNull
  public static BloodpressureOf3ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it, so the root returned is always the layout's own top view.
    View root = inflater.inflate(R.layout.bloodpressure_of_3_chart_fragment, parent, false);
    // Attaching happens only here, after inflation, so the view given to bind is the same either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodpressureOf3ChartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID that failed there for the
    // message below. Lookups run in field order: for example, if both title_2 and webview_5 are
    // missing, titles 0 and 1 are found, the break happens at title_2, and the exception names
    // only title_2.
    missingId: {
      id = R.id.charts_bloodpressure_item_title_0;
      TextView chartsBloodpressureItemTitle0 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle0 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_1;
      TextView chartsBloodpressureItemTitle1 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle1 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_2;
      TextView chartsBloodpressureItemTitle2 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle2 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_3;
      TextView chartsBloodpressureItemTitle3 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle3 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_4;
      TextView chartsBloodpressureItemTitle4 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle4 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_5;
      TextView chartsBloodpressureItemTitle5 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle5 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_6;
      TextView chartsBloodpressureItemTitle6 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle6 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_title_7;
      TextView chartsBloodpressureItemTitle7 = rootView.findViewById(id);
      if (chartsBloodpressureItemTitle7 == null) {
        break missingId;
      }

      // The WebView lookups start only after all eight titles have been found.
      id = R.id.charts_bloodpressure_item_webview_0;
      WebView chartsBloodpressureItemWebview0 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview0 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_1;
      WebView chartsBloodpressureItemWebview1 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview1 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_2;
      WebView chartsBloodpressureItemWebview2 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview2 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_3;
      WebView chartsBloodpressureItemWebview3 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview3 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_4;
      WebView chartsBloodpressureItemWebview4 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview4 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_5;
      WebView chartsBloodpressureItemWebview5 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview5 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_6;
      WebView chartsBloodpressureItemWebview6 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview6 == null) {
        break missingId;
      }

      id = R.id.charts_bloodpressure_item_webview_7;
      WebView chartsBloodpressureItemWebview7 = rootView.findViewById(id);
      if (chartsBloodpressureItemWebview7 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; a root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new BloodpressureOf3ChartFragmentBinding((NestedScrollView) rootView,
          chartsBloodpressureItemTitle0, chartsBloodpressureItemTitle1, chartsBloodpressureItemTitle2,
          chartsBloodpressureItemTitle3, chartsBloodpressureItemTitle4, chartsBloodpressureItemTitle5,
          chartsBloodpressureItemTitle6, chartsBloodpressureItemTitle7, chartsBloodpressureItemWebview0,
          chartsBloodpressureItemWebview1, chartsBloodpressureItemWebview2, chartsBloodpressureItemWebview3,
          chartsBloodpressureItemWebview4, chartsBloodpressureItemWebview5, chartsBloodpressureItemWebview6,
          chartsBloodpressureItemWebview7);
    }
    // id still holds the ID from the lookup that broke out of the block, so the name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding at once with this exception, so callers never get a binding with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
