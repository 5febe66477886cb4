/*
 * Wraps the charts blood sugar item layout. It either inflates that layout or takes a view that is
 * already inflated, then finds a title TextView and a QMUIWebView by id. Both views are kept in
 * final fields beside the ConstraintLayout root. Both inflate overloads end in bind, so every
 * instance holds non-null views, and a missing id fails when the binding is built rather than when
 * a view is first used.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class ChartsBloodSugarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chartsBloodSugarItemTitle;

  @NonNull
  public final QMUIWebView chartsBloodSugarItemWebview;

  private ChartsBloodSugarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chartsBloodSugarItemTitle, @NonNull QMUIWebView chartsBloodSugarItemWebview) {
    this.rootView = rootView;
    this.chartsBloodSugarItemTitle = chartsBloodSugarItemTitle;
    this.chartsBloodSugarItemWebview = chartsBloodSugarItemWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsBloodSugarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsBloodSugarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false holds off
    // attaching. The addView below does the attaching, so attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.charts_blood_sugar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsBloodSugarItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. The
    // title is checked before the webview.
    missingId: {
      id = R.id.charts_blood_sugar_item_title;
      TextView chartsBloodSugarItemTitle = rootView.findViewById(id);
      if (chartsBloodSugarItemTitle == null) {
        break missingId;
      }

      id = R.id.charts_blood_sugar_item_webview;
      QMUIWebView chartsBloodSugarItemWebview = rootView.findViewById(id);
      if (chartsBloodSugarItemWebview == null) {
        break missingId;
      }

      return new ChartsBloodSugarItemLayoutBinding((ConstraintLayout) rootView,
          chartsBloodSugarItemTitle, chartsBloodSugarItemWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
