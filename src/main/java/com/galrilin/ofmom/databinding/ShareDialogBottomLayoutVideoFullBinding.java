/*
 * Binds the share_dialog_bottom_layout_video_full layout to typed fields for a ConstraintLayout
 * root holding two inner ConstraintLayouts, one plain View and four LinearLayouts whose names
 * begin with shareDialogBottomTopCL. Both inflate overloads end in bind. bind resolves the seven
 * ids in declaration order, stops at the first missing one with an exception naming it, and
 * otherwise passes all views to the private constructor. An instance keeps the views it was built
 * with and never looks them up again.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ShareDialogBottomLayoutVideoFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareDialogBottomBottomCL;

  /**
   * Typed as plain View, so bind accepts any widget class under that id.
   */
  @NonNull
  public final View shareDialogBottomLine2;

  @NonNull
  public final ConstraintLayout shareDialogBottomTopCL;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLQq;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLQqZone;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLWechat;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLWechatZone;

  /**
   * Argument order matches the field order and the order of lookups in bind; being private, it is
   * called only from bind.
   */
  private ShareDialogBottomLayoutVideoFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shareDialogBottomBottomCL, @NonNull View shareDialogBottomLine2,
      @NonNull ConstraintLayout shareDialogBottomTopCL,
      @NonNull LinearLayout shareDialogBottomTopCLQq,
      @NonNull LinearLayout shareDialogBottomTopCLQqZone,
      @NonNull LinearLayout shareDialogBottomTopCLWechat,
      @NonNull LinearLayout shareDialogBottomTopCLWechatZone) {
    this.rootView = rootView;
    this.shareDialogBottomBottomCL = shareDialogBottomBottomCL;
    this.shareDialogBottomLine2 = shareDialogBottomLine2;
    this.shareDialogBottomTopCL = shareDialogBottomTopCL;
    this.shareDialogBottomTopCLQq = shareDialogBottomTopCLQq;
    this.shareDialogBottomTopCLQqZone = shareDialogBottomTopCLQqZone;
    this.shareDialogBottomTopCLWechat = shareDialogBottomTopCLWechat;
    this.shareDialogBottomTopCLWechatZone = shareDialogBottomTopCLWechatZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBottomLayoutVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBottomLayoutVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the parent while
    // still returning the layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.share_dialog_bottom_layout_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBottomLayoutVideoFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id naming that view, and the block can
    // only be left early through a break because it ends in a return.
    missingId: {
      id = R.id.share_dialog_bottom_bottomCL;
      ConstraintLayout shareDialogBottomBottomCL = rootView.findViewById(id);
      if (shareDialogBottomBottomCL == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_line2;
      View shareDialogBottomLine2 = rootView.findViewById(id);
      if (shareDialogBottomLine2 == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL;
      ConstraintLayout shareDialogBottomTopCL = rootView.findViewById(id);
      if (shareDialogBottomTopCL == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL_qq;
      LinearLayout shareDialogBottomTopCLQq = rootView.findViewById(id);
      if (shareDialogBottomTopCLQq == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL_qqZone;
      LinearLayout shareDialogBottomTopCLQqZone = rootView.findViewById(id);
      if (shareDialogBottomTopCLQqZone == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL_wechat;
      LinearLayout shareDialogBottomTopCLWechat = rootView.findViewById(id);
      if (shareDialogBottomTopCLWechat == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL_wechatZone;
      LinearLayout shareDialogBottomTopCLWechatZone = rootView.findViewById(id);
      if (shareDialogBottomTopCLWechatZone == null) {
        break missingId;
      }

      return new ShareDialogBottomLayoutVideoFullBinding((ConstraintLayout) rootView,
          shareDialogBottomBottomCL, shareDialogBottomLine2, shareDialogBottomTopCL,
          shareDialogBottomTopCLQq, shareDialogBottomTopCLQqZone, shareDialogBottomTopCLWechat,
          shareDialogBottomTopCLWechatZone);
    }
    // For example, if share_dialog_bottom_topCL is absent, the first two lookups pass, id equals
    // R.id.share_dialog_bottom_topCL, and the later ids are never checked, so only that first gap
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
