/*
 * Binds the activity_youzan_web layout: a ConstraintLayout root holding an
 * ImmersionStatusBarLayout, a title-bar ConstraintLayout, a back FrameLayout, a title TextView and
 * a YouzanBrowser view. Callers get an instance from either inflate overload or from bind on an
 * existing tree, and all three paths end in bind. Bind checks the five ids in field order and
 * constructs the object only when each is found. The instance only holds these final references
 * and does nothing with the browser itself.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityYouzanWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout youzanWebActivityStatusbar;

  @NonNull
  public final ConstraintLayout youzanWebActivityTitlebarCL;

  @NonNull
  public final FrameLayout youzanWebActivityTitlebarCLBack;

  @NonNull
  public final TextView youzanWebActivityTitlebarCLTitleTv;

  /**
   * Typed as YouzanBrowser, so the view inflated under this id must be that class or a subclass.
   * Anything else fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final YouzanBrowser youzanWebActivityWebview;

  private ActivityYouzanWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImmersionStatusBarLayout youzanWebActivityStatusbar,
      @NonNull ConstraintLayout youzanWebActivityTitlebarCL,
      @NonNull FrameLayout youzanWebActivityTitlebarCLBack,
      @NonNull TextView youzanWebActivityTitlebarCLTitleTv,
      @NonNull YouzanBrowser youzanWebActivityWebview) {
    this.rootView = rootView;
    this.youzanWebActivityStatusbar = youzanWebActivityStatusbar;
    this.youzanWebActivityTitlebarCL = youzanWebActivityTitlebarCL;
    this.youzanWebActivityTitlebarCLBack = youzanWebActivityTitlebarCLBack;
    this.youzanWebActivityTitlebarCLTitleTv = youzanWebActivityTitlebarCLTitleTv;
    this.youzanWebActivityWebview = youzanWebActivityWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouzanWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, and hence no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouzanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any exception thrown while constructing the views, including the browser view, surfaces here
    // during inflation, before bind runs.
    View root = inflater.inflate(R.layout.activity_youzan_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouzanWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the id just searched, so the throw below
    // reports exactly that view.
    missingId: {
      id = R.id.youzan_web_activity_statusbar;
      ImmersionStatusBarLayout youzanWebActivityStatusbar = rootView.findViewById(id);
      if (youzanWebActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.youzan_web_activity_titlebarCL;
      ConstraintLayout youzanWebActivityTitlebarCL = rootView.findViewById(id);
      if (youzanWebActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.youzan_web_activity_titlebarCL_back;
      FrameLayout youzanWebActivityTitlebarCLBack = rootView.findViewById(id);
      if (youzanWebActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.youzan_web_activity_titlebarCL_titleTv;
      TextView youzanWebActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (youzanWebActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      id = R.id.youzan_web_activity_webview;
      YouzanBrowser youzanWebActivityWebview = rootView.findViewById(id);
      if (youzanWebActivityWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityYouzanWebBinding((ConstraintLayout) rootView, youzanWebActivityStatusbar,
          youzanWebActivityTitlebarCL, youzanWebActivityTitlebarCLBack,
          youzanWebActivityTitlebarCLTitleTv, youzanWebActivityWebview);
    }
    // Example: a tree with the status bar but no title-bar ConstraintLayout stops at the second
    // lookup, and the message ends with id/youzan_web_activity_titlebarCL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
