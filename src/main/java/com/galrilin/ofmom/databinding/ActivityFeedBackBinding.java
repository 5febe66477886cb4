/*
 * Binds the activity_feed_back layout, a LinearLayout holding a text entry field, a submit button
 * and a custom title bar, to typed final fields. Both inflate overloads end in bind, which creates
 * the object only after all three views are found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedBackEt,
      @NonNull Button submitBtn, @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.feedBackEt = feedBackEt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that the value returned here is the inflated root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID. For example, a layout
    // without submit_btn never reaches the titleBar lookup and reports submit_btn.
    missingId: {
      id = R.id.feed_back_et;
      EditText feedBackEt = (EditText) rootView.findViewById(id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = (AppTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all three
      // children were found.
      return new ActivityFeedBackBinding((LinearLayout) rootView, feedBackEt, submitBtn, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
