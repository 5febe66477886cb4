/*
 * Binds a menu-item layout whose root is a FrameLayout with no child views referenced, so the
 * binding only exposes that root through getRoot.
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

/**
 * A view binding class for the layout file {@code R.layout.adapter_pregnancy_home_menu_item}.
 */
public final class AdapterPregnancyHomeMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterPregnancyHomeMenuItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPregnancyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPregnancyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the FrameLayout itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pregnancy_home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPregnancyHomeMenuItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only failure left is a ClassCastException when the root is
    // not a FrameLayout.
    return new AdapterPregnancyHomeMenuItemBinding((FrameLayout) rootView);
  }
}
