/*
 * Binds the swipe star yoga row, whose root is a SwipeMenuLayout holding two buttons and an
 * embedded star yoga row layout. bind checks the buttons first, then hands the embedded row's view
 * to AdapterStarYogaItemBinding.bind. One call therefore yields both bindings, and a missing view
 * at either level throws. The inflate methods route through bind in the same way as the plain row
 * binding.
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

public final class AdapterStarYogaItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button starYogaSwipeItemCancel;

  @NonNull
  public final Button starYogaSwipeItemDelete;

  /**
   * Nested binding over the embedded row, which reaches its checkbox, image and text views through
   * this object.
   */
  @NonNull
  public final AdapterStarYogaItemBinding starYogaSwipeItemLayout;

  /**
   * Same object as the root, taken from rootView rather than found by a lookup.
   */
  @NonNull
  public final SwipeMenuLayout starYogaSwipeItemSwipe;

  private AdapterStarYogaItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button starYogaSwipeItemCancel, @NonNull Button starYogaSwipeItemDelete,
      @NonNull AdapterStarYogaItemBinding starYogaSwipeItemLayout,
      @NonNull SwipeMenuLayout starYogaSwipeItemSwipe) {
    this.rootView = rootView;
    this.starYogaSwipeItemCancel = starYogaSwipeItemCancel;
    this.starYogaSwipeItemDelete = starYogaSwipeItemDelete;
    this.starYogaSwipeItemLayout = starYogaSwipeItemLayout;
    this.starYogaSwipeItemSwipe = starYogaSwipeItemSwipe;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStarYogaItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStarYogaItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.adapter_star_yoga_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStarYogaItemSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.star_yoga_swipe_item_cancel;
      Button starYogaSwipeItemCancel = (Button) rootView.findViewById(id);
      if (starYogaSwipeItemCancel == null) {
        break missingId;
      }

      id = R.id.star_yoga_swipe_item_delete;
      Button starYogaSwipeItemDelete = (Button) rootView.findViewById(id);
      if (starYogaSwipeItemDelete == null) {
        break missingId;
      }

      id = R.id.star_yoga_swipe_item_layout;
      // Kept as a plain View because the whole view is handed on to the row binding.
      View starYogaSwipeItemLayout = rootView.findViewById(id);
      if (starYogaSwipeItemLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own NullPointerException naming the
      // inner view's ID. It throws ClassCastException if this view is not a ConstraintLayout.
      AdapterStarYogaItemBinding binding_starYogaSwipeItemLayout = AdapterStarYogaItemBinding.bind(starYogaSwipeItemLayout);

      // No lookup is needed because the root itself fills this role. The cast throws
      // ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout starYogaSwipeItemSwipe = (SwipeMenuLayout) rootView;

      return new AdapterStarYogaItemSwipeBinding((SwipeMenuLayout) rootView,
          starYogaSwipeItemCancel, starYogaSwipeItemDelete, binding_starYogaSwipeItemLayout,
          starYogaSwipeItemSwipe);
    }
    // Reached through a break, with id naming the first missing button or the missing embedded
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
