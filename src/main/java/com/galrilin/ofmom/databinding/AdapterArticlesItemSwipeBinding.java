/*
 * Wraps adapter_articles_item_swipe, whose root is a SwipeMenuLayout holding two buttons and an
 * included item layout. inflate builds the tree and passes the root to bind. bind finds the
 * buttons and the included view by ID, then hands that included view to
 * AdapterStarArticlesItemBinding.bind so its children are bound too. The root also serves as
 * articlesSwipeItemSwipe, so that field and getRoot return the same object.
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

public final class AdapterArticlesItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button articlesSwipeItemCancel;

  @NonNull
  public final Button articlesSwipeItemDelete;

  /**
   * A nested binding rather than a view. Its own views are reached through this field, and its
   * root is the view found under articles_swipe_item_layout.
   */
  @NonNull
  public final AdapterStarArticlesItemBinding articlesSwipeItemLayout;

  /**
   * Holds the same SwipeMenuLayout as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final SwipeMenuLayout articlesSwipeItemSwipe;

  private AdapterArticlesItemSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button articlesSwipeItemCancel, @NonNull Button articlesSwipeItemDelete,
      @NonNull AdapterStarArticlesItemBinding articlesSwipeItemLayout,
      @NonNull SwipeMenuLayout articlesSwipeItemSwipe) {
    this.rootView = rootView;
    this.articlesSwipeItemCancel = articlesSwipeItemCancel;
    this.articlesSwipeItemDelete = articlesSwipeItemDelete;
    this.articlesSwipeItemLayout = articlesSwipeItemLayout;
    this.articlesSwipeItemSwipe = articlesSwipeItemSwipe;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticlesItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticlesItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params for the root while returning the root
    // itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_articles_item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticlesItemSwipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.articles_swipe_item_cancel;
      Button articlesSwipeItemCancel = rootView.findViewById(id);
      if (articlesSwipeItemCancel == null) {
        break missingId;
      }

      id = R.id.articles_swipe_item_delete;
      Button articlesSwipeItemDelete = rootView.findViewById(id);
      if (articlesSwipeItemDelete == null) {
        break missingId;
      }

      id = R.id.articles_swipe_item_layout;
      // Typed as plain View because only the nested binding needs its concrete type.
      View articlesSwipeItemLayout = rootView.findViewById(id);
      if (articlesSwipeItemLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any problem inside that layout surfaces from
      // AdapterStarArticlesItemBinding.bind, not from this method's missing-ID message.
      AdapterStarArticlesItemBinding binding_articlesSwipeItemLayout = AdapterStarArticlesItemBinding.bind(articlesSwipeItemLayout);

      // No ID lookup is made for this field; the root itself is cast, so a root other than
      // SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout articlesSwipeItemSwipe = (SwipeMenuLayout) rootView;

      return new AdapterArticlesItemSwipeBinding((SwipeMenuLayout) rootView, articlesSwipeItemCancel,
          articlesSwipeItemDelete, binding_articlesSwipeItemLayout, articlesSwipeItemSwipe);
    }
    // Reached only after a break, when id still holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
