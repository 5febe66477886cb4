/*
 * Binds the view_spotted_toast layout, a FrameLayout root with a single message TextView. With
 * only one child to check, bind tests it directly instead of using a labeled block. Every inflate
 * call still ends in bind.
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

public final class ViewSpottedToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgTv;

  private ViewSpottedToastBinding(@NonNull FrameLayout rootView, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpottedToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpottedToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params; attachToParent true adds the view below
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_spotted_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpottedToastBinding bind(@NonNull View rootView) {
    TextView msgTv = rootView.findViewById(R.id.msg_tv);
    // A missing msg_tv aborts with a message built from its resource name.
    if (msgTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.msg_tv)));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ViewSpottedToastBinding((FrameLayout) rootView, msgTv);
  }
}
