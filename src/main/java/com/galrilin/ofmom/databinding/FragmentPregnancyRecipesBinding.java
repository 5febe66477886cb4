/*
 * Binds the fragment_pregnancy_recipes layout, a LinearLayout root holding a Banner, a
 * RecyclerView and a QMUI tab segment, to three typed fields. Callers use inflate, which inflates
 * the layout and then calls bind, or call bind on a view they already hold. bind either returns an
 * object with all three fields filled or throws, naming the first missing ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.youth.banner.Banner;

public final class FragmentPregnancyRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  private FragmentPregnancyRecipesBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull RecyclerView recyclerView, @NonNull QMUITabSegment2 tabSegment) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.recyclerView = recyclerView;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pregnancy_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyRecipesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run in the order ad_banner, recycler_view, tab_segment. For example, a layout lacking
    // both recycler_view and tab_segment reports only recycler_view, because the break happens at
    // the first null.
    missingId: {
      id = R.id.ad_banner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The recipes2 layout uses the same tab_segment ID. The lookup searches only this rootView's
      // tree, so the two layouts do not interfere.
      id = R.id.tab_segment;
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The three views are only stored.
      return new FragmentPregnancyRecipesBinding((LinearLayout) rootView, adBanner, recyclerView,
          tabSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
