/*
 * Gives typed, final access to the 26 views of the fragment_pregnancy_home layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, adds it to a parent only when asked, and passes
 * the root to bind, which can also be called alone on an existing tree. bind checks each ID in
 * field order and stops at the first one it cannot find, throwing with that ID's resource name. So
 * an instance exists only when every view was found. The title bar is the one entry kept as a
 * nested binding rather than a view, built from the view found under its ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.HomeToolsMenuView;
import com.galrilin.ofmom.widgets.ShadowLinearLayout;
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView;
import com.galrilin.ofmom.widgets.stikeyheader.StickyLinearLayout;
import com.youth.banner.Banner;

public final class FragmentPregnancyHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the passed root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner advertisementBanner;

  @NonNull
  public final TextView babyChangeTv;

  @NonNull
  public final TextView babyHeightTv;

  @NonNull
  public final ImageView babyImageIv;

  @NonNull
  public final TextView babyWeightTv;

  @NonNull
  public final TextView childbirthTv;

  @NonNull
  public final TextView expectedDaysTv;

  @NonNull
  public final TextView expectedWeeksTv;

  @NonNull
  public final HomeToolsMenuView homeToolsMenu;

  /**
   * This field and the next use the app's stikeyheader widget classes. bind only checks that views
   * of exactly these types exist under their IDs.
   */
  @NonNull
  public final StickyLinearLayout homepageHeaderView;

  @NonNull
  public final HeaderScrollView homepageScrollLayout;

  @NonNull
  public final TextView pregnancyBabyInfoShowText;

  @NonNull
  public final ConstraintLayout pregnancyHomeActivityIntoDetail;

  @NonNull
  public final ShadowLinearLayout pregnancyHomeActivitySll;

  /**
   * Unlike the other fields, this holds a HomeTitlebarLayoutBinding, not a view. bind builds it
   * from the view found under R.id.pregnancy_homeTitleBar, and the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final HomeTitlebarLayoutBinding pregnancyHomeTitleBar;

  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final TextView section1Tv;

  @NonNull
  public final ConstraintLayout section2;

  @NonNull
  public final TextView section2Tv;

  @NonNull
  public final ConstraintLayout section3;

  @NonNull
  public final TextView section3Tv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final TextView tipDateTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes all 26 references from bind in the same order as the fields. The list is positional, so
   * adding or reordering a view means changing the field, this signature and the call in bind
   * together. Argument types catch only swaps between different view classes, not between two
   * TextViews.
   */
  private FragmentPregnancyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner advertisementBanner, @NonNull TextView babyChangeTv,
      @NonNull TextView babyHeightTv, @NonNull ImageView babyImageIv,
      @NonNull TextView babyWeightTv, @NonNull TextView childbirthTv,
      @NonNull TextView expectedDaysTv, @NonNull TextView expectedWeeksTv,
      @NonNull HomeToolsMenuView homeToolsMenu, @NonNull StickyLinearLayout homepageHeaderView,
      @NonNull HeaderScrollView homepageScrollLayout,
      @NonNull TextView pregnancyBabyInfoShowText,
      @NonNull ConstraintLayout pregnancyHomeActivityIntoDetail,
      @NonNull ShadowLinearLayout pregnancyHomeActivitySll,
      @NonNull HomeTitlebarLayoutBinding pregnancyHomeTitleBar, @NonNull ConstraintLayout section1,
      @NonNull TextView section1Tv, @NonNull ConstraintLayout section2, @NonNull TextView section2Tv,
      @NonNull ConstraintLayout section3, @NonNull TextView section3Tv, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull TextView tipDateTv, @NonNull TextView tipTv,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.babyChangeTv = babyChangeTv;
    this.babyHeightTv = babyHeightTv;
    this.babyImageIv = babyImageIv;
    this.babyWeightTv = babyWeightTv;
    this.childbirthTv = childbirthTv;
    this.expectedDaysTv = expectedDaysTv;
    this.expectedWeeksTv = expectedWeeksTv;
    this.homeToolsMenu = homeToolsMenu;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.pregnancyBabyInfoShowText = pregnancyBabyInfoShowText;
    this.pregnancyHomeActivityIntoDetail = pregnancyHomeActivityIntoDetail;
    this.pregnancyHomeActivitySll = pregnancyHomeActivitySll;
    this.pregnancyHomeTitleBar = pregnancyHomeTitleBar;
    this.section1 = section1;
    this.section1Tv = section1Tv;
    this.section2 = section2;
    this.section2Tv = section2Tv;
    this.section3 = section3;
    this.section3Tv = section3Tv;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tipDateTv = tipDateTv;
    this.tipTv = tipTv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Otherwise inflate would return
    // the parent, and bind would receive, and cast to ConstraintLayout, the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_pregnancy_home, parent, false);
    // A true flag with a null parent fails here on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // The return at the end of the block is the only way to skip the throw below.
    missingId: {
      id = R.id.advertisement_banner;
      Banner advertisementBanner = rootView.findViewById(id);
      if (advertisementBanner == null) {
        break missingId;
      }

      id = R.id.baby_change_tv;
      TextView babyChangeTv = rootView.findViewById(id);
      if (babyChangeTv == null) {
        break missingId;
      }

      id = R.id.baby_height_tv;
      TextView babyHeightTv = rootView.findViewById(id);
      if (babyHeightTv == null) {
        break missingId;
      }

      id = R.id.baby_image_iv;
      ImageView babyImageIv = rootView.findViewById(id);
      if (babyImageIv == null) {
        break missingId;
      }

      id = R.id.baby_weight_tv;
      TextView babyWeightTv = rootView.findViewById(id);
      if (babyWeightTv == null) {
        break missingId;
      }

      id = R.id.childbirth_tv;
      TextView childbirthTv = rootView.findViewById(id);
      if (childbirthTv == null) {
        break missingId;
      }

      id = R.id.expected_days_tv;
      TextView expectedDaysTv = rootView.findViewById(id);
      if (expectedDaysTv == null) {
        break missingId;
      }

      id = R.id.expected_weeks_tv;
      TextView expectedWeeksTv = rootView.findViewById(id);
      if (expectedWeeksTv == null) {
        break missingId;
      }

      id = R.id.home_tools_menu;
      HomeToolsMenuView homeToolsMenu = rootView.findViewById(id);
      if (homeToolsMenu == null) {
        break missingId;
      }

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

      id = R.id.pregnancy_baby_info_showText;
      TextView pregnancyBabyInfoShowText = rootView.findViewById(id);
      if (pregnancyBabyInfoShowText == null) {
        break missingId;
      }

      id = R.id.pregnancy_home_activity_into_detail;
      ConstraintLayout pregnancyHomeActivityIntoDetail = rootView.findViewById(id);
      if (pregnancyHomeActivityIntoDetail == null) {
        break missingId;
      }

      id = R.id.pregnancy_home_activity_sll;
      ShadowLinearLayout pregnancyHomeActivitySll = rootView.findViewById(id);
      if (pregnancyHomeActivitySll == null) {
        break missingId;
      }

      id = R.id.pregnancy_homeTitleBar;
      // Fetched as a plain View, because the nested binding below works on it as a whole. The null
      // check still treats a missing title bar like any other missing view.
      View pregnancyHomeTitleBar = rootView.findViewById(id);
      if (pregnancyHomeTitleBar == null) {
        break missingId;
      }
      // Wraps the found title bar view. Because this runs in the middle of the sequence, the IDs
      // after it are checked only once this call has returned.
      HomeTitlebarLayoutBinding binding_pregnancyHomeTitleBar = HomeTitlebarLayoutBinding.bind(pregnancyHomeTitleBar);

      id = R.id.section_1;
      ConstraintLayout section1 = rootView.findViewById(id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section_1_tv;
      TextView section1Tv = rootView.findViewById(id);
      if (section1Tv == null) {
        break missingId;
      }

      id = R.id.section_2;
      ConstraintLayout section2 = rootView.findViewById(id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section_2_tv;
      TextView section2Tv = rootView.findViewById(id);
      if (section2Tv == null) {
        break missingId;
      }

      id = R.id.section_3;
      ConstraintLayout section3 = rootView.findViewById(id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section_3_tv;
      TextView section3Tv = rootView.findViewById(id);
      if (section3Tv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tip_date_tv;
      TextView tipDateTv = rootView.findViewById(id);
      if (tipDateTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // The last lookup. For example, if only this view is missing, all 25 earlier checks pass, id
      // equals R.id.view_pager2, and the exception names view_pager2.
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only once all 26 lookups passed. The cast requires the layout root to be a
      // ConstraintLayout, and the title bar argument is the wrapped binding, not the raw view.
      return new FragmentPregnancyHomeBinding((ConstraintLayout) rootView, advertisementBanner,
          babyChangeTv, babyHeightTv, babyImageIv, babyWeightTv, childbirthTv, expectedDaysTv,
          expectedWeeksTv, homeToolsMenu, homepageHeaderView, homepageScrollLayout,
          pregnancyBabyInfoShowText, pregnancyHomeActivityIntoDetail, pregnancyHomeActivitySll,
          binding_pregnancyHomeTitleBar, section1, section1Tv, section2, section2Tv, section3,
          section3Tv, tabLayout, tabLayoutContainer, tipDateTv, tipTv, viewPager2);
    }
    // Converts the last stored numeric ID to its resource name, so the thrown message names the
    // missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
