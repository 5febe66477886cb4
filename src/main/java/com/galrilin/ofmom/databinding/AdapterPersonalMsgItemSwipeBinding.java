/*
 * Binds a personal-message swipe row: the SwipeMenuLayout root holds a nested content row plus two
 * buttons, one for delete and one named readed. bind builds the nested content through
 * AdapterPersonalMsgRealItemBinding.bind, so a view missing inside the content row is reported by
 * that class before this one checks its buttons. personalMsgItemSwipeParent and getRoot return the
 * same object.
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
 * A view binding class for the layout file {@code R.layout.adapter_personal_msg_item_swipe}.
 */
public final class AdapterPersonalMsgItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding whose own fields give the title, description, count, checkbox and image views
   * of the content row.
   */
  @NonNull
  public final AdapterPersonalMsgRealItemBinding personalMsgItemSwipeContentitem;

  @NonNull
  public final Button personalMsgItemSwipeDelete;

  @NonNull
  public final SwipeMenuLayout personalMsgItemSwipeParent;

  @NonNull
  public final Button personalMsgItemSwipeReaded;

  private AdapterPersonalMsgItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AdapterPersonalMsgRealItemBinding personalMsgItemSwipeContentitem,
      @NonNull Button personalMsgItemSwipeDelete, @NonNull SwipeMenuLayout personalMsgItemSwipeParent,
      @NonNull Button personalMsgItemSwipeReaded) {
    this.rootView = rootView;
    this.personalMsgItemSwipeContentitem = personalMsgItemSwipeContentitem;
    this.personalMsgItemSwipeDelete = personalMsgItemSwipeDelete;
    this.personalMsgItemSwipeParent = personalMsgItemSwipeParent;
    this.personalMsgItemSwipeReaded = personalMsgItemSwipeReaded;
  }

  @NonNull
  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalMsgItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalMsgItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false yields the layout root itself; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.adapter_personal_msg_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalMsgItemSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View personalMsgItemSwipeContentitem = rootView.findViewById(R.id.personal_msg_item_swipe_contentitem);
      if (personalMsgItemSwipeContentitem == null) {
        id = R.id.personal_msg_item_swipe_contentitem;
        break missingId;
      }
      // This nested bind throws if the child is not a ConstraintLayout or lacks any of its eight
      // looked-up children, before delete or readed are searched here.
      AdapterPersonalMsgRealItemBinding binding_personalMsgItemSwipeContentitem = AdapterPersonalMsgRealItemBinding.bind(personalMsgItemSwipeContentitem);

      Button personalMsgItemSwipeDelete = (Button) rootView.findViewById(R.id.personal_msg_item_swipe_delete);
      if (personalMsgItemSwipeDelete == null) {
        id = R.id.personal_msg_item_swipe_delete;
        break missingId;
      }

      // The root is cast between the two button lookups: a root that is not a SwipeMenuLayout
      // fails here with ClassCastException even if readed is also missing, but a missing delete
      // button is reported first.
      SwipeMenuLayout personalMsgItemSwipeParent = (SwipeMenuLayout) rootView;

      Button personalMsgItemSwipeReaded = (Button) rootView.findViewById(R.id.personal_msg_item_swipe_readed);
      if (personalMsgItemSwipeReaded == null) {
        id = R.id.personal_msg_item_swipe_readed;
        break missingId;
      }

      return new AdapterPersonalMsgItemSwipeBinding((SwipeMenuLayout) rootView,
          binding_personalMsgItemSwipeContentitem, personalMsgItemSwipeDelete,
          personalMsgItemSwipeParent, personalMsgItemSwipeReaded);
    }
    // The resource name replaces the bare numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
