/*
 * Wraps an inflated screen layout and exposes four required views as final fields: an
 * ImmersionStatusBarLayout, a ConstraintLayout, a FrameLayout and a WebView. inflate builds the
 * view tree and hands its root to bind. bind checks each view in turn and either builds the holder
 * or throws with the resource name of the first missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class MsgSimpleDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout msgSimpleDetailActivityStatusBar;

  @NonNull
  public final ConstraintLayout msgSimpleDetailActivityTitlebarCL;

  @NonNull
  public final FrameLayout msgSimpleDetailActivityTitlebarCLBack;

  @NonNull
  public final WebView msgSimpleDetailActivityWebview;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private MsgSimpleDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImmersionStatusBarLayout msgSimpleDetailActivityStatusBar,
      @NonNull ConstraintLayout msgSimpleDetailActivityTitlebarCL,
      @NonNull FrameLayout msgSimpleDetailActivityTitlebarCLBack,
      @NonNull WebView msgSimpleDetailActivityWebview) {
    this.rootView = rootView;
    this.msgSimpleDetailActivityStatusBar = msgSimpleDetailActivityStatusBar;
    this.msgSimpleDetailActivityTitlebarCL = msgSimpleDetailActivityTitlebarCL;
    this.msgSimpleDetailActivityTitlebarCLBack = msgSimpleDetailActivityTitlebarCLBack;
    this.msgSimpleDetailActivityWebview = msgSimpleDetailActivityWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSimpleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSimpleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is set, the root is added by addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.msg_simple_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSimpleDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, with id left set to that lookup's id.
    missingId: {
      // The found view is cast to the declared type when it is assigned, so a view with this id
      // but a different class throws ClassCastException rather than the missing-view exception.
      id = R.id.msg_simple_detail_activity_statusBar;
      ImmersionStatusBarLayout msgSimpleDetailActivityStatusBar = rootView.findViewById(id);
      if (msgSimpleDetailActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.msg_simple_detail_activity_titlebarCL;
      ConstraintLayout msgSimpleDetailActivityTitlebarCL = rootView.findViewById(id);
      if (msgSimpleDetailActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.msg_simple_detail_activity_titlebarCL_back;
      FrameLayout msgSimpleDetailActivityTitlebarCLBack = rootView.findViewById(id);
      if (msgSimpleDetailActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.msg_simple_detail_activity_webview;
      WebView msgSimpleDetailActivityWebview = rootView.findViewById(id);
      if (msgSimpleDetailActivityWebview == null) {
        break missingId;
      }

      // The cast means this layout's top-level element must be a ConstraintLayout.
      return new MsgSimpleDetailActivityBinding((ConstraintLayout) rootView,
          msgSimpleDetailActivityStatusBar, msgSimpleDetailActivityTitlebarCL,
          msgSimpleDetailActivityTitlebarCLBack, msgSimpleDetailActivityWebview);
    }
    // Example: if only the WebView lookup returns null, id is
    // R.id.msg_simple_detail_activity_webview and the message ends with a name of the form
    // package:id/msg_simple_detail_activity_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
