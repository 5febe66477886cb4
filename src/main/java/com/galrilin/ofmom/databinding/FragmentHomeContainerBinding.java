/*
 * Binds fragment_home_container, a layout whose root is itself the only bound view, a
 * FragmentContainerView. bind does no ID search. It checks for null, casts the root, and stores
 * the same object as both the root and homeContainer.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeContainer;

  private FragmentHomeContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // No findViewById call runs on rootView here that would fail on null, so without this guard a
    // null root would pass the cast and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the home container.
    FragmentContainerView homeContainer = (FragmentContainerView) rootView;

    // getRoot and homeContainer return the same instance, so either can be used to host fragments;
    // a root of another type fails the cast with ClassCastException.
    return new FragmentHomeContainerBinding((FragmentContainerView) rootView, homeContainer);
  }
}
