/*
 * Binds the adapter_cookbook_item_swipe2 layout, whose root is a SwipeMenuLayout holding a delete
 * Button and a content view bound as a nested AdapterCookbook2Binding. bind looks up the content
 * view, binds it, then looks up the delete button. Any absent view stops it with an exception.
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

public final class AdapterCookbookItemSwipe2Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AdapterCookbook2Binding adapterCookbookItemSwipeContentitem;

  @NonNull
  public final Button adapterCookbookItemSwipeDelete;

  /**
   * Same object as rootView, since bind fills it from the cast root rather than by an ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout adapterCookbookItemSwipeParent;

  private AdapterCookbookItemSwipe2Binding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterCookbook2Binding adapterCookbookItemSwipeContentitem,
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
  public static AdapterCookbookItemSwipe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCookbookItemSwipe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflate returns parent when attaching, and bind needs the new
    // view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_cookbook_item_swipe2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCookbookItemSwipe2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.adapter_cookbook_item_swipe_contentitem;
      View adapterCookbookItemSwipeContentitem = rootView.findViewById(id);
      if (adapterCookbookItemSwipeContentitem == null) {
        break missingId;
      }
      // The nested bind runs before the delete button is checked. A view missing inside the
      // content item therefore throws from AdapterCookbook2Binding.bind, naming that inner ID,
      // even if the delete button is also absent.
      AdapterCookbook2Binding binding_adapterCookbookItemSwipeContentitem = AdapterCookbook2Binding.bind(adapterCookbookItemSwipeContentitem);

      id = R.id.adapter_cookbook_item_swipe_delete;
      Button adapterCookbookItemSwipeDelete = rootView.findViewById(id);
      if (adapterCookbookItemSwipeDelete == null) {
        break missingId;
      }

      // This cast and the one below need the view passed to bind to be a SwipeMenuLayout; any
      // other type throws ClassCastException here.
      SwipeMenuLayout adapterCookbookItemSwipeParent = (SwipeMenuLayout) rootView;

      return new AdapterCookbookItemSwipe2Binding((SwipeMenuLayout) rootView,
          binding_adapterCookbookItemSwipeContentitem, adapterCookbookItemSwipeDelete,
          adapterCookbookItemSwipeParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
