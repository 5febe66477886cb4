/*
 * Binds the views of the activity_pre_pregnancy_home layout to typed, final fields so callers
 * reach each child without repeated lookups. Callers inflate the layout through either inflate
 * method, both of which end in bind, or call bind directly on a view tree they already hold. bind
 * resolves every required child by resource ID and wraps the title bar subtree in its own binding.
 * Only then does it build the object through the private constructor, so a returned instance has
 * every field filled. If any child is absent, no instance is created and a NullPointerException
 * names the first missing ID.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.BounceNumberTextView;
import com.galrilin.ofmom.widgets.BounceRotateImageView;
import com.galrilin.ofmom.widgets.CardButton;
import com.galrilin.ofmom.widgets.HomePageScrollView;

/**
 * Instances only hold references: every field is assigned once in the constructor, and the class
 * is final, so the set of bound views cannot change after bind returns.
 */
public final class ActivityPrePregnancyHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's root element must be a ConstraintLayout or construction fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardButton diabetesAndFatNewsBtn;

  @NonNull
  public final CardButton diabetesManageBtn;

  @NonNull
  public final LinearLayout homepageHeaderView;

  @NonNull
  public final HomePageScrollView homepageScrollLayout;

  @NonNull
  public final LinearLayout homepageTabContainer;

  @NonNull
  public final TabLayout homepageTabLayout;

  /**
   * The field holds a ViewPager from androidx.viewpager.widget, so code using it must use that
   * class's adapter API.
   */
  @NonNull
  public final ViewPager homepageViewPager2;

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
  public final CardButton prePregnancyGuideBtn;

  @NonNull
  public final ArcShapeConstraintLayout prePregnancyHomeActivityIntoDetail;

  /**
   * Unlike the other fields this is a nested binding rather than a view; the title bar's own
   * children are reached through it, and its root is the view found under
   * pre_pregnancy_homeTitleBar.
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
  public final CardButton pvpConsultBtn;

  @NonNull
  public final TextView statusSwitchBtn;

  @NonNull
  public final TextView tipDateTv;

  @NonNull
  public final TextView tipTv;

  private ActivityPrePregnancyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardButton diabetesAndFatNewsBtn, @NonNull CardButton diabetesManageBtn,
      @NonNull LinearLayout homepageHeaderView, @NonNull HomePageScrollView homepageScrollLayout,
      @NonNull LinearLayout homepageTabContainer, @NonNull TabLayout homepageTabLayout,
      @NonNull ViewPager homepageViewPager2, @NonNull TextView lastMenstrualDate,
      @NonNull TextView lastMenstrualDateTv, @NonNull TextView nextBestPregnancyDateTv,
      @NonNull LinearLayout ovulatoryPeriod, @NonNull TextView ovulatoryPeriodTv,
      @NonNull CardButton prePregnancyGuideBtn,
      @NonNull ArcShapeConstraintLayout prePregnancyHomeActivityIntoDetail,
      @NonNull HomeTitlebarLayoutBinding prePregnancyHomeTitleBar,
      @NonNull TextView prePregnancyRemindTv, @NonNull LinearLayout prePregnancyTip,
      @NonNull TextView pregnancyMore, @NonNull FrameLayout pregnancyPercent,
      @NonNull BounceRotateImageView pregnancyPercentIv, @NonNull BounceNumberTextView pregnancyPercentTv,
      @NonNull TextView pregnancyPercentTvUnit, @NonNull CardButton pvpConsultBtn,
      @NonNull TextView statusSwitchBtn, @NonNull TextView tipDateTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.diabetesAndFatNewsBtn = diabetesAndFatNewsBtn;
    this.diabetesManageBtn = diabetesManageBtn;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.homepageTabContainer = homepageTabContainer;
    this.homepageTabLayout = homepageTabLayout;
    this.homepageViewPager2 = homepageViewPager2;
    this.lastMenstrualDate = lastMenstrualDate;
    this.lastMenstrualDateTv = lastMenstrualDateTv;
    this.nextBestPregnancyDateTv = nextBestPregnancyDateTv;
    this.ovulatoryPeriod = ovulatoryPeriod;
    this.ovulatoryPeriodTv = ovulatoryPeriodTv;
    this.prePregnancyGuideBtn = prePregnancyGuideBtn;
    this.prePregnancyHomeActivityIntoDetail = prePregnancyHomeActivityIntoDetail;
    this.prePregnancyHomeTitleBar = prePregnancyHomeTitleBar;
    this.prePregnancyRemindTv = prePregnancyRemindTv;
    this.prePregnancyTip = prePregnancyTip;
    this.pregnancyMore = pregnancyMore;
    this.pregnancyPercent = pregnancyPercent;
    this.pregnancyPercentIv = pregnancyPercentIv;
    this.pregnancyPercentTv = pregnancyPercentTv;
    this.pregnancyPercentTvUnit = pregnancyPercentTvUnit;
    this.pvpConsultBtn = pvpConsultBtn;
    this.statusSwitchBtn = statusSwitchBtn;
    this.tipDateTv = tipDateTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so for an inflated binding this is the freshly
    // inflated layout root that the caller must place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityPrePregnancyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and no parent layout
    // params are generated; the caller must add getRoot to a hierarchy itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePregnancyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent is still passed so the inflater can build layout
    // params for the root from it, and attaching is done separately below. Passing attachToParent
    // as true therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pre_pregnancy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required child is missing the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrePregnancyHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    // The labeled block turns every failed lookup into a jump past the return; id still holds the
    // ID that was being looked up, which is what the code after the block reports.
    missingId: {
      id = R.id.diabetes_and_fat_news_btn;
      // Lookups run in a fixed order and stop at the first null, so the order decides which ID is
      // reported: if both diabetes_manage_btn and tip_tv were absent, only diabetes_manage_btn
      // would appear in the message.
      CardButton diabetesAndFatNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (diabetesAndFatNewsBtn == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_btn;
      CardButton diabetesManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (diabetesManageBtn == null) {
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

      id = R.id.last_menstrual_date;
      TextView lastMenstrualDate = ViewBindings.findChildViewById(rootView, id);
      if (lastMenstrualDate == null) {
        break missingId;
      }

      id = R.id.last_menstrual_date_tv;
      TextView lastMenstrualDateTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMenstrualDateTv == null) {
        break missingId;
      }

      id = R.id.next_best_pregnancy_date_tv;
      TextView nextBestPregnancyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBestPregnancyDateTv == null) {
        break missingId;
      }

      id = R.id.ovulatory_period;
      LinearLayout ovulatoryPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ovulatoryPeriod == null) {
        break missingId;
      }

      id = R.id.ovulatory_period_tv;
      TextView ovulatoryPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (ovulatoryPeriodTv == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_guide_btn;
      CardButton prePregnancyGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (prePregnancyGuideBtn == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_home_activity_into_detail;
      ArcShapeConstraintLayout prePregnancyHomeActivityIntoDetail = ViewBindings.findChildViewById(rootView, id);
      if (prePregnancyHomeActivityIntoDetail == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View because it gets its own binding; only its
      // presence is checked here.
      id = R.id.pre_pregnancy_homeTitleBar;
      View prePregnancyHomeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (prePregnancyHomeTitleBar == null) {
        break missingId;
      }
      // Anything that HomeTitlebarLayoutBinding.bind throws propagates out of this method
      // unchanged, without reaching the missing-ID report below. If a later lookup fails, the
      // nested binding built here is simply dropped.
      HomeTitlebarLayoutBinding binding_prePregnancyHomeTitleBar = HomeTitlebarLayoutBinding.bind(prePregnancyHomeTitleBar);

      id = R.id.pre_pregnancy_remind_tv;
      TextView prePregnancyRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (prePregnancyRemindTv == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_tip;
      LinearLayout prePregnancyTip = ViewBindings.findChildViewById(rootView, id);
      if (prePregnancyTip == null) {
        break missingId;
      }

      id = R.id.pregnancy_more;
      TextView pregnancyMore = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyMore == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent;
      FrameLayout pregnancyPercent = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyPercent == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent_iv;
      // The lookup's result type comes from the variable it is assigned to, so a view with this ID
      // that is not a BounceRotateImageView causes a ClassCastException here instead of the
      // missing-view exception.
      BounceRotateImageView pregnancyPercentIv = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyPercentIv == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent_tv;
      BounceNumberTextView pregnancyPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyPercentTv == null) {
        break missingId;
      }

      id = R.id.pregnancy_percent_tv_unit;
      TextView pregnancyPercentTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyPercentTvUnit == null) {
        break missingId;
      }

      id = R.id.pvp_consult_btn;
      CardButton pvpConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (pvpConsultBtn == null) {
        break missingId;
      }

      id = R.id.status_switch_btn;
      TextView statusSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitchBtn == null) {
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

      // Reached only when all lookups succeeded. Arguments follow the constructor's parameter
      // order exactly, and several share types (many TextViews, several CardButtons), so a swapped
      // pair would still compile but bind the wrong views.
      return new ActivityPrePregnancyHomeBinding((ConstraintLayout) rootView, diabetesAndFatNewsBtn,
          diabetesManageBtn, homepageHeaderView, homepageScrollLayout, homepageTabContainer,
          homepageTabLayout, homepageViewPager2, lastMenstrualDate, lastMenstrualDateTv,
          nextBestPregnancyDateTv, ovulatoryPeriod, ovulatoryPeriodTv, prePregnancyGuideBtn,
          prePregnancyHomeActivityIntoDetail, binding_prePregnancyHomeTitleBar, prePregnancyRemindTv,
          prePregnancyTip, pregnancyMore, pregnancyPercent, pregnancyPercentIv, pregnancyPercentTv,
          pregnancyPercentTvUnit, pvpConsultBtn, statusSwitchBtn, tipDateTv, tipTv);
    }
    // Runs only after a break, so id is never left at a successfully found view; getResourceName
    // turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null. The message carries
    // the full resource name, for example "com.galrilin.ofmom:id/tip_tv" when the tip text view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
