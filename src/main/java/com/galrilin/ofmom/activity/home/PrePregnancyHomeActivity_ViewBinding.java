/*
 * Binds the PrePregnancyHomeActivity screen: it fills the activity's view fields by resource id
 * and sets click listeners that all call the activity's single onClick(View). A view used both as
 * a field and as a click source is found, cast, and also held here, while button views are held
 * only here. unbind nulls the activity's fields, then removes each held listener, and it works
 * once per binding.
 */
package com.galrilin.ofmom.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.BounceNumberTextView;
import com.galrilin.ofmom.widgets.BounceRotateImageView;
import com.galrilin.ofmom.widgets.HomePageScrollView;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class PrePregnancyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private PrePregnancyHomeActivity target;

  /**
   * The same view as the activity's intoDetail field, kept here so unbind can remove its listener.
   */
  private View intoDetailClickView;

  private View pregnancyMoreClickView;

  private View lastMenstrualDateClickView;

  private View pregnancyPercentIvClickView;

  /**
   * No activity field refers to this button, so unbind reaches it only through this reference.
   */
  private View preGuideBtn;

  private View pvpConsultBtn;

  private View statusSwitchBtn;

  private View diabetesAndFatNewsBtn;

  private View diabetesManageBtn;

  /**
   * Uses the window's decor view as the root, so setContentView must have run before this
   * constructor.
   */
  public PrePregnancyHomeActivity_ViewBinding(PrePregnancyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and forward clicks to it.
   */
  public PrePregnancyHomeActivity_ViewBinding(final PrePregnancyHomeActivity target, View source) {
    this.target = target;

    // Holds each clickable view from its lookup through the cast, the storage and the listener
    // setup.
    View view;
    target.prePregnancyHomeTitleBar = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_homeTitleBar, "field 'prePregnancyHomeTitleBar'", ImmersionStatusBarLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.tipDateTv = Utils.findRequiredViewAsType(source, R.id.tip_date_tv, "field 'tipDateTv'", TextView.class);
    // findRequiredViewAsType throws if the id is absent or the view is not a BounceNumberTextView,
    // and the message names the field from the quoted text.
    target.pregnancyPercentTv = Utils.findRequiredViewAsType(source, R.id.pregnancy_percent_tv, "field 'pregnancyPercentTv'", BounceNumberTextView.class);
    view = Utils.findRequiredView(source, R.id.pre_pregnancy_home_activity_into_detail, "field 'intoDetail' and method 'onClick'");
    // The view found just above is type-checked here. The same instance is stored and given the
    // listener, so the field and the click source are always the same view.
    target.intoDetail = Utils.castView(view, R.id.pre_pregnancy_home_activity_into_detail, "field 'intoDetail'", ArcShapeConstraintLayout.class);
    intoDetailClickView = view;
    // A debounced listener, so quick repeated taps run onClick once. The handler receives the
    // tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pregnancyPercentTvUnit = Utils.findRequiredViewAsType(source, R.id.pregnancy_percent_tv_unit, "field 'pregnancyPercentTvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pregnancy_more, "field 'pregnancyMore' and method 'onClick'");
    target.pregnancyMore = Utils.castView(view, R.id.pregnancy_more, "field 'pregnancyMore'", TextView.class);
    pregnancyMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ovulatoryPeriodTv = Utils.findRequiredViewAsType(source, R.id.ovulatory_period_tv, "field 'ovulatoryPeriodTv'", TextView.class);
    target.nextBestPregnancyDateTv = Utils.findRequiredViewAsType(source, R.id.next_best_pregnancy_date_tv, "field 'nextBestPregnancyDateTv'", TextView.class);
    target.prePregnancyRemindTv = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_remind_tv, "field 'prePregnancyRemindTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_menstrual_date_tv, "field 'lastMenstrualDateTv' and method 'onClick'");
    target.lastMenstrualDateTv = Utils.castView(view, R.id.last_menstrual_date_tv, "field 'lastMenstrualDateTv'", TextView.class);
    lastMenstrualDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnancy_percent_iv, "field 'pregnancyPercentIv' and method 'onClick'");
    // pregnancyPercentIv is both a field and a click source, so it is cast to
    // BounceRotateImageView and the same view is also kept in pregnancyPercentIvClickView.
    target.pregnancyPercentIv = Utils.castView(view, R.id.pregnancy_percent_iv, "field 'pregnancyPercentIv'", BounceRotateImageView.class);
    pregnancyPercentIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab, scroll and pager views are fields only and get no listener.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.homepage_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.homePageScrollView = Utils.findRequiredViewAsType(source, R.id.homepage_scroll_layout, "field 'homePageScrollView'", HomePageScrollView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.homepage_view_pager2, "field 'viewpager'", ViewPager.class);
    // Button-only lookups follow. Their description names only the method, because no field
    // receives these views.
    view = Utils.findRequiredView(source, R.id.pre_pregnancy_guide_btn, "method 'onClick'");
    preGuideBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pvp_consult_btn, "method 'onClick'");
    pvpConsultBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_switch_btn, "method 'onClick'");
    statusSwitchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diabetes_and_fat_news_btn, "method 'onClick'");
    diabetesAndFatNewsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diabetes_manage_btn, "method 'onClick'");
    diabetesManageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrePregnancyHomeActivity target = this.target;
    // The first call leaves target null, so a second call throws instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so the guard holds even if a later step in this method
    // throws.
    this.target = null;

    target.prePregnancyHomeTitleBar = null;
    target.tipTv = null;
    target.tipDateTv = null;
    target.pregnancyPercentTv = null;
    target.intoDetail = null;
    target.pregnancyPercentTvUnit = null;
    target.pregnancyMore = null;
    target.ovulatoryPeriodTv = null;
    target.nextBestPregnancyDateTv = null;
    target.prePregnancyRemindTv = null;
    target.lastMenstrualDateTv = null;
    target.pregnancyPercentIv = null;
    target.tabLayout = null;
    target.homePageScrollView = null;
    target.viewpager = null;

    // Each stored view drops its listener. Otherwise the listener's captured target would keep the
    // activity reachable from the view.
    intoDetailClickView.setOnClickListener(null);
    intoDetailClickView = null;
    pregnancyMoreClickView.setOnClickListener(null);
    pregnancyMoreClickView = null;
    lastMenstrualDateClickView.setOnClickListener(null);
    lastMenstrualDateClickView = null;
    pregnancyPercentIvClickView.setOnClickListener(null);
    pregnancyPercentIvClickView = null;
    preGuideBtn.setOnClickListener(null);
    preGuideBtn = null;
    pvpConsultBtn.setOnClickListener(null);
    pvpConsultBtn = null;
    statusSwitchBtn.setOnClickListener(null);
    statusSwitchBtn = null;
    diabetesAndFatNewsBtn.setOnClickListener(null);
    diabetesAndFatNewsBtn = null;
    diabetesManageBtn.setOnClickListener(null);
    diabetesManageBtn = null;
  }
}
