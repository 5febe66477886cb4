/*
 * Binds the activity_home layout's five child views, its guideline, a plain View, the tab segment,
 * the pager and the sign view, into final fields. Both inflate overloads funnel into bind, which
 * finds each id in order and builds an instance only when none is missing. A missing id ends bind
 * with a NullPointerException naming it, and the root must be a ConstraintLayout for the cast in
 * bind to succeed.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.NewHomeSignView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like the other views, so the layout must keep this guideline's id even though a
   * guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View guideview;

  @NonNull
  public final QMUITabSegment2 homeTab;

  @NonNull
  public final ViewPager2 homeVp;

  @NonNull
  public final NewHomeSignView signView;

  /**
   * Private, so every instance goes through bind's null checks before any field is set.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View guideview, @NonNull QMUITabSegment2 homeTab, @NonNull ViewPager2 homeVp,
      @NonNull NewHomeSignView signView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideview = guideview;
    this.homeTab = homeTab;
    this.homeVp = homeVp;
    this.signView = signView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root; attachment is then done
    // separately through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this block is reached only if every lookup succeeds; a break falls through
    // to the throw with id still set to the failing id.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideview;
      View guideview = rootView.findViewById(id);
      if (guideview == null) {
        break missingId;
      }

      id = R.id.home_tab;
      QMUITabSegment2 homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_vp;
      ViewPager2 homeVp = rootView.findViewById(id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.signView;
      NewHomeSignView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, guideline, guideview, homeTab,
          homeVp, signView);
    }
    // The full package:type/entry name, for example one ending in id/home_vp, is prefixed with the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
