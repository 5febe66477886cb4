/*
 * Binds the activity_complementary_food_search layout, whose root is a LinearLayoutCompat, and
 * exposes its six required views as public final fields. inflate builds the tree and delegates to
 * bind. bind checks each id in turn and either builds the binding or throws, naming the first id
 * that is missing.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityComplementaryFoodSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; it is not found by id and is reachable
   * only through getRoot.
   */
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

  @NonNull
  public final TextView searchTips;

  /**
   * Only bind calls this private constructor, after all six lookups succeed, so no public field is
   * null.
   */
  private ActivityComplementaryFoodSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout actionSearch, @NonNull FrameLayout navBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchBar,
      @NonNull EditText searchContent, @NonNull TextView searchTips) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchContent = searchContent;
    this.searchTips = searchTips;
  }

  /**
   * Returns the root as LinearLayoutCompat rather than View, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplementaryFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplementaryFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's own; a true attachToParent
    // then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_complementary_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplementaryFoodSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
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
      // The EditText is looked up like any other view; bind reads no text and sets no listeners,
      // adapter or layout manager, so wiring searchContent and recyclerView is left to the caller.
      EditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_tips;
      TextView searchTips = rootView.findViewById(id);
      if (searchTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after every child was found.
      return new ActivityComplementaryFoodSearchBinding((LinearLayoutCompat) rootView, actionSearch,
          navBack, recyclerView, searchBar, searchContent, searchTips);
    }
    // Example: if action_search and nav_back are found but recycler_view is absent, id holds
    // R.id.recycler_view, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
