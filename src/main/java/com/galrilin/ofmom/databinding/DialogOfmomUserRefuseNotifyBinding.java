/*
 * Gives typed access to the dialog_ofmom_user_refuse_notify layout: its FrameLayout root, a
 * description TextView, and left and right Buttons. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds the three children inside that tree and passes them, with the
 * root, to the private constructor. The returned object only holds these references, so its fields
 * always point into the tree it was built from.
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

public final class DialogOfmomUserRefuseNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogOfmomUserRefuseNotifyDesc;

  @NonNull
  public final Button dialogOfmomUserRefuseNotifyLeftBtn;

  @NonNull
  public final Button dialogOfmomUserRefuseNotifyRightBtn;

  /**
   * Private, so every instance comes from bind, which has already rejected a null child.
   */
  private DialogOfmomUserRefuseNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogOfmomUserRefuseNotifyDesc,
      @NonNull Button dialogOfmomUserRefuseNotifyLeftBtn,
      @NonNull Button dialogOfmomUserRefuseNotifyRightBtn) {
    this.rootView = rootView;
    this.dialogOfmomUserRefuseNotifyDesc = dialogOfmomUserRefuseNotifyDesc;
    this.dialogOfmomUserRefuseNotifyLeftBtn = dialogOfmomUserRefuseNotifyLeftBtn;
    this.dialogOfmomUserRefuseNotifyRightBtn = dialogOfmomUserRefuseNotifyRightBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfmomUserRefuseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfmomUserRefuseNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the root take layout params from it. Attaching is done by the
    // addView below, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ofmom_user_refuse_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfmomUserRefuseNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if the description exists but the left button does not, id holds the
    // leftBtn ID.
    missingId: {
      id = R.id.dialog_ofmom_user_refuse_notify_desc;
      TextView dialogOfmomUserRefuseNotifyDesc = rootView.findViewById(id);
      if (dialogOfmomUserRefuseNotifyDesc == null) {
        break missingId;
      }

      id = R.id.dialog_ofmom_user_refuse_notify_leftBtn;
      Button dialogOfmomUserRefuseNotifyLeftBtn = rootView.findViewById(id);
      if (dialogOfmomUserRefuseNotifyLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ofmom_user_refuse_notify_rightBtn;
      Button dialogOfmomUserRefuseNotifyRightBtn = rootView.findViewById(id);
      if (dialogOfmomUserRefuseNotifyRightBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogOfmomUserRefuseNotifyBinding((FrameLayout) rootView,
          dialogOfmomUserRefuseNotifyDesc, dialogOfmomUserRefuseNotifyLeftBtn,
          dialogOfmomUserRefuseNotifyRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
