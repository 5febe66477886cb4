/*
 * Turns its layout's tree into fifteen final, typed fields beneath a ConstraintLayout root: three
 * nested ConstraintLayouts, two plain Views and ten LinearLayouts. inflate creates the tree and
 * passes its root to bind. bind resolves every id in a fixed order and builds the instance only
 * when all fifteen are found. A layout missing even one of these ids, including the three whose
 * names contain invisible, cannot be bound. It throws instead of yielding a partly filled
 * instance. The root is exposed through getRoot and the parts through the public fields.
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

public final class ShareDialogBottomLayoutYouzanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shareDialogBottomBottomCL;

  @NonNull
  public final ConstraintLayout shareDialogBottomCenterCL;

  @NonNull
  public final LinearLayout shareDialogBottomCenterCLCopyLink;

  @NonNull
  public final LinearLayout shareDialogBottomCenterCLRefreshCL;

  /**
   * Plain View type, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View shareDialogBottomLine1;

  @NonNull
  public final View shareDialogBottomLine2;

  @NonNull
  public final ConstraintLayout shareDialogBottomTopCL;

  /**
   * Required by bind the same as every other field; bind only looks it up and does not change it.
   */
  @NonNull
  public final LinearLayout shareDialogBottomTopCLInvisible0;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLInvisible1;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLInvisible2;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLQq;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLQqZone;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLWechat;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLWechatZone;

  @NonNull
  public final LinearLayout shareDialogBottomTopCLWeibo;

  /**
   * Sixteen parameters: root first, then the fifteen views in the same order bind finds them. Many
   * share a type, so a swapped argument would compile and bind the wrong view; keep the
   * constructor call in bind in step with this list.
   */
  private ShareDialogBottomLayoutYouzanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shareDialogBottomBottomCL,
      @NonNull ConstraintLayout shareDialogBottomCenterCL,
      @NonNull LinearLayout shareDialogBottomCenterCLCopyLink,
      @NonNull LinearLayout shareDialogBottomCenterCLRefreshCL, @NonNull View shareDialogBottomLine1,
      @NonNull View shareDialogBottomLine2, @NonNull ConstraintLayout shareDialogBottomTopCL,
      @NonNull LinearLayout shareDialogBottomTopCLInvisible0,
      @NonNull LinearLayout shareDialogBottomTopCLInvisible1,
      @NonNull LinearLayout shareDialogBottomTopCLInvisible2,
      @NonNull LinearLayout shareDialogBottomTopCLQq,
      @NonNull LinearLayout shareDialogBottomTopCLQqZone,
      @NonNull LinearLayout shareDialogBottomTopCLWechat,
      @NonNull LinearLayout shareDialogBottomTopCLWechatZone,
      @NonNull LinearLayout shareDialogBottomTopCLWeibo) {
    this.rootView = rootView;
    this.shareDialogBottomBottomCL = shareDialogBottomBottomCL;
    this.shareDialogBottomCenterCL = shareDialogBottomCenterCL;
    this.shareDialogBottomCenterCLCopyLink = shareDialogBottomCenterCLCopyLink;
    this.shareDialogBottomCenterCLRefreshCL = shareDialogBottomCenterCLRefreshCL;
    this.shareDialogBottomLine1 = shareDialogBottomLine1;
    this.shareDialogBottomLine2 = shareDialogBottomLine2;
    this.shareDialogBottomTopCL = shareDialogBottomTopCL;
    this.shareDialogBottomTopCLInvisible0 = shareDialogBottomTopCLInvisible0;
    this.shareDialogBottomTopCLInvisible1 = shareDialogBottomTopCLInvisible1;
    this.shareDialogBottomTopCLInvisible2 = shareDialogBottomTopCLInvisible2;
    this.shareDialogBottomTopCLQq = shareDialogBottomTopCLQq;
    this.shareDialogBottomTopCLQqZone = shareDialogBottomTopCLQqZone;
    this.shareDialogBottomTopCLWechat = shareDialogBottomTopCLWechat;
    this.shareDialogBottomTopCLWechatZone = shareDialogBottomTopCLWechatZone;
    this.shareDialogBottomTopCLWeibo = shareDialogBottomTopCLWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ShareDialogBottomLayoutYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBottomLayoutYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call keeps attach false. With true it would return the parent rather than this
    // layout's root, and bind would cast that wrong view. A requested attach happens on the next
    // lines instead.
    View root = inflater.inflate(R.layout.share_dialog_bottom_layout_youzan, parent, false);
    if (attachToParent) {
      // Runs after inflation and before bind, so bind receives a root already in the parent; a
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBottomLayoutYouzanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is rewritten before each lookup, so when a break leaves the block it holds exactly the id
    // that was not found.
    missingId: {
      id = R.id.share_dialog_bottom_bottomCL;
      ConstraintLayout shareDialogBottomBottomCL = rootView.findViewById(id);
      if (shareDialogBottomBottomCL == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_centerCL;
      ConstraintLayout shareDialogBottomCenterCL = rootView.findViewById(id);
      if (shareDialogBottomCenterCL == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_centerCL_copyLink;
      LinearLayout shareDialogBottomCenterCLCopyLink = rootView.findViewById(id);
      if (shareDialogBottomCenterCLCopyLink == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_centerCL_refreshCL;
      LinearLayout shareDialogBottomCenterCLRefreshCL = rootView.findViewById(id);
      if (shareDialogBottomCenterCLRefreshCL == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_line1;
      View shareDialogBottomLine1 = rootView.findViewById(id);
      if (shareDialogBottomLine1 == null) {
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

      // The three views whose names contain invisible are checked like the rest, and a missing one
      // aborts binding just the same.
      id = R.id.share_dialog_bottom_topCL_invisible0;
      LinearLayout shareDialogBottomTopCLInvisible0 = rootView.findViewById(id);
      if (shareDialogBottomTopCLInvisible0 == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL_invisible1;
      LinearLayout shareDialogBottomTopCLInvisible1 = rootView.findViewById(id);
      if (shareDialogBottomTopCLInvisible1 == null) {
        break missingId;
      }

      id = R.id.share_dialog_bottom_topCL_invisible2;
      LinearLayout shareDialogBottomTopCLInvisible2 = rootView.findViewById(id);
      if (shareDialogBottomTopCLInvisible2 == null) {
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

      id = R.id.share_dialog_bottom_topCL_weibo;
      LinearLayout shareDialogBottomTopCLWeibo = rootView.findViewById(id);
      if (shareDialogBottomTopCLWeibo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast needs the layout's top
      // element to be a ConstraintLayout.
      return new ShareDialogBottomLayoutYouzanBinding((ConstraintLayout) rootView,
          shareDialogBottomBottomCL, shareDialogBottomCenterCL, shareDialogBottomCenterCLCopyLink,
          shareDialogBottomCenterCLRefreshCL, shareDialogBottomLine1, shareDialogBottomLine2,
          shareDialogBottomTopCL, shareDialogBottomTopCLInvisible0, shareDialogBottomTopCLInvisible1,
          shareDialogBottomTopCLInvisible2, shareDialogBottomTopCLQq, shareDialogBottomTopCLQqZone,
          shareDialogBottomTopCLWechat, shareDialogBottomTopCLWechatZone, shareDialogBottomTopCLWeibo);
    }
    // For example, a tree lacking only share_dialog_bottom_topCL_invisible1 passes eight lookups
    // and breaks on the ninth. The remaining six are never tried, and the message ends with that
    // id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
