/*
 * Collects the views of the bsm_fragment_layout2 layout, under a ConstraintLayout root, into final
 * typed fields, including one nested binding for the view with id bsm_top_layout. inflate builds
 * the tree and hands its root to bind. bind looks up each id in field order, stops at the first
 * null and throws a NullPointerException naming that id; otherwise it passes every reference to
 * the private constructor. The nested binding is made midway by HomeTitlebarLayoutBinding.bind on
 * the view found under bsm_top_layout, so that call runs before the later lookups here.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.HomeToolsMenuView;
import com.galrilin.ofmom.widgets.NewArcView;
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView;
import com.galrilin.ofmom.widgets.stikeyheader.StickyLinearLayout;
import com.youth.banner.Banner;

public final class BsmFragmentLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner advertisementBanner;

  /**
   * Unlike the other fields this holds a binding, not a view; it is built from the view found with
   * bsm_top_layout, and that View itself is not stored in this class.
   */
  @NonNull
  public final HomeTitlebarLayoutBinding bsmTopLayout;

  @NonNull
  public final TextView bsmfragmentAutodevTv;

  @NonNull
  public final NewArcView bsmfragmentBsNewarcview;

  @NonNull
  public final TextView bsmfragmentManualTv;

  @NonNull
  public final TextView controlTargetValue;

  /**
   * The generic cast in findViewById means the element with id home_tools_menu must be this custom
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HomeToolsMenuView homeToolsMenu;

  @NonNull
  public final StickyLinearLayout homepageHeaderView;

  @NonNull
  public final HeaderScrollView homepageScrollLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  private BsmFragmentLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner advertisementBanner, @NonNull HomeTitlebarLayoutBinding bsmTopLayout,
      @NonNull TextView bsmfragmentAutodevTv, @NonNull NewArcView bsmfragmentBsNewarcview,
      @NonNull TextView bsmfragmentManualTv, @NonNull TextView controlTargetValue,
      @NonNull HomeToolsMenuView homeToolsMenu, @NonNull StickyLinearLayout homepageHeaderView,
      @NonNull HeaderScrollView homepageScrollLayout, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.bsmTopLayout = bsmTopLayout;
    this.bsmfragmentAutodevTv = bsmfragmentAutodevTv;
    this.bsmfragmentBsNewarcview = bsmfragmentBsNewarcview;
    this.bsmfragmentManualTv = bsmfragmentManualTv;
    this.controlTargetValue = controlTargetValue;
    this.homeToolsMenu = homeToolsMenu;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsmFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsmFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.bsm_fragment_layout2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsmFragmentLayout2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name whichever view ended the search.
    int id;
    missingId: {
      id = R.id.advertisement_banner;
      Banner advertisementBanner = rootView.findViewById(id);
      if (advertisementBanner == null) {
        break missingId;
      }

      id = R.id.bsm_top_layout;
      // Fetched as a plain View because only its presence is checked here; typed access to it goes
      // through the nested binding.
      View bsmTopLayout = rootView.findViewById(id);
      if (bsmTopLayout == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so an exception from it leaves this
      // method before the lookup of bsmfragment_autodev_tv and the ones after it.
      HomeTitlebarLayoutBinding binding_bsmTopLayout = HomeTitlebarLayoutBinding.bind(bsmTopLayout);

      id = R.id.bsmfragment_autodev_tv;
      TextView bsmfragmentAutodevTv = rootView.findViewById(id);
      if (bsmfragmentAutodevTv == null) {
        break missingId;
      }

      id = R.id.bsmfragment_bs_newarcview;
      NewArcView bsmfragmentBsNewarcview = rootView.findViewById(id);
      if (bsmfragmentBsNewarcview == null) {
        break missingId;
      }

      id = R.id.bsmfragment_manual_tv;
      TextView bsmfragmentManualTv = rootView.findViewById(id);
      if (bsmfragmentManualTv == null) {
        break missingId;
      }

      id = R.id.control_target_value;
      TextView controlTargetValue = rootView.findViewById(id);
      if (controlTargetValue == null) {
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

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every required view and the nested
      // binding were obtained.
      return new BsmFragmentLayout2Binding((ConstraintLayout) rootView, advertisementBanner,
          binding_bsmTopLayout, bsmfragmentAutodevTv, bsmfragmentBsNewarcview, bsmfragmentManualTv,
          controlTargetValue, homeToolsMenu, homepageHeaderView, homepageScrollLayout, tabLayout,
          tabLayoutContainer, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the order above is reported; once that view is present, the
    // next call may report a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
