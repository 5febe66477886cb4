/*
 * Wraps the view tree inflated from fragment_child_rearing_home in an object with one typed field
 * per required child view, so callers reach each view without doing their own lookups. Both
 * inflate overloads end in bind, which resolves 28 ids against the root in a fixed order, turns
 * the title bar view into its own nested binding, and only then calls the private constructor. A
 * layout that lacks any of those ids yields no binding at all: bind throws, naming the first id it
 * could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.galrilin.ofmom.widgets.HomeToolsMenuView;
import com.galrilin.ofmom.widgets.ShadowLinearLayout;
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView;
import com.galrilin.ofmom.widgets.stikeyheader.StickyLinearLayout;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned once in the private constructor, so an instance holds the same
 * views for its whole life; getting views of another tree needs a fresh inflate or bind.
 */
public final class FragmentChildRearingHomeBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed only through getRoot; bind casts the view it
   * is given to ConstraintLayout, so a root of any other type fails with ClassCastException after
   * all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner advertisementBanner;

  @NonNull
  public final ImageView babyAvatarsIv;

  @NonNull
  public final TextView babyBornDaysTv;

  @NonNull
  public final TextView babyCorrectInfoTv;

  @NonNull
  public final TextView babyGrowthInfoTv;

  @NonNull
  public final TextView babyHeightTv;

  @NonNull
  public final ArcShapeConstraintLayout babyInfoLayout;

  @NonNull
  public final ConstraintLayout babyShapeInfoCl;

  @NonNull
  public final LinearLayout babyTip;

  @NonNull
  public final TextView babyWeightTv;

  @NonNull
  public final ShadowLinearLayout childRearingHoneActivityBabyFarm;

  @NonNull
  public final HomeToolsMenuView homeToolsMenu;

  @NonNull
  public final StickyLinearLayout homepageHeaderView;

  @NonNull
  public final HeaderScrollView homepageScrollLayout;

  /**
   * The first four of these placeholders are held as plain View, so only View members are
   * available on them without a cast, while nullLayout05 is typed as FrameLayout.
   */
  @NonNull
  public final View nullLayout01;

  @NonNull
  public final View nullLayout02;

  @NonNull
  public final View nullLayout03;

  @NonNull
  public final View nullLayout04;

  @NonNull
  public final FrameLayout nullLayout05;

  /**
   * Not a view but a nested binding built from the view carrying the rearing_homeTitleBar id; the
   * title bar's children are reached through that binding's own fields.
   */
  @NonNull
  public final HomeTitlebarLayoutBinding rearingHomeTitleBar;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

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
   * Private, so bind is the only way to build an instance; it receives the already checked views
   * in the order bind found them and only stores them.
   */
  private FragmentChildRearingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner advertisementBanner, @NonNull ImageView babyAvatarsIv,
      @NonNull TextView babyBornDaysTv, @NonNull TextView babyCorrectInfoTv,
      @NonNull TextView babyGrowthInfoTv, @NonNull TextView babyHeightTv,
      @NonNull ArcShapeConstraintLayout babyInfoLayout, @NonNull ConstraintLayout babyShapeInfoCl,
      @NonNull LinearLayout babyTip, @NonNull TextView babyWeightTv,
      @NonNull ShadowLinearLayout childRearingHoneActivityBabyFarm,
      @NonNull HomeToolsMenuView homeToolsMenu, @NonNull StickyLinearLayout homepageHeaderView,
      @NonNull HeaderScrollView homepageScrollLayout, @NonNull View nullLayout01,
      @NonNull View nullLayout02, @NonNull View nullLayout03, @NonNull View nullLayout04,
      @NonNull FrameLayout nullLayout05,
      @NonNull HomeTitlebarLayoutBinding rearingHomeTitleBar,
      @NonNull LinearLayout section1, @NonNull LinearLayout section2,
      @NonNull LinearLayout section3, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull TextView tipDateTv, @NonNull TextView tipTv,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.babyAvatarsIv = babyAvatarsIv;
    this.babyBornDaysTv = babyBornDaysTv;
    this.babyCorrectInfoTv = babyCorrectInfoTv;
    this.babyGrowthInfoTv = babyGrowthInfoTv;
    this.babyHeightTv = babyHeightTv;
    this.babyInfoLayout = babyInfoLayout;
    this.babyShapeInfoCl = babyShapeInfoCl;
    this.babyTip = babyTip;
    this.babyWeightTv = babyWeightTv;
    this.childRearingHoneActivityBabyFarm = childRearingHoneActivityBabyFarm;
    this.homeToolsMenu = homeToolsMenu;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.nullLayout01 = nullLayout01;
    this.nullLayout02 = nullLayout02;
    this.nullLayout03 = nullLayout03;
    this.nullLayout04 = nullLayout04;
    this.nullLayout05 = nullLayout05;
    this.rearingHomeTitleBar = rearingHomeTitleBar;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tipDateTv = tipDateTv;
    this.tipTv = tipTv;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same ConstraintLayout on every call, narrowed from the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentChildRearingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildRearingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false here; attaching is done separately below so the same root reaches bind
    // either way.
    View root = inflater.inflate(R.layout.fragment_child_rearing_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only a root made by inflate, so a
   * tree inflated elsewhere can be wrapped too, provided its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentChildRearingHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so on a break the variable holds exactly
    // the id that was not found; a successful pass returns from inside this block, so falling out
    // of it always means a miss.
    missingId: {
      // findViewById searches the root and all its descendants, so a view is found however deeply
      // it is nested; the first view found with the id is the one bound.
      id = R.id.advertisement_banner;
      Banner advertisementBanner = rootView.findViewById(id);
      if (advertisementBanner == null) {
        break missingId;
      }

      id = R.id.baby_avatars_iv;
      ImageView babyAvatarsIv = rootView.findViewById(id);
      if (babyAvatarsIv == null) {
        break missingId;
      }

      id = R.id.baby_born_days_tv;
      TextView babyBornDaysTv = rootView.findViewById(id);
      if (babyBornDaysTv == null) {
        break missingId;
      }

      id = R.id.baby_correct_info_tv;
      TextView babyCorrectInfoTv = rootView.findViewById(id);
      if (babyCorrectInfoTv == null) {
        break missingId;
      }

      id = R.id.baby_growth_info_tv;
      TextView babyGrowthInfoTv = rootView.findViewById(id);
      if (babyGrowthInfoTv == null) {
        break missingId;
      }

      id = R.id.baby_height_tv;
      TextView babyHeightTv = rootView.findViewById(id);
      if (babyHeightTv == null) {
        break missingId;
      }

      id = R.id.baby_info_layout;
      ArcShapeConstraintLayout babyInfoLayout = rootView.findViewById(id);
      if (babyInfoLayout == null) {
        break missingId;
      }

      id = R.id.baby_shape_info_cl;
      ConstraintLayout babyShapeInfoCl = rootView.findViewById(id);
      if (babyShapeInfoCl == null) {
        break missingId;
      }

      id = R.id.baby_tip;
      LinearLayout babyTip = rootView.findViewById(id);
      if (babyTip == null) {
        break missingId;
      }

      id = R.id.baby_weight_tv;
      TextView babyWeightTv = rootView.findViewById(id);
      if (babyWeightTv == null) {
        break missingId;
      }

      id = R.id.child_rearing_hone_activity_babyFarm;
      ShadowLinearLayout childRearingHoneActivityBabyFarm = rootView.findViewById(id);
      if (childRearingHoneActivityBabyFarm == null) {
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

      id = R.id.null_layout_01;
      View nullLayout01 = rootView.findViewById(id);
      if (nullLayout01 == null) {
        break missingId;
      }

      id = R.id.null_layout_02;
      View nullLayout02 = rootView.findViewById(id);
      if (nullLayout02 == null) {
        break missingId;
      }

      id = R.id.null_layout_03;
      View nullLayout03 = rootView.findViewById(id);
      if (nullLayout03 == null) {
        break missingId;
      }

      id = R.id.null_layout_04;
      View nullLayout04 = rootView.findViewById(id);
      if (nullLayout04 == null) {
        break missingId;
      }

      id = R.id.null_layout_05;
      FrameLayout nullLayout05 = rootView.findViewById(id);
      if (nullLayout05 == null) {
        break missingId;
      }

      // Looked up as a plain View, then wrapped by HomeTitlebarLayoutBinding.bind; that nested
      // bind runs before the section, tab and pager lookups, so anything it throws surfaces before
      // those ids are checked.
      id = R.id.rearing_homeTitleBar;
      View rearingHomeTitleBar = rootView.findViewById(id);
      if (rearingHomeTitleBar == null) {
        break missingId;
      }
      HomeTitlebarLayoutBinding binding_rearingHomeTitleBar = HomeTitlebarLayoutBinding.bind(rearingHomeTitleBar);

      id = R.id.section_1;
      LinearLayout section1 = rootView.findViewById(id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section_2;
      LinearLayout section2 = rootView.findViewById(id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section_3;
      LinearLayout section3 = rootView.findViewById(id);
      if (section3 == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tab_layout were absent, the 23 ids before it would
      // already have matched, tab_layout_container, tip_date_tv, tip_tv and view_pager2 would
      // never be searched, and the exception would name tab_layout.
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

      // Reached only when all 28 lookups returned a view, so every argument meets the @NonNull
      // contract of the fields it fills.
      return new FragmentChildRearingHomeBinding((ConstraintLayout) rootView, advertisementBanner,
          babyAvatarsIv, babyBornDaysTv, babyCorrectInfoTv, babyGrowthInfoTv, babyHeightTv,
          babyInfoLayout, babyShapeInfoCl, babyTip, babyWeightTv, childRearingHoneActivityBabyFarm,
          homeToolsMenu, homepageHeaderView, homepageScrollLayout, nullLayout01, nullLayout02,
          nullLayout03, nullLayout04, nullLayout05, binding_rearingHomeTitleBar, section1, section2,
          section3, tabLayout, tabLayoutContainer, tipDateTv, tipTv, viewPager2);
    }
    // Turns the numeric id back into its full package:type/entry resource name, so the message
    // says which view the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
