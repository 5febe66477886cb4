/*
 * Wraps the charts_blood_sugar_item_head_layout layout, a ConstraintLayout with two TextViews and
 * a WebView, so callers get typed references in one call. inflate builds the view tree without
 * attaching it, adds it to parent on request and passes the root to bind. bind checks the left
 * title, the right title and the webview in that order and throws a NullPointerException naming
 * the first one absent. The private constructor sets the final fields once.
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

public final class ChartsBloodSugarItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodSugarAddheadTitleLeft;

  @NonNull
  public final TextView bloodSugarAddheadTitleRight;

  @NonNull
  public final WebView bloodSugarAddheadWebview;

  private ChartsBloodSugarItemHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodSugarAddheadTitleLeft, @NonNull TextView bloodSugarAddheadTitleRight,
      @NonNull WebView bloodSugarAddheadWebview) {
    this.rootView = rootView;
    this.bloodSugarAddheadTitleLeft = bloodSugarAddheadTitleLeft;
    this.bloodSugarAddheadTitleRight = bloodSugarAddheadTitleRight;
    this.bloodSugarAddheadWebview = bloodSugarAddheadWebview;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, the same instance on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsBloodSugarItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsBloodSugarItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; it is added below, so the returned view
    // stays the layout root.
    View root = inflater.inflate(R.layout.charts_blood_sugar_item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsBloodSugarItemHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blood_sugar_addhead_title_left;
      TextView bloodSugarAddheadTitleLeft = rootView.findViewById(id);
      if (bloodSugarAddheadTitleLeft == null) {
        break missingId;
      }

      id = R.id.blood_sugar_addhead_title_right;
      TextView bloodSugarAddheadTitleRight = rootView.findViewById(id);
      if (bloodSugarAddheadTitleRight == null) {
        break missingId;
      }

      id = R.id.blood_sugar_addhead_webview;
      WebView bloodSugarAddheadWebview = rootView.findViewById(id);
      if (bloodSugarAddheadWebview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails with
      // ClassCastException at this cast.
      return new ChartsBloodSugarItemHeadLayoutBinding((ConstraintLayout) rootView,
          bloodSugarAddheadTitleLeft, bloodSugarAddheadTitleRight, bloodSugarAddheadWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
