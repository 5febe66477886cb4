/*
 * Keeps typed references to the nine views of a screen under a ConstraintLayout root: a search
 * title bar, a banner, a tab layout, and a pager inside a sticky header scroll container. inflate
 * creates R.layout.activity_player_yoga without attaching, optionally adds it to the given parent,
 * then calls bind. bind resolves each id in order, returning a binding only when all nine views
 * are present and throwing on the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView;
import com.galrilin.ofmom.widgets.stikeyheader.StickyLinearLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

public final class ActivityPlayerYogaBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout there and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyLinearLayout homepageHeaderView;

  @NonNull
  public final HeaderScrollView homepageScrollLayout;

  @NonNull
  public final Banner yogaActivityBanner;

  @NonNull
  public final TabLayout yogaActivityTablayout;

  @NonNull
  public final LinearLayout yogaActivityTitleLayout2;

  @NonNull
  public final FrameLayout yogaActivityTitleLayout2Back;

  @NonNull
  public final EditText yogaActivityTitleLayout2Et;

  @NonNull
  public final FrameLayout yogaActivityTitleLayout2Search;

  @NonNull
  public final QMUIViewPager yogaActivityViewpager;

  /**
   * Reachable only from bind after each view has been found, so none of the fields is null.
   */
  private ActivityPlayerYogaBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyLinearLayout homepageHeaderView, @NonNull HeaderScrollView homepageScrollLayout,
      @NonNull Banner yogaActivityBanner, @NonNull TabLayout yogaActivityTablayout,
      @NonNull LinearLayout yogaActivityTitleLayout2, @NonNull FrameLayout yogaActivityTitleLayout2Back,
      @NonNull EditText yogaActivityTitleLayout2Et,
      @NonNull FrameLayout yogaActivityTitleLayout2Search,
      @NonNull QMUIViewPager yogaActivityViewpager) {
    this.rootView = rootView;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.yogaActivityBanner = yogaActivityBanner;
    this.yogaActivityTablayout = yogaActivityTablayout;
    this.yogaActivityTitleLayout2 = yogaActivityTitleLayout2;
    this.yogaActivityTitleLayout2Back = yogaActivityTitleLayout2Back;
    this.yogaActivityTitleLayout2Et = yogaActivityTitleLayout2Et;
    this.yogaActivityTitleLayout2Search = yogaActivityTitleLayout2Search;
    this.yogaActivityViewpager = yogaActivityViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent; the caller places getRoot wherever it is needed.
   */
  @NonNull
  public static ActivityPlayerYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root; the parent, if any, only
    // provides layout params at this point.
    View root = inflater.inflate(R.layout.activity_player_yoga, parent, false);
    // attachToParent true with a null parent would throw NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerYogaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed lookup jump past the constructor to the error path, with id still
    // set to the missing view; homepage_header_view is checked first, so it is the one reported if
    // several are absent.
    missingId: {
      id = R.id.homepage_header_view;
      StickyLinearLayout homepageHeaderView = rootView.findViewById(id);
      if (homepageHeaderView == null) {
        break missingId;
      }

      id = R.id.homepage_scroll_layout;
      HeaderScrollView homepageScrollLayout = rootView.findViewById(id);
      if (homepageScrollLayout == null) {
        break missingId;
      }

      id = R.id.yoga_activity_banner;
      Banner yogaActivityBanner = rootView.findViewById(id);
      if (yogaActivityBanner == null) {
        break missingId;
      }

      id = R.id.yoga_activity_tablayout;
      TabLayout yogaActivityTablayout = rootView.findViewById(id);
      if (yogaActivityTablayout == null) {
        break missingId;
      }

      id = R.id.yoga_activity_titleLayout2;
      LinearLayout yogaActivityTitleLayout2 = rootView.findViewById(id);
      if (yogaActivityTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.yoga_activity_titleLayout2_back;
      FrameLayout yogaActivityTitleLayout2Back = rootView.findViewById(id);
      if (yogaActivityTitleLayout2Back == null) {
        break missingId;
      }

      // The text field is required as well; a layout without yoga_activity_titleLayout2_et fails
      // here even though the surrounding title layout was found.
      id = R.id.yoga_activity_titleLayout2_et;
      EditText yogaActivityTitleLayout2Et = rootView.findViewById(id);
      if (yogaActivityTitleLayout2Et == null) {
        break missingId;
      }

      id = R.id.yoga_activity_titleLayout2_search;
      FrameLayout yogaActivityTitleLayout2Search = rootView.findViewById(id);
      if (yogaActivityTitleLayout2Search == null) {
        break missingId;
      }

      id = R.id.yoga_activity_viewpager;
      QMUIViewPager yogaActivityViewpager = rootView.findViewById(id);
      if (yogaActivityViewpager == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityPlayerYogaBinding((ConstraintLayout) rootView, homepageHeaderView,
          homepageScrollLayout, yogaActivityBanner, yogaActivityTablayout, yogaActivityTitleLayout2,
          yogaActivityTitleLayout2Back, yogaActivityTitleLayout2Et, yogaActivityTitleLayout2Search,
          yogaActivityViewpager);
    }
    // The numeric id is turned into its resource name, such as package:id/yoga_activity_banner, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
