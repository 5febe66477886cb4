/*
 * Wraps the blank_fragment layout, whose root is a FrameLayout and which binds no child views, so
 * the binding holds only the root.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

import java.util.Objects;

public final class BlankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BlankFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated FrameLayout; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.blank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankFragmentBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation and throws
    // NullPointerException with message rootView; a root of another class fails the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new BlankFragmentBinding((FrameLayout) rootView);
  }
}
