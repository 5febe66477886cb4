/*
 * Exposes the views of the activity_yuezi_center_web layout through typed final fields: a
 * ConstraintLayout root, an ImmersionStatusBarLayout, a title-bar ConstraintLayout, a back
 * FrameLayout, a title TextView and a platform WebView. The inflate overloads build the tree and
 * pass its root to bind, which can also take a tree inflated elsewhere. Bind searches the five
 * child ids in order and throws on the first absent one. A constructed instance therefore never
 * holds a null field.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityYueziCenterWebBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout yueziCenterWebActivityStatusbar;

  @NonNull
  public final ConstraintLayout yueziCenterWebActivityTitlebarCL;

  @NonNull
  public final FrameLayout yueziCenterWebActivityTitlebarCLBack;

  @NonNull
  public final TextView yueziCenterWebActivityTitlebarCLTitleTv;

  /**
   * Declared as android.webkit.WebView, so any WebView subclass inflated under this id also binds.
   */
  @NonNull
  public final WebView yueziCenterWebActivityWebview;

  /**
   * Private, so that every instance passes through bind's null checks.
   */
  private ActivityYueziCenterWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImmersionStatusBarLayout yueziCenterWebActivityStatusbar,
      @NonNull ConstraintLayout yueziCenterWebActivityTitlebarCL,
      @NonNull FrameLayout yueziCenterWebActivityTitlebarCLBack,
      @NonNull TextView yueziCenterWebActivityTitlebarCLTitleTv,
      @NonNull WebView yueziCenterWebActivityWebview) {
    this.rootView = rootView;
    this.yueziCenterWebActivityStatusbar = yueziCenterWebActivityStatusbar;
    this.yueziCenterWebActivityTitlebarCL = yueziCenterWebActivityTitlebarCL;
    this.yueziCenterWebActivityTitlebarCLBack = yueziCenterWebActivityTitlebarCLBack;
    this.yueziCenterWebActivityTitlebarCLTitleTv = yueziCenterWebActivityTitlebarCLTitleTv;
    this.yueziCenterWebActivityWebview = yueziCenterWebActivityWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYueziCenterWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYueziCenterWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root even when a parent is
    // given. The optional addView below then attaches it, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yuezi_center_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYueziCenterWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null breaks out with id left at the failing id.
    missingId: {
      id = R.id.yuezi_center_web_activity_statusbar;
      ImmersionStatusBarLayout yueziCenterWebActivityStatusbar = rootView.findViewById(id);
      if (yueziCenterWebActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.yuezi_center_web_activity_titlebarCL;
      ConstraintLayout yueziCenterWebActivityTitlebarCL = rootView.findViewById(id);
      if (yueziCenterWebActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.yuezi_center_web_activity_titlebarCL_back;
      FrameLayout yueziCenterWebActivityTitlebarCLBack = rootView.findViewById(id);
      if (yueziCenterWebActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.yuezi_center_web_activity_titlebarCL_titleTv;
      TextView yueziCenterWebActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (yueziCenterWebActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      id = R.id.yuezi_center_web_activity_webview;
      WebView yueziCenterWebActivityWebview = rootView.findViewById(id);
      if (yueziCenterWebActivityWebview == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a ConstraintLayout.
      return new ActivityYueziCenterWebBinding((ConstraintLayout) rootView,
          yueziCenterWebActivityStatusbar, yueziCenterWebActivityTitlebarCL,
          yueziCenterWebActivityTitlebarCLBack, yueziCenterWebActivityTitlebarCLTitleTv,
          yueziCenterWebActivityWebview);
    }
    // If every child is present except the WebView, id is R.id.yuezi_center_web_activity_webview
    // and the message ends with id/yuezi_center_web_activity_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
