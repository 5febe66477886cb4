/*
 * Binds the activity_seven_days_cookbook layout, rooted in a LinearLayoutCompat, to seven typed
 * child fields. These include a RecyclerView, an ImmersionStatusBarLayout and a ConstraintLayout.
 * inflate feeds the new tree to bind, which resolves each id in order. bind fails with
 * NullPointerException on the first id it cannot find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivitySevenDaysCookbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cookbookDesc;

  @NonNull
  public final TextView cookbookTitle;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImmersionStatusBarLayout statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleView;

  /**
   * Private, so instances only come from bind, after every lookup has returned a view.
   */
  private ActivitySevenDaysCookbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cookbookDesc, @NonNull TextView cookbookTitle,
      @NonNull FrameLayout navBack, @NonNull RecyclerView recyclerView,
      @NonNull ImmersionStatusBarLayout statusBar, @NonNull TextView title,
      @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.cookbookDesc = cookbookDesc;
    this.cookbookTitle = cookbookTitle;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevenDaysCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenDaysCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent, if
    // any, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_seven_days_cookbook, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenDaysCookbookBinding bind(@NonNull View rootView) {
    int id;
    // The nav_back and recycler_view id names also appear in activity_search_history. Lookups are
    // scoped to this rootView, so each call finds this layout's own views. Because id is set
    // before each lookup, a break leaves it naming the first one missing.
    missingId: {
      id = R.id.cookbook_desc;
      TextView cookbookDesc = rootView.findViewById(id);
      if (cookbookDesc == null) {
        break missingId;
      }

      id = R.id.cookbook_title;
      TextView cookbookTitle = rootView.findViewById(id);
      if (cookbookTitle == null) {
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

      id = R.id.statusBar;
      ImmersionStatusBarLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other root type throws ClassCastException here.
      return new ActivitySevenDaysCookbookBinding((LinearLayoutCompat) rootView, cookbookDesc,
          cookbookTitle, navBack, recyclerView, statusBar, title, titleView);
    }
    // The exception carries the resource name, e.g. com.galrilin.ofmom:id/title_view, rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
