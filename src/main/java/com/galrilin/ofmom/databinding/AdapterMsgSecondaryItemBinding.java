/*
 * Holds typed references to the six child views of the adapter_msg_secondary_item layout under a
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind looks up description, icon, icon container, count, time and title in
 * that order and builds the binding only if all six are found; otherwise it throws naming the
 * first missing ID. AdapterMsgBloodpromptItemSwipeBinding calls bind on its nested content view.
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
import com.galrilin.ofmom.R;

public final class AdapterMsgSecondaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgSecondaryItemDesc;

  @NonNull
  public final ImageView msgSecondaryItemIv;

  @NonNull
  public final CircleView msgSecondaryItemIvCl;

  @NonNull
  public final TextView msgSecondaryItemLayoutCount;

  @NonNull
  public final TextView msgSecondaryItemTime;

  @NonNull
  public final TextView msgSecondaryItemTitle;

  private AdapterMsgSecondaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgSecondaryItemDesc, @NonNull ImageView msgSecondaryItemIv,
      @NonNull CircleView msgSecondaryItemIvCl, @NonNull TextView msgSecondaryItemLayoutCount,
      @NonNull TextView msgSecondaryItemTime, @NonNull TextView msgSecondaryItemTitle) {
    this.rootView = rootView;
    this.msgSecondaryItemDesc = msgSecondaryItemDesc;
    this.msgSecondaryItemIv = msgSecondaryItemIv;
    this.msgSecondaryItemIvCl = msgSecondaryItemIvCl;
    this.msgSecondaryItemLayoutCount = msgSecondaryItemLayoutCount;
    this.msgSecondaryItemTime = msgSecondaryItemTime;
    this.msgSecondaryItemTitle = msgSecondaryItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root is added to parent at most once, by the branch
    // below.
    View root = inflater.inflate(R.layout.adapter_msg_secondary_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgSecondaryItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The first null lookup breaks out of this block, skipping the return and falling through to
    // the exception.
    missingId: {
      id = R.id.msg_secondary_item_desc;
      TextView msgSecondaryItemDesc = rootView.findViewById(id);
      if (msgSecondaryItemDesc == null) {
        break missingId;
      }

      id = R.id.msg_secondary_item_iv;
      ImageView msgSecondaryItemIv = rootView.findViewById(id);
      if (msgSecondaryItemIv == null) {
        break missingId;
      }

      id = R.id.msg_secondary_item_iv_cl;
      // The declared type drives the generic cast in findViewById, so a view with this ID of
      // another class throws ClassCastException instead of reaching the missing-view path.
      CircleView msgSecondaryItemIvCl = rootView.findViewById(id);
      if (msgSecondaryItemIvCl == null) {
        break missingId;
      }

      id = R.id.msg_secondary_item_layout_count;
      TextView msgSecondaryItemLayoutCount = rootView.findViewById(id);
      if (msgSecondaryItemLayoutCount == null) {
        break missingId;
      }

      // Example: with desc, icon, icon container and count present but time absent, id is left as
      // R.id.msg_secondary_item_time and title is never looked up.
      id = R.id.msg_secondary_item_time;
      TextView msgSecondaryItemTime = rootView.findViewById(id);
      if (msgSecondaryItemTime == null) {
        break missingId;
      }

      id = R.id.msg_secondary_item_title;
      TextView msgSecondaryItemTitle = rootView.findViewById(id);
      if (msgSecondaryItemTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root still
      // fails with ClassCastException.
      return new AdapterMsgSecondaryItemBinding((ConstraintLayout) rootView, msgSecondaryItemDesc,
          msgSecondaryItemIv, msgSecondaryItemIvCl, msgSecondaryItemLayoutCount, msgSecondaryItemTime,
          msgSecondaryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
