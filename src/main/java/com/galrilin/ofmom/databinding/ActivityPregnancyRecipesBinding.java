/*
 * Gives typed access to the views of the activity_pregnancy_recipes layout, so callers skip
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * searches the tree for six ids in a fixed order, stops at the first one not found and throws
 * NullPointerException naming it. On success the root is cast to LinearLayoutCompat, so a layout
 * whose top element has another type fails with ClassCastException.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * A view binding class for the layout file 'activity_pregnancy_recipes.xml'.
 */
public final class ActivityPregnancyRecipesBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; every public field was found by lookup
   * under it.
   */
  private final LinearLayoutCompat rootView;

  /**
   * A view for 'action_search', with the ID 'action_search'.
   */
  public final FrameLayout actionSearch;

  /**
   * A view for 'container', with the ID 'container'.
   */
  public final FragmentContainerView container;

  /**
   * A view for 'nav_back', with the ID 'nav_back'.
   */
  public final FrameLayout navBack;

  /**
   * A view for 'search_bar', with the ID 'search_bar'.
   */
  public final LinearLayout searchBar;

  /**
   * A view for 'search_content', with the ID 'search_content'.
   */
  public final TextView searchContent;

  /**
   * A view for 'search_view', with the ID 'search_view'.
   */
  public final LinearLayoutCompat searchView;

  private ActivityPregnancyRecipesBinding(LinearLayoutCompat rootView, FrameLayout actionSearch,
      FragmentContainerView container, FrameLayout navBack, LinearLayout searchBar,
      TextView searchContent, LinearLayoutCompat searchView) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.container = container;
    this.navBack = navBack;
    this.searchBar = searchBar;
    this.searchContent = searchContent;
    this.searchView = searchView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityPregnancyRecipesBinding inflate(LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false, so parent.addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  public static ActivityPregnancyRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs for its cast, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_pregnancy_recipes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPregnancyRecipesBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id. A
    // full run returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.action_search;
      FrameLayout actionSearch = rootView.findViewById(id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_content;
      TextView searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayoutCompat searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat.
      return new ActivityPregnancyRecipesBinding((LinearLayoutCompat) rootView, actionSearch,
          container, navBack, searchBar, searchContent, searchView);
    }
    // id still holds the failed lookup. Example name: com.galrilin.ofmom:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
