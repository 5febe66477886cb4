/*
 * Wraps one swipe-row layout whose root is a SwipeMenuLayout, giving typed access to a nested
 * content binding and a delete button. Both inflate overloads end in bind, which finds each
 * required view once and either builds the binding or throws, so a returned instance has every
 * field non-null. getRoot and msgSecondaryItemSwipeSml return the same object, because bind stores
 * one cast root in both.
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

/**
 * A view binding class for the layout file {@code R.layout.adapter_msg_secondary_item_swipe}.
 */
public final class AdapterMsgSecondaryItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Built by that class's own bind from the child view found under msg_secondary_item_layout, not
   * from this root.
   */
  @NonNull
  public final AdapterMsgSecondaryItemBinding msgSecondaryItemLayout;

  @NonNull
  public final Button msgSecondaryItemSwipeDelete;

  @NonNull
  public final SwipeMenuLayout msgSecondaryItemSwipeSml;

  private AdapterMsgSecondaryItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterMsgSecondaryItemBinding msgSecondaryItemLayout,
      @NonNull Button msgSecondaryItemSwipeDelete, @NonNull SwipeMenuLayout msgSecondaryItemSwipeSml) {
    this.rootView = rootView;
    this.msgSecondaryItemLayout = msgSecondaryItemLayout;
    this.msgSecondaryItemSwipeDelete = msgSecondaryItemSwipeDelete;
    this.msgSecondaryItemSwipeSml = msgSecondaryItemSwipeSml;
  }

  @NonNull
  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgSecondaryItemSwipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgSecondaryItemSwipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_msg_secondary_item_swipe, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgSecondaryItemSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View msgSecondaryItemLayout = rootView.findViewById(R.id.msg_secondary_item_layout);
      if (msgSecondaryItemLayout == null) {
        id = R.id.msg_secondary_item_layout;
        break missingId;
      }
      // The child binding is built before the delete button is looked up, so any exception from
      // that bind comes ahead of a missing-button error.
      AdapterMsgSecondaryItemBinding binding_msgSecondaryItemLayout = AdapterMsgSecondaryItemBinding.bind(msgSecondaryItemLayout);

      Button msgSecondaryItemSwipeDelete = (Button) rootView.findViewById(R.id.msg_secondary_item_swipe_delete);
      if (msgSecondaryItemSwipeDelete == null) {
        id = R.id.msg_secondary_item_swipe_delete;
        break missingId;
      }

      // No lookup is needed here: the root itself is this view, and a root of another type fails
      // with ClassCastException.
      SwipeMenuLayout msgSecondaryItemSwipeSml = (SwipeMenuLayout) rootView;

      return new AdapterMsgSecondaryItemSwipeBinding((SwipeMenuLayout) rootView,
          binding_msgSecondaryItemLayout, msgSecondaryItemSwipeDelete, msgSecondaryItemSwipeSml);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
