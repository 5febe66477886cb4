/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so binding only checks
 * and casts the root before storing it. Callers reach the content only through getRoot().
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

import java.util.Objects;

public final class ItemMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyCollectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no child lookups. A null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // This cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemMyCollectBinding((LinearLayout) rootView);
  }
}
