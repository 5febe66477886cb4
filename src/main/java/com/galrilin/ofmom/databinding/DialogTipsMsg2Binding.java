/*
 * Binds the dialog_tips_msg2 layout, whose root is a RoundRectView from the shapeofview library.
 * The layout holds two TextViews, lookMoreTv and msgTv, and a Button okBtn. inflate produces the
 * tree and bind resolves the children, throwing a NullPointerException for the first one missing.
 * Callers reach the views through the final fields and the root through getRoot().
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

public final class DialogTipsMsg2Binding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView lookMoreTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button okBtn;

  /**
   * Keeps the exact views bind found; nothing here re-queries the hierarchy.
   */
  private DialogTipsMsg2Binding(@NonNull RoundRectView rootView, @NonNull TextView lookMoreTv,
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
  public static DialogTipsMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. The explicit addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsMsg2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go look_more_tv, msg_tv, then ok_btn. Whichever returns null first leaves its ID in
    // id for the error path.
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

      // Throws ClassCastException if the root is not a RoundRectView.
      return new DialogTipsMsg2Binding((RoundRectView) rootView, lookMoreTv, msgTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
