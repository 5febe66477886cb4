/*
 * Follows the same inflate-then-bind pattern for the weight chart item, finding a title TextView
 * and a plain Android WebView under a ConstraintLayout root. The one-argument inflate passes a
 * null parent and no attach, so the root gets no parent layout params.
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

public final class ChartsWeightItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chartsWeightItemTitle;

  @NonNull
  public final WebView chartsWeightItemWebview;

  private ChartsWeightItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chartsWeightItemTitle, @NonNull WebView chartsWeightItemWebview) {
    this.rootView = rootView;
    this.chartsWeightItemTitle = chartsWeightItemTitle;
    this.chartsWeightItemWebview = chartsWeightItemWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsWeightItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsWeightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_weight_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsWeightItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.charts_weight_item_title;
      TextView chartsWeightItemTitle = rootView.findViewById(id);
      if (chartsWeightItemTitle == null) {
        break missingId;
      }

      id = R.id.charts_weight_item_webview;
      // The lookup is typed only by the assignment. A view with this id that is not a WebView
      // fails with a ClassCastException rather than the missing-id error.
      WebView chartsWeightItemWebview = rootView.findViewById(id);
      if (chartsWeightItemWebview == null) {
        break missingId;
      }

      return new ChartsWeightItemLayoutBinding((ConstraintLayout) rootView, chartsWeightItemTitle,
          chartsWeightItemWebview);
    }
    // getResourceName turns the numeric id into package:type/entry form, for instance
    // com.galrilin.ofmom:id/charts_weight_item_webview, so the message names the view. It throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
