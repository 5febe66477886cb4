/*
 * Binds the views of the child-rearing home layout to typed, final fields so callers can reach
 * each one without their own lookups. Control runs from either inflate overload into bind. bind
 * looks up every required child by resource ID, stops at the first one that is absent and throws,
 * and otherwise hands all the found views to the private constructor. The title bar child is
 * wrapped in its own nested binding on the way. Once built, an instance only holds references,
 * with no mutable state and no required call order beyond being created through inflate or bind.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.CardButton;
import com.galrilin.ofmom.widgets.HomePageScrollView;
import com.galrilin.ofmom.widgets.ShadowLinearLayout;

/** A view binding for the {@code R.layout.activity_child_rearing_home} layout resource file. */
public final class ActivityChildRearingHomeBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts whatever view it receives to this type, so a root
   * of any other class fails there with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView babyAvatarsIv;

  @NonNull public final TextView babyBornDaysTv;

  @NonNull public final TextView babyCorrectInfoTv;

  @NonNull public final TextView babyGrowthInfoTv;

  @NonNull public final TextView babyHeightTv;

  @NonNull public final ArcShapeConstraintLayout babyInfoLayout;

  @NonNull public final ConstraintLayout babyShapeInfoCl;

  @NonNull public final LinearLayout babyTip;

  @NonNull public final TextView babyWeightTv;

  @NonNull public final CardButton breastFedBtn;

  @NonNull public final LinearLayout childRearingHomeActivityToolsLl;

  @NonNull public final ShadowLinearLayout childRearingHoneActivityBabyFarm;

  @NonNull public final CardButton diabetesAndFatNewsBtn;

  @NonNull public final CardButton diabetesManageBtn;

  @NonNull public final CardButton fedRecordBtn;

  @NonNull public final CardButton fedReportBtn;

  @NonNull public final LinearLayout homepageHeaderView;

  @NonNull public final HomePageScrollView homepageScrollLayout;

  @NonNull public final LinearLayout homepageTabContainer;

  @NonNull public final TabLayout homepageTabLayout;

  /**
   * Typed as ViewPager, not ViewPager2, whatever the name says, so calls on it use the ViewPager
   * API.
   */
  @NonNull public final ViewPager homepageViewPager2;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View nullLayout01;

  @NonNull public final View nullLayout02;

  @NonNull public final View nullLayout03;

  @NonNull public final View nullLayout04;

  @NonNull public final FrameLayout nullLayout05;

  @NonNull public final CardButton pvpConsultBtn;

  /**
   * Holds a nested binding built from the title bar child rather than the child view itself, so
   * its own sub-views are reached through this object.
   */
  @NonNull public final HomeTitlebarLayoutBinding rearingHomeTitleBar;

  @NonNull public final LinearLayout section1;

  @NonNull public final LinearLayout section2;

  @NonNull public final LinearLayout section3;

  @NonNull public final TextView tipDateTv;

  @NonNull public final TextView tipTv;

  private ActivityChildRearingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyAvatarsIv, @NonNull TextView babyBornDaysTv,
      @NonNull TextView babyCorrectInfoTv, @NonNull TextView babyGrowthInfoTv,
      @NonNull TextView babyHeightTv, @NonNull ArcShapeConstraintLayout babyInfoLayout,
      @NonNull ConstraintLayout babyShapeInfoCl, @NonNull LinearLayout babyTip,
      @NonNull TextView babyWeightTv, @NonNull CardButton breastFedBtn,
      @NonNull LinearLayout childRearingHomeActivityToolsLl,
      @NonNull ShadowLinearLayout childRearingHoneActivityBabyFarm,
      @NonNull CardButton diabetesAndFatNewsBtn, @NonNull CardButton diabetesManageBtn,
      @NonNull CardButton fedRecordBtn, @NonNull CardButton fedReportBtn,
      @NonNull LinearLayout homepageHeaderView, @NonNull HomePageScrollView homepageScrollLayout,
      @NonNull LinearLayout homepageTabContainer, @NonNull TabLayout homepageTabLayout,
      @NonNull ViewPager homepageViewPager2, @NonNull View nullLayout01, @NonNull View nullLayout02,
      @NonNull View nullLayout03, @NonNull View nullLayout04,
      @NonNull FrameLayout nullLayout05, @NonNull CardButton pvpConsultBtn,
      @NonNull HomeTitlebarLayoutBinding rearingHomeTitleBar, @NonNull LinearLayout section1,
      @NonNull LinearLayout section2, @NonNull LinearLayout section3, @NonNull TextView tipDateTv,
      @NonNull TextView tipTv) {
    // Plain reference assignments; the binding adds no listeners or state of its own to these
    // views.
    this.rootView = rootView;
    this.babyAvatarsIv = babyAvatarsIv;
    this.babyBornDaysTv = babyBornDaysTv;
    this.babyCorrectInfoTv = babyCorrectInfoTv;
    this.babyGrowthInfoTv = babyGrowthInfoTv;
    this.babyHeightTv = babyHeightTv;
    this.babyInfoLayout = babyInfoLayout;
    this.babyShapeInfoCl = babyShapeInfoCl;
    this.babyTip = babyTip;
    this.babyWeightTv = babyWeightTv;
    this.breastFedBtn = breastFedBtn;
    this.childRearingHomeActivityToolsLl = childRearingHomeActivityToolsLl;
    this.childRearingHoneActivityBabyFarm = childRearingHoneActivityBabyFarm;
    this.diabetesAndFatNewsBtn = diabetesAndFatNewsBtn;
    this.diabetesManageBtn = diabetesManageBtn;
    this.fedRecordBtn = fedRecordBtn;
    this.fedReportBtn = fedReportBtn;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.homepageTabContainer = homepageTabContainer;
    this.homepageTabLayout = homepageTabLayout;
    this.homepageViewPager2 = homepageViewPager2;
    this.nullLayout01 = nullLayout01;
    this.nullLayout02 = nullLayout02;
    this.nullLayout03 = nullLayout03;
    this.nullLayout04 = nullLayout04;
    this.nullLayout05 = nullLayout05;
    this.pvpConsultBtn = pvpConsultBtn;
    this.rearingHomeTitleBar = rearingHomeTitleBar;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.tipDateTv = tipDateTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was cast in bind, typed as ConstraintLayout rather than View
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChildRearingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new hierarchy is detached and the inflater has no
    // container from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildRearingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only lets it build layout
    // parameters for the root, and attaching is done below by addView instead.
    View root = inflater.inflate(R.layout.activity_child_rearing_home, parent, false);
    // Passing attachToParent as true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout without one of the required IDs
    // fails here with the missing-view exception.
    return bind(root);
  }

  @NonNull
  public static ActivityChildRearingHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labelled block gives a single exit for every failed lookup: any break skips the
    // constructor call and falls through to the throw, with id still holding the ID that just
    // failed.
    missingId: {
      // Order matters only for failures: if baby_tip and tip_tv were both absent, the break at
      // baby_tip happens first and the message names baby_tip.
      id = R.id.baby_avatars_iv;
      // The generic result is cast to the declared local type on assignment, so a view with this
      // ID but of another class throws ClassCastException here instead of taking the missing-view
      // path.
      ImageView babyAvatarsIv = ViewBindings.findChildViewById(rootView, id);
      if (babyAvatarsIv == null) {
        break missingId;
      }

      id = R.id.baby_born_days_tv;
      TextView babyBornDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (babyBornDaysTv == null) {
        break missingId;
      }

      id = R.id.baby_correct_info_tv;
      TextView babyCorrectInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (babyCorrectInfoTv == null) {
        break missingId;
      }

      id = R.id.baby_growth_info_tv;
      TextView babyGrowthInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (babyGrowthInfoTv == null) {
        break missingId;
      }

      id = R.id.baby_height_tv;
      TextView babyHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (babyHeightTv == null) {
        break missingId;
      }

      id = R.id.baby_info_layout;
      ArcShapeConstraintLayout babyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoLayout == null) {
        break missingId;
      }

      id = R.id.baby_shape_info_cl;
      ConstraintLayout babyShapeInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (babyShapeInfoCl == null) {
        break missingId;
      }

      id = R.id.baby_tip;
      LinearLayout babyTip = ViewBindings.findChildViewById(rootView, id);
      if (babyTip == null) {
        break missingId;
      }

      id = R.id.baby_weight_tv;
      TextView babyWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (babyWeightTv == null) {
        break missingId;
      }

      id = R.id.breast_fed_btn;
      CardButton breastFedBtn = ViewBindings.findChildViewById(rootView, id);
      if (breastFedBtn == null) {
        break missingId;
      }

      id = R.id.child_rearing_home_activity_tools_ll;
      LinearLayout childRearingHomeActivityToolsLl = ViewBindings.findChildViewById(rootView, id);
      if (childRearingHomeActivityToolsLl == null) {
        break missingId;
      }

      id = R.id.child_rearing_hone_activity_babyFarm;
      ShadowLinearLayout childRearingHoneActivityBabyFarm = ViewBindings.findChildViewById(rootView, id);
      if (childRearingHoneActivityBabyFarm == null) {
        break missingId;
      }

      id = R.id.diabetes_and_fat_news_btn;
      CardButton diabetesAndFatNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (diabetesAndFatNewsBtn == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_btn;
      CardButton diabetesManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (diabetesManageBtn == null) {
        break missingId;
      }

      id = R.id.fed_record_btn;
      CardButton fedRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (fedRecordBtn == null) {
        break missingId;
      }

      id = R.id.fed_report_btn;
      CardButton fedReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (fedReportBtn == null) {
        break missingId;
      }

      id = R.id.homepage_header_view;
      LinearLayout homepageHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (homepageHeaderView == null) {
        break missingId;
      }

      id = R.id.homepage_scroll_layout;
      HomePageScrollView homepageScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (homepageScrollLayout == null) {
        break missingId;
      }

      id = R.id.homepage_tab_container;
      LinearLayout homepageTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homepageTabContainer == null) {
        break missingId;
      }

      id = R.id.homepage_tab_layout;
      TabLayout homepageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homepageTabLayout == null) {
        break missingId;
      }

      id = R.id.homepage_view_pager2;
      ViewPager homepageViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (homepageViewPager2 == null) {
        break missingId;
      }

      id = R.id.null_layout_01;
      View nullLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout01 == null) {
        break missingId;
      }

      id = R.id.null_layout_02;
      View nullLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout02 == null) {
        break missingId;
      }

      id = R.id.null_layout_03;
      View nullLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout03 == null) {
        break missingId;
      }

      id = R.id.null_layout_04;
      View nullLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout04 == null) {
        break missingId;
      }

      id = R.id.null_layout_05;
      FrameLayout nullLayout05 = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout05 == null) {
        break missingId;
      }

      id = R.id.pvp_consult_btn;
      CardButton pvpConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (pvpConsultBtn == null) {
        break missingId;
      }

      id = R.id.rearing_homeTitleBar;
      // Looked up as a plain View because only its root is needed here; the typed sub-views come
      // from the nested bind call.
      View rearingHomeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rearingHomeTitleBar == null) {
        break missingId;
      }
      // Delegates to the title bar's own binding; any exception from that call propagates
      // directly, since the labelled block only handles the breaks.
      HomeTitlebarLayoutBinding binding_rearingHomeTitleBar = HomeTitlebarLayoutBinding.bind(rearingHomeTitleBar);

      id = R.id.section_1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section_2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section_3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.tip_date_tv;
      TextView tipDateTv = ViewBindings.findChildViewById(rootView, id);
      if (tipDateTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast of rootView to
      // ConstraintLayout happens here, after the lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityChildRearingHomeBinding((ConstraintLayout) rootView, babyAvatarsIv,
          babyBornDaysTv, babyCorrectInfoTv, babyGrowthInfoTv, babyHeightTv, babyInfoLayout,
          babyShapeInfoCl, babyTip, babyWeightTv, breastFedBtn, childRearingHomeActivityToolsLl,
          childRearingHoneActivityBabyFarm, diabetesAndFatNewsBtn, diabetesManageBtn, fedRecordBtn,
          fedReportBtn, homepageHeaderView, homepageScrollLayout, homepageTabContainer,
          homepageTabLayout, homepageViewPager2, nullLayout01, nullLayout02, nullLayout03,
          nullLayout04, nullLayout05, pvpConsultBtn, binding_rearingHomeTitleBar, section1, section2,
          section3, tipDateTv, tipTv);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form such as
    // com.galrilin.ofmom:id/tip_tv, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return holds and a layout mismatch fails
    // at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
