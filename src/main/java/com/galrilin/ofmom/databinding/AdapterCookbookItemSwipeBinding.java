/*
 * Binds the adapter_cookbook_item_swipe layout: a SwipeMenuLayout root, a delete Button, and a
 * content view whose children are wrapped in a nested AdapterCookbookBinding. It mirrors
 * AdapterCookbookItemSwipe2Binding except for the layout and the nested binding type. bind fails
 * with an exception at the first view it cannot find.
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

public final class AdapterCookbookItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AdapterCookbookBinding adapterCookbookItemSwipeContentitem;

  @NonNull
  public final Button adapterCookbookItemSwipeDelete;

  /**
   * Not looked up by ID: bind sets it to the cast root, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final SwipeMenuLayout adapterCookbookItemSwipeParent;

  private AdapterCookbookItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterCookbookBinding adapterCookbookItemSwipeContentitem,
      @NonNull Button adapterCookbookItemSwipeDelete,
      @NonNull SwipeMenuLayout adapterCookbookItemSwipeParent) {
    this.rootView = rootView;
    this.adapterCookbookItemSwipeContentitem = adapterCookbookItemSwipeContentitem;
    this.adapterCookbookItemSwipeDelete = adapterCookbookItemSwipeDelete;
    this.adapterCookbookItemSwipeParent = adapterCookbookItemSwipeParent;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCookbookItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCookbookItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the new view, since inflate returns parent when it attaches.
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_cookbook_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCookbookItemSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.adapter_cookbook_item_swipe_contentitem;
      View adapterCookbookItemSwipeContentitem = rootView.findViewById(id);
      if (adapterCookbookItemSwipeContentitem == null) {
        break missingId;
      }
      // Binding the content item here means a gap among its three children throws from
      // AdapterCookbookBinding.bind with that child's ID, before the delete button is searched
      // for.
      AdapterCookbookBinding binding_adapterCookbookItemSwipeContentitem = AdapterCookbookBinding.bind(adapterCookbookItemSwipeContentitem);

      id = R.id.adapter_cookbook_item_swipe_delete;
      Button adapterCookbookItemSwipeDelete = rootView.findViewById(id);
      if (adapterCookbookItemSwipeDelete == null) {
        break missingId;
      }

      // The view passed to bind must itself be a SwipeMenuLayout, or this cast throws
      // ClassCastException.
      SwipeMenuLayout adapterCookbookItemSwipeParent = (SwipeMenuLayout) rootView;

      return new AdapterCookbookItemSwipeBinding((SwipeMenuLayout) rootView,
          binding_adapterCookbookItemSwipeContentitem, adapterCookbookItemSwipeDelete,
          adapterCookbookItemSwipeParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
