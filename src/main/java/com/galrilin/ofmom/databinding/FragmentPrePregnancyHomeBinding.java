/*
 * Gives typed access to the views of the fragment_pre_pregnancy_home layout, whose root is a
 * ConstraintLayout. Most entries are platform or project widgets held directly, while the title
 * bar entry is itself a binding, built by handing the found view to
 * HomeTitlebarLayoutBinding.bind. inflate builds the tree and forwards its root to bind, and bind
 * can also run on an existing tree. bind checks 24 ids in sequence and stops at the first one not
 * found, so an instance exists only when all of them resolved.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.BounceNumberTextView;
import com.galrilin.ofmom.widgets.BounceRotateImageView;
import com.galrilin.ofmom.widgets.HomeToolsMenuView;
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView;
import com.galrilin.ofmom.widgets.stikeyheader.StickyLinearLayout;
import com.youth.banner.Banner;

public final class FragmentPrePregnancyHomeBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner advertisementBanner;

  @NonNull
  public final HomeToolsMenuView homeToolsMenu;

  @NonNull
  public final StickyLinearLayout homepageHeaderView;

  @NonNull
  public final HeaderScrollView homepageScrollLayout;

  /**
   * lastMenstrualDate and lastMenstrualDateTv are separate views, bound from last_menstrual_date
   * and last_menstrual_date_tv respectively.
   */
  @NonNull
  public final TextView lastMenstrualDate;

  @NonNull
  public final TextView lastMenstrualDateTv;

  @NonNull
  public final TextView nextBestPregnancyDateTv;

  @NonNull
  public final LinearLayout ovulatoryPeriod;

  @NonNull
  public final TextView ovulatoryPeriodTv;

  @NonNull
  public final ArcShapeConstraintLayout prePregnancyHomeActivityIntoDetail;

  /**
   * A nested binding rather than a View, so the title bar's inner views are reached through this
   * field's own members; it is built from the view found at pre_pregnancy_homeTitleBar.
   */
  @NonNull
  public final HomeTitlebarLayoutBinding prePregnancyHomeTitleBar;

  @NonNull
  public final TextView prePregnancyRemindTv;

  @NonNull
  public final LinearLayout prePregnancyTip;

  @NonNull
  public final TextView pregnancyMore;

  @NonNull
  public final FrameLayout pregnancyPercent;

  @NonNull
  public final BounceRotateImageView pregnancyPercentIv;

  @NonNull
  public final BounceNumberTextView pregnancyPercentTv;

  @NonNull
  public final TextView pregnancyPercentTvUnit;

  @NonNull
  public final TextView statusSwitchBtn;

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
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already passed a null check.
   */
  private FragmentPrePregnancyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner advertisementBanner, @NonNull HomeToolsMenuView homeToolsMenu,
      @NonNull StickyLinearLayout homepageHeaderView,
      @NonNull HeaderScrollView homepageScrollLayout, @NonNull TextView lastMenstrualDate,
      @NonNull TextView lastMenstrualDateTv, @NonNull TextView nextBestPregnancyDateTv,
      @NonNull LinearLayout ovulatoryPeriod, @NonNull TextView ovulatoryPeriodTv,
      @NonNull ArcShapeConstraintLayout prePregnancyHomeActivityIntoDetail,
      @NonNull HomeTitlebarLayoutBinding prePregnancyHomeTitleBar,
      @NonNull TextView prePregnancyRemindTv, @NonNull LinearLayout prePregnancyTip,
      @NonNull TextView pregnancyMore, @NonNull FrameLayout pregnancyPercent,
      @NonNull BounceRotateImageView pregnancyPercentIv,
      @NonNull BounceNumberTextView pregnancyPercentTv, @NonNull TextView pregnancyPercentTvUnit,
      @NonNull TextView statusSwitchBtn, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull TextView tipDateTv,
      @NonNull TextView tipTv, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.homeToolsMenu = homeToolsMenu;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.lastMenstrualDate = lastMenstrualDate;
    this.lastMenstrualDateTv = lastMenstrualDateTv;
    this.nextBestPregnancyDateTv = nextBestPregnancyDateTv;
    this.ovulatoryPeriod = ovulatoryPeriod;
    this.ovulatoryPeriodTv = ovulatoryPeriodTv;
    this.prePregnancyHomeActivityIntoDetail = prePregnancyHomeActivityIntoDetail;
    this.prePregnancyHomeTitleBar = prePregnancyHomeTitleBar;
    this.prePregnancyRemindTv = prePregnancyRemindTv;
    this.prePregnancyTip = prePregnancyTip;
    this.pregnancyMore = pregnancyMore;
    this.pregnancyPercent = pregnancyPercent;
    this.pregnancyPercentIv = pregnancyPercentIv;
    this.pregnancyPercentTv = pregnancyPercentTv;
    this.pregnancyPercentTvUnit = pregnancyPercentTvUnit;
    this.statusSwitchBtn = statusSwitchBtn;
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
  public static FragmentPrePregnancyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrePregnancyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root instead of the parent and bind
    // receives the right view; the parent still shapes the root's layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pre_pregnancy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrePregnancyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next; the first null breaks out of this labeled
    // block to the throw at the end, and a full pass returns from inside it.
    missingId: {
      id = R.id.advertisement_banner;
      Banner advertisementBanner = rootView.findViewById(id);
      if (advertisementBanner == null) {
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

      id = R.id.last_menstrual_date;
      TextView lastMenstrualDate = rootView.findViewById(id);
      if (lastMenstrualDate == null) {
        break missingId;
      }

      id = R.id.last_menstrual_date_tv;
      TextView lastMenstrualDateTv = rootView.findViewById(id);
      if (lastMenstrualDateTv == null) {
        break missingId;
      }

      id = R.id.next_best_pregnancy_date_tv;
      TextView nextBestPregnancyDateTv = rootView.findViewById(id);
      if (nextBestPregnancyDateTv == null) {
        break missingId;
      }

      id = R.id.ovulatory_period;
      LinearLayout ovulatoryPeriod = rootView.findViewById(id);
      if (ovulatoryPeriod == null) {
        break missingId;
      }

      id = R.id.ovulatory_period_tv;
      TextView ovulatoryPeriodTv = rootView.findViewById(id);
      if (ovulatoryPeriodTv == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_home_activity_into_detail;
      // findViewById is generic, so an id that matches a view of another class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ArcShapeConstraintLayout prePregnancyHomeActivityIntoDetail = rootView.findViewById(id);
      if (prePregnancyHomeActivityIntoDetail == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_homeTitleBar;
      // Found as a plain View and checked for null like the others before it is handed on.
      View prePregnancyHomeTitleBar = rootView.findViewById(id);
      if (prePregnancyHomeTitleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown here leaves bind directly rather
      // than through the missing-id path, and the views after it are never looked up.
      HomeTitlebarLayoutBinding binding_prePregnancyHomeTitleBar = HomeTitlebarLayoutBinding.bind(prePregnancyHomeTitleBar);

      id = R.id.pre_pregnancy_remind_tv;
      TextView prePregnancyRemindTv = rootView.findViewById(id);
      if (prePregnancyRemindTv == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_tip;
      LinearLayout prePregnancyTip = rootView.findViewById(id);
      if (prePregnancyTip == null) {
        break missingId;
      }

      id = R.id.pregnancy_more;
      TextView pregnancyMore = rootView.findViewById(id);
      if (pregnancyMore == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent;
      FrameLayout pregnancyPercent = rootView.findViewById(id);
      if (pregnancyPercent == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent_iv;
      BounceRotateImageView pregnancyPercentIv = rootView.findViewById(id);
      if (pregnancyPercentIv == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent_tv;
      BounceNumberTextView pregnancyPercentTv = rootView.findViewById(id);
      if (pregnancyPercentTv == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent_tv_unit;
      TextView pregnancyPercentTvUnit = rootView.findViewById(id);
      if (pregnancyPercentTvUnit == null) {
        break missingId;
      }

      id = R.id.status_switch_btn;
      TextView statusSwitchBtn = rootView.findViewById(id);
      if (statusSwitchBtn == null) {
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
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPrePregnancyHomeBinding((ConstraintLayout) rootView, advertisementBanner,
          homeToolsMenu, homepageHeaderView, homepageScrollLayout, lastMenstrualDate,
          lastMenstrualDateTv, nextBestPregnancyDateTv, ovulatoryPeriod, ovulatoryPeriodTv,
          prePregnancyHomeActivityIntoDetail, binding_prePregnancyHomeTitleBar, prePregnancyRemindTv,
          prePregnancyTip, pregnancyMore, pregnancyPercent, pregnancyPercentIv, pregnancyPercentTv,
          pregnancyPercentTvUnit, statusSwitchBtn, tabLayout, tabLayoutContainer, tipDateTv, tipTv,
          viewPager2);
    }
    // id holds the lookup that failed: if the first ten ids resolve and pre_pregnancy_homeTitleBar
    // does not, id is that title bar id and the message carries its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; once it is restored, a missing view further down can
    // still fail the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
