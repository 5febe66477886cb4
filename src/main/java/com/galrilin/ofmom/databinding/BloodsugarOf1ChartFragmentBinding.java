/*
 * Holds typed references to the views of the bloodsugar_of_1_chart_fragment layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id in a fixed order and passes them, with the root cast
 * to LinearLayout, to the private constructor. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming that view, so a binding exists only when all twenty-one
 * child views were found. Each reference is final and set once; the object keeps no other state.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot meets the ViewBinding
 * contract by returning the root given to bind.
 */
public final class BloodsugarOf1ChartFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose top element has another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four views suffixed 1 are looked up first in bind, before the indexed titles and webviews
   * that follow.
   */
  @NonNull
  public final TextView bloodSugarAddheadTitleLeft1;

  @NonNull
  public final TextView bloodSugarAddheadTitleRight1;

  @NonNull
  public final WebView bloodSugarAddheadWebview1;

  @NonNull
  public final TextView bloodSugarChangeStatus1;

  /**
   * Titles 0 to 7 and webviews 0 to 7 share index suffixes, but nothing in this class ties a title
   * to its webview beyond the name; pairing them is left to the caller.
   */
  @NonNull
  public final TextView chartsBloodSugarItemTitle0;

  @NonNull
  public final TextView chartsBloodSugarItemTitle1;

  @NonNull
  public final TextView chartsBloodSugarItemTitle2;

  @NonNull
  public final TextView chartsBloodSugarItemTitle3;

  @NonNull
  public final TextView chartsBloodSugarItemTitle4;

  @NonNull
  public final TextView chartsBloodSugarItemTitle5;

  @NonNull
  public final TextView chartsBloodSugarItemTitle6;

  @NonNull
  public final TextView chartsBloodSugarItemTitle7;

  @NonNull
  public final WebView chartsBloodSugarItemWebview0;

  @NonNull
  public final WebView chartsBloodSugarItemWebview1;

  @NonNull
  public final WebView chartsBloodSugarItemWebview2;

  @NonNull
  public final WebView chartsBloodSugarItemWebview3;

  @NonNull
  public final WebView chartsBloodSugarItemWebview4;

  @NonNull
  public final WebView chartsBloodSugarItemWebview5;

  @NonNull
  public final WebView chartsBloodSugarItemWebview6;

  @NonNull
  public final WebView chartsBloodSugarItemWebview7;

  @NonNull
  public final NestedScrollView chartsBloodSugarWebviewSv;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null; it stores
   * the references and checks nothing itself.
   */
  private BloodsugarOf1ChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodSugarAddheadTitleLeft1, @NonNull TextView bloodSugarAddheadTitleRight1,
      @NonNull WebView bloodSugarAddheadWebview1, @NonNull TextView bloodSugarChangeStatus1,
      @NonNull TextView chartsBloodSugarItemTitle0, @NonNull TextView chartsBloodSugarItemTitle1,
      @NonNull TextView chartsBloodSugarItemTitle2, @NonNull TextView chartsBloodSugarItemTitle3,
      @NonNull TextView chartsBloodSugarItemTitle4, @NonNull TextView chartsBloodSugarItemTitle5,
      @NonNull TextView chartsBloodSugarItemTitle6, @NonNull TextView chartsBloodSugarItemTitle7,
      @NonNull WebView chartsBloodSugarItemWebview0, @NonNull WebView chartsBloodSugarItemWebview1,
      @NonNull WebView chartsBloodSugarItemWebview2, @NonNull WebView chartsBloodSugarItemWebview3,
      @NonNull WebView chartsBloodSugarItemWebview4, @NonNull WebView chartsBloodSugarItemWebview5,
      @NonNull WebView chartsBloodSugarItemWebview6, @NonNull WebView chartsBloodSugarItemWebview7,
      @NonNull NestedScrollView chartsBloodSugarWebviewSv) {
    this.rootView = rootView;
    this.bloodSugarAddheadTitleLeft1 = bloodSugarAddheadTitleLeft1;
    this.bloodSugarAddheadTitleRight1 = bloodSugarAddheadTitleRight1;
    this.bloodSugarAddheadWebview1 = bloodSugarAddheadWebview1;
    this.bloodSugarChangeStatus1 = bloodSugarChangeStatus1;
    this.chartsBloodSugarItemTitle0 = chartsBloodSugarItemTitle0;
    this.chartsBloodSugarItemTitle1 = chartsBloodSugarItemTitle1;
    this.chartsBloodSugarItemTitle2 = chartsBloodSugarItemTitle2;
    this.chartsBloodSugarItemTitle3 = chartsBloodSugarItemTitle3;
    this.chartsBloodSugarItemTitle4 = chartsBloodSugarItemTitle4;
    this.chartsBloodSugarItemTitle5 = chartsBloodSugarItemTitle5;
    this.chartsBloodSugarItemTitle6 = chartsBloodSugarItemTitle6;
    this.chartsBloodSugarItemTitle7 = chartsBloodSugarItemTitle7;
    this.chartsBloodSugarItemWebview0 = chartsBloodSugarItemWebview0;
    this.chartsBloodSugarItemWebview1 = chartsBloodSugarItemWebview1;
    this.chartsBloodSugarItemWebview2 = chartsBloodSugarItemWebview2;
    this.chartsBloodSugarItemWebview3 = chartsBloodSugarItemWebview3;
    this.chartsBloodSugarItemWebview4 = chartsBloodSugarItemWebview4;
    this.chartsBloodSugarItemWebview5 = chartsBloodSugarItemWebview5;
    this.chartsBloodSugarItemWebview6 = chartsBloodSugarItemWebview6;
    this.chartsBloodSugarItemWebview7 = chartsBloodSugarItemWebview7;
    this.chartsBloodSugarWebviewSv = chartsBloodSugarWebviewSv;
  }

  /**
   * Returns the same instance on each call, narrowed from the View type that ViewBinding declares
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no container-specific layout params for the root, so
   * whoever adds the root to a container must supply them.
   */
  @NonNull
  public static BloodsugarOf1ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent shapes the root's layout params even when attachToParent is false;
   * attachToParent true with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static BloodsugarOf1ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.bloodsugar_of_1_chart_fragment, parent, false);
    // Attaching here, after inflation, keeps the returned view the layout root; it is added as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only one made by inflate. The
   * first null ends the search, so a layout missing both title_3 and webview_5 reports only
   * title_3.
   */
  @NonNull
  public static BloodsugarOf1ChartFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // A break skips the return and falls through to the throw below; reaching the end of this
    // block is the only way a binding gets built.
    missingId: {
      id = R.id.blood_sugar_addhead_title_left_1;
      // findViewById is generic and casts to the assigned type, so a view with this id but an
      // unrelated class throws ClassCastException here instead of the missing-view error.
      TextView bloodSugarAddheadTitleLeft1 = rootView.findViewById(id);
      if (bloodSugarAddheadTitleLeft1 == null) {
        break missingId;
      }

      id = R.id.blood_sugar_addhead_title_right_1;
      TextView bloodSugarAddheadTitleRight1 = rootView.findViewById(id);
      if (bloodSugarAddheadTitleRight1 == null) {
        break missingId;
      }

      id = R.id.blood_sugar_addhead_webview_1;
      WebView bloodSugarAddheadWebview1 = rootView.findViewById(id);
      if (bloodSugarAddheadWebview1 == null) {
        break missingId;
      }

      id = R.id.blood_sugar_change_status_1;
      TextView bloodSugarChangeStatus1 = rootView.findViewById(id);
      if (bloodSugarChangeStatus1 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_0;
      TextView chartsBloodSugarItemTitle0 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle0 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_1;
      TextView chartsBloodSugarItemTitle1 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle1 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_2;
      TextView chartsBloodSugarItemTitle2 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle2 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_3;
      TextView chartsBloodSugarItemTitle3 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle3 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_4;
      TextView chartsBloodSugarItemTitle4 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle4 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_5;
      TextView chartsBloodSugarItemTitle5 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle5 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_6;
      TextView chartsBloodSugarItemTitle6 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle6 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_title_7;
      TextView chartsBloodSugarItemTitle7 = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle7 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_0;
      WebView chartsBloodSugarItemWebview0 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview0 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_1;
      WebView chartsBloodSugarItemWebview1 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview1 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_2;
      WebView chartsBloodSugarItemWebview2 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview2 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_3;
      WebView chartsBloodSugarItemWebview3 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview3 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_4;
      WebView chartsBloodSugarItemWebview4 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview4 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_5;
      WebView chartsBloodSugarItemWebview5 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview5 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_6;
      WebView chartsBloodSugarItemWebview6 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview6 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview_7;
      WebView chartsBloodSugarItemWebview7 = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview7 == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_webview_sv;
      NestedScrollView chartsBloodSugarWebviewSv = rootView.findViewById(id);
      if (chartsBloodSugarWebviewSv == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one lookups pass, so a wrong root type shows up
      // only when no child is missing.
      return new BloodsugarOf1ChartFragmentBinding((LinearLayout) rootView,
          bloodSugarAddheadTitleLeft1, bloodSugarAddheadTitleRight1, bloodSugarAddheadWebview1,
          bloodSugarChangeStatus1, chartsBloodSugarItemTitle0, chartsBloodSugarItemTitle1,
          chartsBloodSugarItemTitle2, chartsBloodSugarItemTitle3, chartsBloodSugarItemTitle4,
          chartsBloodSugarItemTitle5, chartsBloodSugarItemTitle6, chartsBloodSugarItemTitle7,
          chartsBloodSugarItemWebview0, chartsBloodSugarItemWebview1, chartsBloodSugarItemWebview2,
          chartsBloodSugarItemWebview3, chartsBloodSugarItemWebview4, chartsBloodSugarItemWebview5,
          chartsBloodSugarItemWebview6, chartsBloodSugarItemWebview7, chartsBloodSugarWebviewSv);
    }
    // Turns the numeric id into its package:type/entry name for the message, e.g.
    // com.galrilin.ofmom:id/blood_sugar_change_status_1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so its type alone does not set it
    // apart from other NPEs; only the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
