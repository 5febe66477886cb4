/*
 * Binds a swipe row wrapping a sport row: the SwipeMenuLayout root holds the sport content, bound
 * through AdapterSportItemBinding.bind, and a delete button. A failure in either the nested bind
 * or this one ends in an exception, so a returned binding has every field set.
 * adapterSportItemSwipeParent and getRoot return the same cast root.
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
 * A view binding class for the layout file {@code R.layout.adapter_sport_item_swipe}.
 */
public final class AdapterSportItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding giving the duration, image button and sport name of the row content.
   */
  @NonNull
  public final AdapterSportItemBinding adapterSportItemSwipeContentitem;

  @NonNull
  public final Button adapterSportItemSwipeDelete;

  @NonNull
  public final SwipeMenuLayout adapterSportItemSwipeParent;

  private AdapterSportItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterSportItemBinding adapterSportItemSwipeContentitem,
      @NonNull Button adapterSportItemSwipeDelete,
      @NonNull SwipeMenuLayout adapterSportItemSwipeParent) {
    this.rootView = rootView;
    this.adapterSportItemSwipeContentitem = adapterSportItemSwipeContentitem;
    this.adapterSportItemSwipeDelete = adapterSportItemSwipeDelete;
    this.adapterSportItemSwipeParent = adapterSportItemSwipeParent;
  }

  @NonNull
  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sport_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportItemSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View adapterSportItemSwipeContentitem = rootView.findViewById(R.id.adapter_sport_item_swipe_contentitem);
      if (adapterSportItemSwipeContentitem == null) {
        id = R.id.adapter_sport_item_swipe_contentitem;
        break missingId;
      }
      // The nested bind runs before the delete button is searched, so a content child missing
      // sport_name_tv reports that id even when the delete button is also absent.
      AdapterSportItemBinding binding_adapterSportItemSwipeContentitem = AdapterSportItemBinding.bind(adapterSportItemSwipeContentitem);

      Button adapterSportItemSwipeDelete = (Button) rootView.findViewById(R.id.adapter_sport_item_swipe_delete);
      if (adapterSportItemSwipeDelete == null) {
        id = R.id.adapter_sport_item_swipe_delete;
        break missingId;
      }

      // No lookup here; the root is this view, and a root that is not a SwipeMenuLayout fails with
      // ClassCastException once both checks above pass.
      SwipeMenuLayout adapterSportItemSwipeParent = (SwipeMenuLayout) rootView;

      return new AdapterSportItemSwipeBinding((SwipeMenuLayout) rootView,
          binding_adapterSportItemSwipeContentitem, adapterSportItemSwipeDelete,
          adapterSportItemSwipeParent);
    }
    // Turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
