/*
 * Binds the adapter_msg_reply_item_swipe row: a SwipeMenuLayout root around a reply content item
 * plus delete and readed Buttons. bind casts the root first, then finds the content container and
 * delegates to AdapterMsgReplyItemBinding.bind, then looks up the two buttons.
 * adapterReplyItemSwipe and getRoot refer to the same SwipeMenuLayout.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class AdapterMsgReplyItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout adapterReplyItemSwipe;

  /**
   * Nested binding exposing the twelve views of the reply content item.
   */
  @NonNull
  public final AdapterMsgReplyItemBinding adapterReplyItemSwipeContentitem;

  @NonNull
  public final Button adapterReplyItemSwipeDelete;

  @NonNull
  public final Button adapterReplyItemSwipeReaded;

  private AdapterMsgReplyItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout adapterReplyItemSwipe,
      @NonNull AdapterMsgReplyItemBinding adapterReplyItemSwipeContentitem,
      @NonNull Button adapterReplyItemSwipeDelete, @NonNull Button adapterReplyItemSwipeReaded) {
    this.rootView = rootView;
    this.adapterReplyItemSwipe = adapterReplyItemSwipe;
    this.adapterReplyItemSwipeContentitem = adapterReplyItemSwipeContentitem;
    this.adapterReplyItemSwipeDelete = adapterReplyItemSwipeDelete;
    this.adapterReplyItemSwipeReaded = adapterReplyItemSwipeReaded;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgReplyItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgReplyItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_msg_reply_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgReplyItemSwipeBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a SwipeMenuLayout throws ClassCastException
    // even if every child exists.
    SwipeMenuLayout adapterReplyItemSwipe = (SwipeMenuLayout) rootView;

    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.adapter_reply_item_swipe_contentitem;
      // Fetched as a plain View; the nested bind does its own typed lookups and root cast.
      View adapterReplyItemSwipeContentitem = rootView.findViewById(id);
      if (adapterReplyItemSwipeContentitem == null) {
        break missingId;
      }
      // If any of the content item's twelve children is missing, this throws with that inner ID
      // and the button lookups below never run.
      AdapterMsgReplyItemBinding binding_adapterReplyItemSwipeContentitem = AdapterMsgReplyItemBinding.bind(adapterReplyItemSwipeContentitem);

      id = R.id.adapter_reply_item_swipe_delete;
      Button adapterReplyItemSwipeDelete = rootView.findViewById(id);
      if (adapterReplyItemSwipeDelete == null) {
        break missingId;
      }

      // If delete exists but this button does not, id stays R.id.adapter_reply_item_swipe_readed
      // and the message names it.
      id = R.id.adapter_reply_item_swipe_readed;
      Button adapterReplyItemSwipeReaded = rootView.findViewById(id);
      if (adapterReplyItemSwipeReaded == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as adapterReplyItemSwipe.
      return new AdapterMsgReplyItemSwipeBinding((SwipeMenuLayout) rootView, adapterReplyItemSwipe,
          binding_adapterReplyItemSwipeContentitem, adapterReplyItemSwipeDelete,
          adapterReplyItemSwipeReaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
