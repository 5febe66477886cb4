/*
 * Holds typed references to the five required children of the activity_search_history layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads create the tree and hand it to bind.
 * bind looks up each child by id and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout actionSearch;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchContent;

  private ActivitySearchHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout actionSearch, @NonNull FrameLayout navBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchBar,
      @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so that inflate returns the layout
    // root rather than the parent. The parent still supplies matching LayoutParams. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_search, nav_back, recycler_view, search_bar, search_content.
    // id is set before each one, so a break leaves it holding the first view not found.
    missingId: {
      id = R.id.action_search;
      FrameLayout actionSearch = rootView.findViewById(id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_content;
      EditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new ActivitySearchHistoryBinding((LinearLayoutCompat) rootView, actionSearch, navBack,
          recyclerView, searchBar, searchContent);
    }
    // Turns the int id into its resource name for the message, e.g.
    // com.galrilin.ofmom:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
