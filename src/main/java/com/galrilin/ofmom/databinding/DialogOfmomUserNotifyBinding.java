/*
 * Binds dialog_ofmom_user_notify, a FrameLayout root with a description text and left and right
 * buttons. inflate builds the tree and bind finds the three views by id, returning a binding only
 * if all are present; otherwise it throws a NullPointerException naming the first id missing.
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

public final class DialogOfmomUserNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogOfmomUserNotifyDesc;

  /**
   * Only the left and right positions tell these two buttons apart; the binding assigns them no
   * roles or listeners.
   */
  @NonNull
  public final Button dialogOfmomUserNotifyLeftBtn;

  @NonNull
  public final Button dialogOfmomUserNotifyRightBtn;

  /**
   * Private; bind calls it only after all three views pass their null checks.
   */
  private DialogOfmomUserNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogOfmomUserNotifyDesc,
      @NonNull Button dialogOfmomUserNotifyLeftBtn,
      @NonNull Button dialogOfmomUserNotifyRightBtn) {
    this.rootView = rootView;
    this.dialogOfmomUserNotifyDesc = dialogOfmomUserNotifyDesc;
    this.dialogOfmomUserNotifyLeftBtn = dialogOfmomUserNotifyLeftBtn;
    this.dialogOfmomUserNotifyRightBtn = dialogOfmomUserNotifyRightBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfmomUserNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfmomUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ofmom_user_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfmomUserNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run description, left button, right button; a break on any of them leaves the later
    // ones unsearched.
    missingId: {
      id = R.id.dialog_ofmom_user_notify_desc;
      TextView dialogOfmomUserNotifyDesc = rootView.findViewById(id);
      if (dialogOfmomUserNotifyDesc == null) {
        break missingId;
      }

      id = R.id.dialog_ofmom_user_notify_leftBtn;
      Button dialogOfmomUserNotifyLeftBtn = rootView.findViewById(id);
      if (dialogOfmomUserNotifyLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ofmom_user_notify_rightBtn;
      Button dialogOfmomUserNotifyRightBtn = rootView.findViewById(id);
      if (dialogOfmomUserNotifyRightBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new DialogOfmomUserNotifyBinding((FrameLayout) rootView, dialogOfmomUserNotifyDesc,
          dialogOfmomUserNotifyLeftBtn, dialogOfmomUserNotifyRightBtn);
    }
    // The resource name keeps the id's mixed case, e.g.
    // "com.galrilin.ofmom:id/dialog_ofmom_user_notify_leftBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
