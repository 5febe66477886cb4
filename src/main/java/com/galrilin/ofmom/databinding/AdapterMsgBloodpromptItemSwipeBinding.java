/*
 * Binds the adapter_msg_bloodprompt_item_swipe row: a SwipeMenuLayout root around a message
 * content item plus delete and readed Buttons. bind finds the content container and hands it to
 * AdapterMsgSecondaryItemBinding.bind, then looks up the two buttons in that order, and finally
 * casts the root. The msgBloodpromptItemSwipeSml field and getRoot refer to the same
 * SwipeMenuLayout.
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

public final class AdapterMsgBloodpromptItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding whose fields reach the content item's own views.
   */
  @NonNull
  public final AdapterMsgSecondaryItemBinding msgBloodpromptItemLayout;

  @NonNull
  public final Button msgBloodpromptItemSwipeDelete;

  @NonNull
  public final Button msgBloodpromptItemSwipeReaded;

  @NonNull
  public final SwipeMenuLayout msgBloodpromptItemSwipeSml;

  private AdapterMsgBloodpromptItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterMsgSecondaryItemBinding msgBloodpromptItemLayout,
      @NonNull Button msgBloodpromptItemSwipeDelete, @NonNull Button msgBloodpromptItemSwipeReaded,
      @NonNull SwipeMenuLayout msgBloodpromptItemSwipeSml) {
    this.rootView = rootView;
    this.msgBloodpromptItemLayout = msgBloodpromptItemLayout;
    this.msgBloodpromptItemSwipeDelete = msgBloodpromptItemSwipeDelete;
    this.msgBloodpromptItemSwipeReaded = msgBloodpromptItemSwipeReaded;
    this.msgBloodpromptItemSwipeSml = msgBloodpromptItemSwipeSml;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgBloodpromptItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgBloodpromptItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_msg_bloodprompt_item_swipe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; bind then runs on the already
      // attached view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgBloodpromptItemSwipeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.msg_bloodprompt_item_layout;
      // Fetched untyped; AdapterMsgSecondaryItemBinding.bind casts it to ConstraintLayout itself
      // and checks its six children.
      View msgBloodpromptItemLayout = rootView.findViewById(id);
      if (msgBloodpromptItemLayout == null) {
        break missingId;
      }
      // A missing child inside the content item makes this call throw with the inner ID, so the
      // button lookups below never run.
      AdapterMsgSecondaryItemBinding binding_msgBloodpromptItemLayout = AdapterMsgSecondaryItemBinding.bind(msgBloodpromptItemLayout);

      id = R.id.msg_bloodprompt_item_swipe_delete;
      Button msgBloodpromptItemSwipeDelete = rootView.findViewById(id);
      if (msgBloodpromptItemSwipeDelete == null) {
        break missingId;
      }

      // Reached only when the delete button exists; if this button is absent, id keeps
      // R.id.msg_bloodprompt_item_swipe_readed for the message.
      id = R.id.msg_bloodprompt_item_swipe_readed;
      Button msgBloodpromptItemSwipeReaded = rootView.findViewById(id);
      if (msgBloodpromptItemSwipeReaded == null) {
        break missingId;
      }

      // Cast after all lookups, so with the wrong root type the lookups still run before
      // ClassCastException is thrown.
      SwipeMenuLayout msgBloodpromptItemSwipeSml = (SwipeMenuLayout) rootView;

      return new AdapterMsgBloodpromptItemSwipeBinding((SwipeMenuLayout) rootView,
          binding_msgBloodpromptItemLayout, msgBloodpromptItemSwipeDelete,
          msgBloodpromptItemSwipeReaded, msgBloodpromptItemSwipeSml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
