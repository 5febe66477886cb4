/*
 * Fills a blood-sugar chart fragment with one text view and nine web views, each looked up by id
 * in the root view the caller passes. One web view is for all data and eight are for single meal
 * or time slots. Nothing here sets listeners or loads pages. The binding only stores views and
 * clears the same ten fields in unbind, which throws on a second call.
 */
package com.galrilin.ofmom.activity.managetools.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class BloodSugarChartFragment_ViewBinding implements Unbinder {
  private BloodSugarChartFragment target;

  public BloodSugarChartFragment_ViewBinding(BloodSugarChartFragment target, View source) {
    this.target = target;

    // detailBtn is typed as a TextView, so the layout entry may be any TextView subclass. A view
    // of another type makes the cast fail, and the error names the field.
    target.detailBtn = Utils.findRequiredViewAsType(source, R.id.chart_detail, "field 'detailBtn'", TextView.class);
    target.allData_webview = Utils.findRequiredViewAsType(source, R.id.allData_webview, "field 'allData_webview'", WebView.class);

    target.beforeBreakFast_webview  = Utils.findRequiredViewAsType(source, R.id.beforeBreakFast_webview, "field 'beforeBreakFast_webview'", WebView.class);
    target.afterBreakFast_webview = Utils.findRequiredViewAsType(source, R.id.afterBreakFast_webview, "field 'afterBreakFast_webview'", WebView.class);

    target.beforeLunch_webview  = Utils.findRequiredViewAsType(source, R.id.beforeLunch_webview, "field 'beforeLunch_webview'", WebView.class);
    target.afterLunch_webview = Utils.findRequiredViewAsType(source, R.id.afterLunch_webview, "field 'afterLunch_webview'", WebView.class);

    target.beforeDinner_webview  = Utils.findRequiredViewAsType(source, R.id.beforeDinner_webview, "field 'beforeDinner_webview'", WebView.class);
    target.afterDinner_webview = Utils.findRequiredViewAsType(source, R.id.afterDinner_webview, "field 'afterDinner_webview'", WebView.class);

    target.beforeSleep_webview  = Utils.findRequiredViewAsType(source, R.id.beforeSleep_webview, "field 'beforeSleep_webview'", WebView.class);
    // The layout id is spelled earlyMonning_webview while the field is earlyMorning_webview, so
    // renaming either side means matching this exact id string.
    target.earlyMorning_webview  = Utils.findRequiredViewAsType(source, R.id.earlyMonning_webview, "field 'earlyMorning_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    BloodSugarChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailBtn = null;
    target.allData_webview = null;
    target.beforeBreakFast_webview = null;
    target.afterBreakFast_webview = null;
    target.beforeLunch_webview = null;
    target.afterLunch_webview = null;
    target.beforeDinner_webview = null;
    target.afterDinner_webview = null;
    target.beforeSleep_webview = null;
    target.earlyMorning_webview = null;
  }
}
