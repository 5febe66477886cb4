/*
 * Binds the recipe corpus screen's view tree and holds typed references to its search controls, a
 * QMUITabSegment2 tab bar and a ViewPager2, so callers avoid repeated lookups. The inflate
 * overloads build the tree and pass its root to bind. bind checks all seven ids in declaration
 * order and either builds the binding or throws, naming the first id it did not find. The fields
 * are final and are set once in the private constructor.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityRecipeCorpusBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout must have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionSearch;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final LinearLayoutCompat searchView;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRecipeCorpusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionSearch, @NonNull FrameLayout navBack,
      @NonNull LinearLayout searchBar, @NonNull TextView searchContent,
      @NonNull LinearLayoutCompat searchView, @NonNull QMUITabSegment2 tabSegment,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.navBack = navBack;
    this.searchBar = searchBar;
    this.searchContent = searchContent;
    this.searchView = searchView;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCorpusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCorpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by addView below, so bind
    // always receives the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_recipe_corpus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCorpusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from action_search to view_pager, so a layout missing both search_bar and
    // view_pager reports search_bar.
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

      id = R.id.tab_segment;
      // The assignment casts the found view, so a view with this id that is not a QMUITabSegment2
      // throws ClassCastException here instead of taking the null branch.
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityRecipeCorpusBinding((ConstraintLayout) rootView, actionSearch, navBack,
          searchBar, searchContent, searchView, tabSegment, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
