/*
 * Binds the dialog_tips_msg layout, with the same view IDs and field types as
 * DialogTipsMsg2Binding but a different layout resource. The RoundRectView root holds lookMoreTv,
 * msgTv and okBtn. inflate creates the tree and bind resolves the three children or reports the
 * first one missing.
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

public final class DialogTipsMsgBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView lookMoreTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button okBtn;

  /**
   * The fields are final, so these references stay fixed for the life of the binding.
   */
  private DialogTipsMsgBinding(@NonNull RoundRectView rootView, @NonNull TextView lookMoreTv,
      @NonNull TextView msgTv, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.lookMoreTv = lookMoreTv;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here affects only layout params. When attachToParent is true, the addView below runs
    // and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_tips_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break it identifies the first absent view in the order
    // look_more_tv, msg_tv, ok_btn.
    missingId: {
      id = R.id.look_more_tv;
      TextView lookMoreTv = rootView.findViewById(id);
      if (lookMoreTv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RoundRectView.
      return new DialogTipsMsgBinding((RoundRectView) rootView, lookMoreTv, msgTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
