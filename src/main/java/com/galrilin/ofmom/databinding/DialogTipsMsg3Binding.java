/*
 * Binds the dialog_tips_msg3 layout: a RoundRectView root holding a close Button, a message
 * TextView and an OK Button. inflate builds the tree, and bind finds btn_close, msg_tv and ok_btn
 * within it. The binding is returned only when all three are present.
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

public final class DialogTipsMsg3Binding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button okBtn;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private DialogTipsMsg3Binding(@NonNull RoundRectView rootView, @NonNull Button btnClose,
      @NonNull TextView msgTv, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsMsg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsMsg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_tips_msg3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsMsg3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing btn_close stops the search at once, so msg_tv and ok_btn are not checked and id
    // still holds R.id.btn_close.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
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

      // The cast throws ClassCastException for any root that is not a RoundRectView.
      return new DialogTipsMsg3Binding((RoundRectView) rootView, btnClose, msgTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
