/*
 * Binds dialog_confirm_msg, whose root is a RoundRectView from the shapeofview library holding a
 * message text and yes and no buttons. bind finds the three children by id and either returns a
 * complete binding or throws a NullPointerException naming the first absent id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class DialogConfirmMsgBinding implements ViewBinding {
  /**
   * Typed as RoundRectView, so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button yesBtn;

  private DialogConfirmMsgBinding(@NonNull RoundRectView rootView, @NonNull TextView msgTv,
      @NonNull Button noBtn, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.msgTv = msgTv;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checked in the order msg_tv, no_btn, yes_btn; the first one missing ends the block and skips
    // the rest.
    missingId: {
      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.no_btn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // A layout root of any class other than RoundRectView makes this cast throw
      // ClassCastException.
      return new DialogConfirmMsgBinding((RoundRectView) rootView, msgTv, noBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
