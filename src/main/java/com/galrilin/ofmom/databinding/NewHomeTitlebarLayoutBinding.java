/*
 * Holds a title-bar layout whose root is an ImmersionStatusBarLayout, and exposes it with five
 * required child views as final fields. bind casts the root first, then finds the five children in
 * a fixed order and throws with the resource name of the first missing id. The root appears twice:
 * as the private rootView returned by getRoot and as the public newTitlebar field. Both point to
 * the same object.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class NewHomeTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final ImmersionStatusBarLayout rootView;

  /**
   * The same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final ImmersionStatusBarLayout newTitlebar;

  @NonNull
  public final ImageView newTitlebarAvatar;

  @NonNull
  public final TextView newTitlebarCenterTv;

  @NonNull
  public final ConstraintLayout newTitlebarMsg;

  @NonNull
  public final ImageView newTitlebarMsgIv;

  @NonNull
  public final TextView newTitlebarMsgUnReadCountTv;

  /**
   * rootView and newTitlebar always receive the same reference from bind.
   */
  private NewHomeTitlebarLayoutBinding(@NonNull ImmersionStatusBarLayout rootView,
      @NonNull ImmersionStatusBarLayout newTitlebar, @NonNull ImageView newTitlebarAvatar,
      @NonNull TextView newTitlebarCenterTv, @NonNull ConstraintLayout newTitlebarMsg,
      @NonNull ImageView newTitlebarMsgIv, @NonNull TextView newTitlebarMsgUnReadCountTv) {
    this.rootView = rootView;
    this.newTitlebar = newTitlebar;
    this.newTitlebarAvatar = newTitlebarAvatar;
    this.newTitlebarCenterTv = newTitlebarCenterTv;
    this.newTitlebarMsg = newTitlebarMsg;
    this.newTitlebarMsgIv = newTitlebarMsgIv;
    this.newTitlebarMsgUnReadCountTv = newTitlebarMsgUnReadCountTv;
  }

  @Override
  @NonNull
  public ImmersionStatusBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.new_home_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child lookups, the root is cast before the labeled block. A root of the wrong type
   * therefore fails with ClassCastException before any child is checked.
   */
  @NonNull
  public static NewHomeTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ImmersionStatusBarLayout newTitlebar = (ImmersionStatusBarLayout) rootView;

    int id;
    // A null child breaks out of this block to the throw, with id naming that child.
    missingId: {
      id = R.id.new_titlebar_avatar;
      ImageView newTitlebarAvatar = rootView.findViewById(id);
      if (newTitlebarAvatar == null) {
        break missingId;
      }

      id = R.id.new_titlebar_centerTv;
      TextView newTitlebarCenterTv = rootView.findViewById(id);
      if (newTitlebarCenterTv == null) {
        break missingId;
      }

      id = R.id.new_titlebar_msg;
      ConstraintLayout newTitlebarMsg = rootView.findViewById(id);
      if (newTitlebarMsg == null) {
        break missingId;
      }

      id = R.id.new_titlebar_msgIv;
      ImageView newTitlebarMsgIv = rootView.findViewById(id);
      if (newTitlebarMsgIv == null) {
        break missingId;
      }

      id = R.id.new_titlebar_msg_unReadCountTv;
      TextView newTitlebarMsgUnReadCountTv = rootView.findViewById(id);
      if (newTitlebarMsgUnReadCountTv == null) {
        break missingId;
      }

      // rootView is passed twice: cast again for the private root, and as newTitlebar from the
      // earlier cast.
      return new NewHomeTitlebarLayoutBinding((ImmersionStatusBarLayout) rootView, newTitlebar,
          newTitlebarAvatar, newTitlebarCenterTv, newTitlebarMsg, newTitlebarMsgIv,
          newTitlebarMsgUnReadCountTv);
    }
    // Example: if the avatar and message icon are both missing, the avatar is checked first, so
    // the message names new_titlebar_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
