/*
 * Binds dialog_ofmom_message, a FrameLayout root with one button and one message text. bind looks
 * up both by id and returns a binding only when both are present; otherwise a NullPointerException
 * names the first missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class DialogOfmomMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView msgTv;

  /**
   * Private so that a binding always holds both views non-null.
   */
  private DialogOfmomMessageBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
      @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfmomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfmomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attaching is done by addView, which fails with a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ofmom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfmomMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // btn is searched first; if it is absent, msg_tv is never searched and the message names btn.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root class throws ClassCastException here.
      return new DialogOfmomMessageBinding((FrameLayout) rootView, btn, msgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
