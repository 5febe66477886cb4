/*
 * Binds the view_title_bar layout, whose root is the app's ImmersionStatusBarLayout holding a
 * nav_back FrameLayout and a title TextView. The inflate overloads inflate the layout and pass the
 * result to bind. bind checks both children and returns a binding only when both are found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final ImmersionStatusBarLayout rootView;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final TextView title;

  private ViewTitleBarBinding(@NonNull ImmersionStatusBarLayout rootView,
      @NonNull FrameLayout navBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ImmersionStatusBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params only; attachment is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // nav_back is searched before title; a break leaves id holding whichever was missing first.
    missingId: {
      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be an ImmersionStatusBarLayout, otherwise this cast throws
      // ClassCastException.
      return new ViewTitleBarBinding((ImmersionStatusBarLayout) rootView, navBack, title);
    }
    // Converts the missing ID into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
