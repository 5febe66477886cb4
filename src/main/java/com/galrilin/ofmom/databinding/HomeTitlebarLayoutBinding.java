/*
 * Wraps the inflated title-bar layout and exposes its views as typed final fields, so callers
 * never repeat findViewById. Both inflate overloads build the view hierarchy and pass it to bind.
 * bind looks up each required child by ID in a fixed order and then calls the private constructor.
 * The first child found missing ends binding with a NullPointerException that names its resource.
 * The root view must itself be an ImmersionStatusBarLayout, because bind casts it to that type and
 * stores it twice: as rootView and as homeTitleBarLayout.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class HomeTitlebarLayoutBinding implements ViewBinding {
  /**
   * This holds the same object as homeTitleBarLayout, because bind passes the root view for both.
   */
  @NonNull
  private final ImmersionStatusBarLayout rootView;

  @NonNull
  public final ImageView homeTitleBarAvatarIv;

  @NonNull
  public final TextView homeTitleBarBackDesc;

  @NonNull
  public final FrameLayout homeTitleBarBackFl;

  @NonNull
  public final ConstraintLayout homeTitleBarBackParent;

  @NonNull
  public final FrameLayout homeTitleBarBackSearchFl;

  @NonNull
  public final TextView homeTitleBarCenterDayBtn;

  @NonNull
  public final ConstraintLayout homeTitleBarCl;

  /**
   * This field is not looked up by ID: bind casts the root view itself into it, so it always
   * equals getRoot().
   */
  @NonNull
  public final ImmersionStatusBarLayout homeTitleBarLayout;

  @NonNull
  public final ConstraintLayout homeTitleBarMsgBtn;

  @NonNull
  public final ImageView homeTitleBarMsgIv;

  @NonNull
  public final TextView homeTitleBarMsgUnReadCountTv;

  @NonNull
  public final FrameLayout homeTitleBarSearchBtn;

  /**
   * Only bind calls this, and only after each looked-up child has been checked for null, so no
   * field ever holds null.
   */
  private HomeTitlebarLayoutBinding(@NonNull ImmersionStatusBarLayout rootView,
      @NonNull ImageView homeTitleBarAvatarIv, @NonNull TextView homeTitleBarBackDesc,
      @NonNull FrameLayout homeTitleBarBackFl, @NonNull ConstraintLayout homeTitleBarBackParent,
      @NonNull FrameLayout homeTitleBarBackSearchFl, @NonNull TextView homeTitleBarCenterDayBtn,
      @NonNull ConstraintLayout homeTitleBarCl,
      @NonNull ImmersionStatusBarLayout homeTitleBarLayout,
      @NonNull ConstraintLayout homeTitleBarMsgBtn, @NonNull ImageView homeTitleBarMsgIv,
      @NonNull TextView homeTitleBarMsgUnReadCountTv,
      @NonNull FrameLayout homeTitleBarSearchBtn) {
    this.rootView = rootView;
    this.homeTitleBarAvatarIv = homeTitleBarAvatarIv;
    this.homeTitleBarBackDesc = homeTitleBarBackDesc;
    this.homeTitleBarBackFl = homeTitleBarBackFl;
    this.homeTitleBarBackParent = homeTitleBarBackParent;
    this.homeTitleBarBackSearchFl = homeTitleBarBackSearchFl;
    this.homeTitleBarCenterDayBtn = homeTitleBarCenterDayBtn;
    this.homeTitleBarCl = homeTitleBarCl;
    this.homeTitleBarLayout = homeTitleBarLayout;
    this.homeTitleBarMsgBtn = homeTitleBarMsgBtn;
    this.homeTitleBarMsgIv = homeTitleBarMsgIv;
    this.homeTitleBarMsgUnReadCountTv = homeTitleBarMsgUnReadCountTv;
    this.homeTitleBarSearchBtn = homeTitleBarSearchBtn;
  }

  @Override
  @NonNull
  public ImmersionStatusBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.home_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any required child.
    return bind(root);
  }

  @NonNull
  public static HomeTitlebarLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id always holds the last ID looked up, so after a break it names the first view found
    // missing. If both avatarIv and searchBtn are absent, the loop stops at avatarIv and only that
    // one is reported.
    missingId: {
      id = R.id.home_titleBar_avatarIv;
      ImageView homeTitleBarAvatarIv = rootView.findViewById(id);
      if (homeTitleBarAvatarIv == null) {
        break missingId;
      }

      id = R.id.home_titleBar_back_desc;
      TextView homeTitleBarBackDesc = rootView.findViewById(id);
      if (homeTitleBarBackDesc == null) {
        break missingId;
      }

      id = R.id.home_titleBar_back_fl;
      FrameLayout homeTitleBarBackFl = rootView.findViewById(id);
      if (homeTitleBarBackFl == null) {
        break missingId;
      }

      id = R.id.home_titleBar_back_parent;
      ConstraintLayout homeTitleBarBackParent = rootView.findViewById(id);
      if (homeTitleBarBackParent == null) {
        break missingId;
      }

      id = R.id.home_titleBar_back_search_fl;
      FrameLayout homeTitleBarBackSearchFl = rootView.findViewById(id);
      if (homeTitleBarBackSearchFl == null) {
        break missingId;
      }

      id = R.id.home_titleBar_centerDayBtn;
      TextView homeTitleBarCenterDayBtn = rootView.findViewById(id);
      if (homeTitleBarCenterDayBtn == null) {
        break missingId;
      }

      id = R.id.home_titleBar_cl;
      ConstraintLayout homeTitleBarCl = rootView.findViewById(id);
      if (homeTitleBarCl == null) {
        break missingId;
      }

      // The root is cast directly instead of found by ID, so id is left unchanged. A root of
      // another type fails here with ClassCastException instead of the missing-view exception.
      ImmersionStatusBarLayout homeTitleBarLayout = (ImmersionStatusBarLayout) rootView;

      id = R.id.home_titleBar_msgBtn;
      ConstraintLayout homeTitleBarMsgBtn = rootView.findViewById(id);
      if (homeTitleBarMsgBtn == null) {
        break missingId;
      }

      id = R.id.home_titleBar_msgIv;
      ImageView homeTitleBarMsgIv = rootView.findViewById(id);
      if (homeTitleBarMsgIv == null) {
        break missingId;
      }

      id = R.id.home_titleBar_msg_unReadCountTv;
      TextView homeTitleBarMsgUnReadCountTv = rootView.findViewById(id);
      if (homeTitleBarMsgUnReadCountTv == null) {
        break missingId;
      }

      id = R.id.home_titleBar_searchBtn;
      FrameLayout homeTitleBarSearchBtn = rootView.findViewById(id);
      if (homeTitleBarSearchBtn == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The root is cast again to
      // fill rootView.
      return new HomeTitlebarLayoutBinding((ImmersionStatusBarLayout) rootView,
          homeTitleBarAvatarIv, homeTitleBarBackDesc, homeTitleBarBackFl, homeTitleBarBackParent,
          homeTitleBarBackSearchFl, homeTitleBarCenterDayBtn, homeTitleBarCl, homeTitleBarLayout,
          homeTitleBarMsgBtn, homeTitleBarMsgIv, homeTitleBarMsgUnReadCountTv,
          homeTitleBarSearchBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller either gets a fully populated binding or
    // fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
