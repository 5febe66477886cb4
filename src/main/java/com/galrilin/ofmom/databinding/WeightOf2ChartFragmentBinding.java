/*
 * Binds the weight_of_2_chart_fragment layout, rooted in a NestedScrollView, to eight TextViews
 * and eight WebViews numbered 0 through 7. The inflate overloads inflate the layout, optionally
 * attach it, then call bind, and bind can also be used on a view tree inflated elsewhere. bind
 * looks up all sixteen IDs in a fixed order, titles first and then web views. It builds the holder
 * only once every lookup succeeds, so every public field is non-null in any instance that exists.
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

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so a
 * holder refers to the same views for its whole life.
 */
public final class WeightOf2ChartFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Titles 0 to 7 are separate fields rather than an array, so code that walks them by index has
   * to name each field.
   */
  @NonNull
  public final TextView chartsWeightItemTitle0;

  @NonNull
  public final TextView chartsWeightItemTitle1;

  @NonNull
  public final TextView chartsWeightItemTitle2;

  @NonNull
  public final TextView chartsWeightItemTitle3;

  @NonNull
  public final TextView chartsWeightItemTitle4;

  @NonNull
  public final TextView chartsWeightItemTitle5;

  @NonNull
  public final TextView chartsWeightItemTitle6;

  @NonNull
  public final TextView chartsWeightItemTitle7;

  /**
   * The holder itself does nothing to load content into these web views.
   */
  @NonNull
  public final WebView chartsWeightItemWebview0;

  @NonNull
  public final WebView chartsWeightItemWebview1;

  @NonNull
  public final WebView chartsWeightItemWebview2;

  @NonNull
  public final WebView chartsWeightItemWebview3;

  @NonNull
  public final WebView chartsWeightItemWebview4;

  @NonNull
  public final WebView chartsWeightItemWebview5;

  @NonNull
  public final WebView chartsWeightItemWebview6;

  @NonNull
  public final WebView chartsWeightItemWebview7;

  /**
   * Arguments arrive in declaration order, all titles before all web views. Swapping two of the
   * same type would still compile and would silently mislabel them.
   */
  private WeightOf2ChartFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView chartsWeightItemTitle0, @NonNull TextView chartsWeightItemTitle1,
      @NonNull TextView chartsWeightItemTitle2, @NonNull TextView chartsWeightItemTitle3,
      @NonNull TextView chartsWeightItemTitle4, @NonNull TextView chartsWeightItemTitle5,
      @NonNull TextView chartsWeightItemTitle6, @NonNull TextView chartsWeightItemTitle7,
      @NonNull WebView chartsWeightItemWebview0, @NonNull WebView chartsWeightItemWebview1,
      @NonNull WebView chartsWeightItemWebview2, @NonNull WebView chartsWeightItemWebview3,
      @NonNull WebView chartsWeightItemWebview4, @NonNull WebView chartsWeightItemWebview5,
      @NonNull WebView chartsWeightItemWebview6, @NonNull WebView chartsWeightItemWebview7) {
    this.rootView = rootView;
    this.chartsWeightItemTitle0 = chartsWeightItemTitle0;
    this.chartsWeightItemTitle1 = chartsWeightItemTitle1;
    this.chartsWeightItemTitle2 = chartsWeightItemTitle2;
    this.chartsWeightItemTitle3 = chartsWeightItemTitle3;
    this.chartsWeightItemTitle4 = chartsWeightItemTitle4;
    this.chartsWeightItemTitle5 = chartsWeightItemTitle5;
    this.chartsWeightItemTitle6 = chartsWeightItemTitle6;
    this.chartsWeightItemTitle7 = chartsWeightItemTitle7;
    this.chartsWeightItemWebview0 = chartsWeightItemWebview0;
    this.chartsWeightItemWebview1 = chartsWeightItemWebview1;
    this.chartsWeightItemWebview2 = chartsWeightItemWebview2;
    this.chartsWeightItemWebview3 = chartsWeightItemWebview3;
    this.chartsWeightItemWebview4 = chartsWeightItemWebview4;
    this.chartsWeightItemWebview5 = chartsWeightItemWebview5;
    this.chartsWeightItemWebview6 = chartsWeightItemWebview6;
    this.chartsWeightItemWebview7 = chartsWeightItemWebview7;
  }

  /**
   * Returns the NestedScrollView type rather than plain View, so callers get scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays detached and the caller must place getRoot()
   * in a hierarchy itself.
   */
  @NonNull
  public static WeightOf2ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightOf2ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, because the inflater always gets false.
    // Attaching happens below through addView, so true with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.weight_of_2_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightOf2ChartFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When the block is left early, it still holds the ID of
    // the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If title_3 were absent, titles 0 to 2 would be
      // found, id would be charts_weight_item_title_3, and no web view would be checked.
      id = R.id.charts_weight_item_title_0;
      TextView chartsWeightItemTitle0 = rootView.findViewById(id);
      if (chartsWeightItemTitle0 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_1;
      TextView chartsWeightItemTitle1 = rootView.findViewById(id);
      if (chartsWeightItemTitle1 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_2;
      TextView chartsWeightItemTitle2 = rootView.findViewById(id);
      if (chartsWeightItemTitle2 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_3;
      TextView chartsWeightItemTitle3 = rootView.findViewById(id);
      if (chartsWeightItemTitle3 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_4;
      TextView chartsWeightItemTitle4 = rootView.findViewById(id);
      if (chartsWeightItemTitle4 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_5;
      TextView chartsWeightItemTitle5 = rootView.findViewById(id);
      if (chartsWeightItemTitle5 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_6;
      TextView chartsWeightItemTitle6 = rootView.findViewById(id);
      if (chartsWeightItemTitle6 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_title_7;
      TextView chartsWeightItemTitle7 = rootView.findViewById(id);
      if (chartsWeightItemTitle7 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_0;
      WebView chartsWeightItemWebview0 = rootView.findViewById(id);
      if (chartsWeightItemWebview0 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_1;
      WebView chartsWeightItemWebview1 = rootView.findViewById(id);
      if (chartsWeightItemWebview1 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_2;
      WebView chartsWeightItemWebview2 = rootView.findViewById(id);
      if (chartsWeightItemWebview2 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_3;
      WebView chartsWeightItemWebview3 = rootView.findViewById(id);
      if (chartsWeightItemWebview3 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_4;
      WebView chartsWeightItemWebview4 = rootView.findViewById(id);
      if (chartsWeightItemWebview4 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_5;
      WebView chartsWeightItemWebview5 = rootView.findViewById(id);
      if (chartsWeightItemWebview5 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_6;
      WebView chartsWeightItemWebview6 = rootView.findViewById(id);
      if (chartsWeightItemWebview6 == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview_7;
      WebView chartsWeightItemWebview7 = rootView.findViewById(id);
      if (chartsWeightItemWebview7 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new WeightOf2ChartFragmentBinding((NestedScrollView) rootView, chartsWeightItemTitle0,
          chartsWeightItemTitle1, chartsWeightItemTitle2, chartsWeightItemTitle3,
          chartsWeightItemTitle4, chartsWeightItemTitle5, chartsWeightItemTitle6,
          chartsWeightItemTitle7, chartsWeightItemWebview0, chartsWeightItemWebview1,
          chartsWeightItemWebview2, chartsWeightItemWebview3, chartsWeightItemWebview4,
          chartsWeightItemWebview5, chartsWeightItemWebview6, chartsWeightItemWebview7);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
