/*
 * Wraps the adapter_item_linechart layout, whose root must be a LinearLayout and which exposes no
 * child views; inflate builds the tree and hands it to bind, which only checks the root for null
 * and casts it.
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

public final class AdapterItemLinechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterItemLinechartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only for layout params and
    // the attach happens by hand below.
    View root = inflater.inflate(R.layout.adapter_item_linechart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLinechartBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException.
    return new AdapterItemLinechartBinding((LinearLayout) rootView);
  }
}
