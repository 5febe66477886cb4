/*
 * Gathers the Button and EditText of the bottom_comment_input_dialog_layout layout, under a
 * LinearLayout root, into one object. inflate builds the tree and passes its root to bind. bind
 * looks up the button and then the text field, throwing a NullPointerException that names the
 * first one absent; otherwise the private constructor stores both with the root.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class BottomCommentInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commentDialogInputLayoutBtn;

  @NonNull
  public final EditText commentDialogInputLayoutEt;

  private BottomCommentInputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button commentDialogInputLayoutBtn, @NonNull EditText commentDialogInputLayoutEt) {
    this.rootView = rootView;
    this.commentDialogInputLayoutBtn = commentDialogInputLayoutBtn;
    this.commentDialogInputLayoutEt = commentDialogInputLayoutEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root even when attachToParent is true;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.bottom_comment_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentInputDialogLayoutBinding bind(@NonNull View rootView) {
    // The button is checked before the EditText, so if both ids are missing the message names
    // comment_dialog_input_layout_btn.
    int id;
    missingId: {
      id = R.id.comment_dialog_input_layout_btn;
      Button commentDialogInputLayoutBtn = rootView.findViewById(id);
      if (commentDialogInputLayoutBtn == null) {
        break missingId;
      }

      id = R.id.comment_dialog_input_layout_et;
      EditText commentDialogInputLayoutEt = rootView.findViewById(id);
      if (commentDialogInputLayoutEt == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new BottomCommentInputDialogLayoutBinding((LinearLayout) rootView,
          commentDialogInputLayoutBtn, commentDialogInputLayoutEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
