/*
 * Wraps the charts_blood_pressure_item_layout layout, a ConstraintLayout holding one TextView and
 * one WebView, in a binding object. inflate builds the tree detached and adds it to the given
 * parent when asked. bind then finds the title and the webview by id, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ChartsBloodPressureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chartsBloodPressureItemTitle;

  @NonNull
  public final WebView chartsBloodPressureItemWebview;

  /**
   * Called only by bind, and only after both lookups returned non-null views.
   */
  private ChartsBloodPressureItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chartsBloodPressureItemTitle,
      @NonNull WebView chartsBloodPressureItemWebview) {
    this.rootView = rootView;
    this.chartsBloodPressureItemTitle = chartsBloodPressureItemTitle;
    this.chartsBloodPressureItemWebview = chartsBloodPressureItemWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsBloodPressureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsBloodPressureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value this layout's own root, which bind needs;
    // attaching is handled in the next step.
    View root = inflater.inflate(R.layout.charts_blood_pressure_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsBloodPressureItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view; with both absent it
    // names charts_blood_pressure_item_title.
    int id;
    missingId: {
      id = R.id.charts_blood_pressure_item_title;
      TextView chartsBloodPressureItemTitle = rootView.findViewById(id);
      if (chartsBloodPressureItemTitle == null) {
        break missingId;
      }

      id = R.id.charts_blood_pressure_item_webview;
      WebView chartsBloodPressureItemWebview = rootView.findViewById(id);
      if (chartsBloodPressureItemWebview == null) {
        break missingId;
      }

      return new ChartsBloodPressureItemLayoutBinding((ConstraintLayout) rootView,
          chartsBloodPressureItemTitle, chartsBloodPressureItemWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
