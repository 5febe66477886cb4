/*
 * Holds typed references to all twelve child views of the adapter_msg_reply_item layout under a
 * ConstraintLayout root. inflate creates the tree without attaching, optionally adds it to a
 * parent, and passes it to bind. bind looks the children up one by one in field order and builds
 * the binding only when every lookup succeeds; otherwise it throws naming the first ID that was
 * missing. AdapterMsgReplyItemSwipeBinding reuses bind on its nested content view.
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

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class AdapterMsgReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View msgReplyItemBottomLine;

  @NonNull
  public final ConstraintLayout msgReplyItemCenterCl;

  @NonNull
  public final TextView msgReplyItemDesc;

  @NonNull
  public final ImageView msgReplyItemIv;

  @NonNull
  public final CircleView msgReplyItemIvCl;

  @NonNull
  public final ConstraintLayout msgReplyItemLeftCl;

  /**
   * Like the bottom line, declared as View so its concrete class is not checked.
   */
  @NonNull
  public final View msgReplyItemPoint;

  @NonNull
  public final RoundRectView msgReplyItemRightRrv;

  @NonNull
  public final ImageView msgReplyItemRightRrvIv;

  @NonNull
  public final TextView msgReplyItemTime;

  @NonNull
  public final TextView msgReplyItemUnableDesc;

  @NonNull
  public final TextView msgReplyItemUsername;

  private AdapterMsgReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View msgReplyItemBottomLine, @NonNull ConstraintLayout msgReplyItemCenterCl,
      @NonNull TextView msgReplyItemDesc, @NonNull ImageView msgReplyItemIv,
      @NonNull CircleView msgReplyItemIvCl, @NonNull ConstraintLayout msgReplyItemLeftCl,
      @NonNull View msgReplyItemPoint, @NonNull RoundRectView msgReplyItemRightRrv,
      @NonNull ImageView msgReplyItemRightRrvIv, @NonNull TextView msgReplyItemTime,
      @NonNull TextView msgReplyItemUnableDesc, @NonNull TextView msgReplyItemUsername) {
    this.rootView = rootView;
    this.msgReplyItemBottomLine = msgReplyItemBottomLine;
    this.msgReplyItemCenterCl = msgReplyItemCenterCl;
    this.msgReplyItemDesc = msgReplyItemDesc;
    this.msgReplyItemIv = msgReplyItemIv;
    this.msgReplyItemIvCl = msgReplyItemIvCl;
    this.msgReplyItemLeftCl = msgReplyItemLeftCl;
    this.msgReplyItemPoint = msgReplyItemPoint;
    this.msgReplyItemRightRrv = msgReplyItemRightRrv;
    this.msgReplyItemRightRrvIv = msgReplyItemRightRrvIv;
    this.msgReplyItemTime = msgReplyItemTime;
    this.msgReplyItemUnableDesc = msgReplyItemUnableDesc;
    this.msgReplyItemUsername = msgReplyItemUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout_
    // attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.adapter_msg_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgReplyItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // findViewById searches the root and its descendants; the first null result breaks out of this
    // block and skips the constructor call.
    missingId: {
      id = R.id.msg_reply_item_bottom_line;
      View msgReplyItemBottomLine = rootView.findViewById(id);
      if (msgReplyItemBottomLine == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_center_cl;
      // The declared local type drives findViewById's generic cast, so a view with this ID that is
      // not a ConstraintLayout throws ClassCastException here rather than breaking.
      ConstraintLayout msgReplyItemCenterCl = rootView.findViewById(id);
      if (msgReplyItemCenterCl == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_desc;
      TextView msgReplyItemDesc = rootView.findViewById(id);
      if (msgReplyItemDesc == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_iv;
      ImageView msgReplyItemIv = rootView.findViewById(id);
      if (msgReplyItemIv == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_iv_cl;
      CircleView msgReplyItemIvCl = rootView.findViewById(id);
      if (msgReplyItemIvCl == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_left_cl;
      ConstraintLayout msgReplyItemLeftCl = rootView.findViewById(id);
      if (msgReplyItemLeftCl == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_point;
      View msgReplyItemPoint = rootView.findViewById(id);
      if (msgReplyItemPoint == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_right_rrv;
      RoundRectView msgReplyItemRightRrv = rootView.findViewById(id);
      if (msgReplyItemRightRrv == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_right_rrv_iv;
      ImageView msgReplyItemRightRrvIv = rootView.findViewById(id);
      if (msgReplyItemRightRrvIv == null) {
        break missingId;
      }

      // Example: if the first nine views exist but msg_reply_item_time does not, id is left as
      // R.id.msg_reply_item_time, the block is exited here, and the message names that ID;
      // unable_desc and username are never looked up.
      id = R.id.msg_reply_item_time;
      TextView msgReplyItemTime = rootView.findViewById(id);
      if (msgReplyItemTime == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_unable_desc;
      TextView msgReplyItemUnableDesc = rootView.findViewById(id);
      if (msgReplyItemUnableDesc == null) {
        break missingId;
      }

      id = R.id.msg_reply_item_username;
      TextView msgReplyItemUsername = rootView.findViewById(id);
      if (msgReplyItemUsername == null) {
        break missingId;
      }

      // The root is cast only now, after all twelve lookups succeed.
      return new AdapterMsgReplyItemBinding((ConstraintLayout) rootView, msgReplyItemBottomLine,
          msgReplyItemCenterCl, msgReplyItemDesc, msgReplyItemIv, msgReplyItemIvCl,
          msgReplyItemLeftCl, msgReplyItemPoint, msgReplyItemRightRrv, msgReplyItemRightRrvIv,
          msgReplyItemTime, msgReplyItemUnableDesc, msgReplyItemUsername);
    }
    // getResourceName turns the int ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
