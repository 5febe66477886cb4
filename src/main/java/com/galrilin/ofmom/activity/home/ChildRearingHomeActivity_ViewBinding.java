/*
 * Wires the ChildRearingHomeActivity home screen: it fills the activity's view fields by resource
 * id and attaches click listeners that all forward to the activity's single onClick(View). A view
 * that needs both a field and a click handler is found once, cast, and also kept in a private
 * field of this binding. A view that needs only a click handler is kept only here. unbind nulls
 * the activity's fields and then detaches each stored listener, so this binding holds the activity
 * and those views until unbind runs. unbind is valid once per instance.
 */
package com.galrilin.ofmom.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.HomePageScrollView;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.galrilin.ofmom.widgets.ShadowLinearLayout;

public final class ChildRearingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ChildRearingHomeActivity target;

  /**
   * Kept only so unbind can detach the click listener. The activity's own correctInfo field points
   * to the same view.
   */
  private View correctInfoClickView;

  private View babyInfoLayoutClickView;

  private View babyAvatarsClickView;

  /**
   * Button-only views like this one have no activity field. This reference is the only handle
   * unbind has to remove their listener.
   */
  private View breastFedBtn;

  private View pvpConsultBtn;

  private View fedRecordBtn;

  private View fedReportBtn;

  private View diabetesAndFatNewsBtn;

  private View diabetesManageBtn;

  public ChildRearingHomeActivity_ViewBinding(ChildRearingHomeActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its onClick.
   */
  public ChildRearingHomeActivity_ViewBinding(final ChildRearingHomeActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so one instance is cast, stored and given its
    // listener.
    View view;
    target.rearingHomeTitleBar = Utils.findRequiredViewAsType(source, R.id.rearing_homeTitleBar, "field 'rearingHomeTitleBar'", ImmersionStatusBarLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.tipDateTv = Utils.findRequiredViewAsType(source, R.id.tip_date_tv, "field 'tipDateTv'", TextView.class);
    // The description names both the field and the handler, and it appears in the exception thrown
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.baby_correct_info_tv, "field 'correctInfo' and method 'onClick'");
    // castView checks the view just found against the field type and throws if, for example, it is
    // not a TextView.
    target.correctInfo = Utils.castView(view, R.id.baby_correct_info_tv, "field 'correctInfo'", TextView.class);
    correctInfoClickView = view;
    // The debouncing listener collapses rapid repeat taps, so one quick double tap does not run
    // onClick twice. Every view here shares that one handler, which receives the tapped view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.babyBornDaysTv = Utils.findRequiredViewAsType(source, R.id.baby_born_days_tv, "field 'babyBornDaysTv'", TextView.class);
    target.babyWeightTv = Utils.findRequiredViewAsType(source, R.id.baby_weight_tv, "field 'babyWeightTv'", TextView.class);
    target.babyHeightTv = Utils.findRequiredViewAsType(source, R.id.baby_height_tv, "field 'babyHeightTv'", TextView.class);
    target.babyGrowthInfoTv = Utils.findRequiredViewAsType(source, R.id.baby_growth_info_tv, "field 'babyGrowthInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baby_info_layout, "field 'babyInfoLayout' and method 'onClick'");
    target.babyInfoLayout = Utils.castView(view, R.id.baby_info_layout, "field 'babyInfoLayout'", ArcShapeConstraintLayout.class);
    babyInfoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_avatars_iv, "field 'babyAvatarsIv' and method 'onClick'");
    target.babyAvatarsIv = Utils.castView(view, R.id.baby_avatars_iv, "field 'babyAvatarsIv'", ImageView.class);
    babyAvatarsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.homepage_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.homePageScrollView = Utils.findRequiredViewAsType(source, R.id.homepage_scroll_layout, "field 'homePageScrollView'", HomePageScrollView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.homepage_view_pager2, "field 'viewpager'", ViewPager.class);
    target.babyInfoShapeCl = Utils.findRequiredViewAsType(source, R.id.baby_shape_info_cl, "field 'babyInfoShapeCl'", ConstraintLayout.class);
    target.babyFarmSLL = Utils.findRequiredViewAsType(source, R.id.child_rearing_hone_activity_babyFarm, "field 'babyFarmSLL'", ShadowLinearLayout.class);
    target.toolsLayout = Utils.findRequiredViewAsType(source, R.id.child_rearing_home_activity_tools_ll, "field 'toolsLayout'", LinearLayout.class);
    // Plain View lookups with no cast, so a view of any class with these ids is accepted.
    target.null_layout_01 = Utils.findRequiredView(source, R.id.null_layout_01, "field 'null_layout_01'");
    target.null_layout_03 = Utils.findRequiredView(source, R.id.null_layout_03, "field 'null_layout_03'");
    target.null_layout_04 = Utils.findRequiredView(source, R.id.null_layout_04, "field 'null_layout_04'");
    target.null_layout_05 = Utils.findRequiredView(source, R.id.null_layout_05, "field 'null_layout_05'");
    // From here on only listeners are attached; these views get no activity field.
    view = Utils.findRequiredView(source, R.id.breast_fed_btn, "method 'onClick'");
    breastFedBtn = view;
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
    view = Utils.findRequiredView(source, R.id.fed_record_btn, "method 'onClick'");
    fedRecordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fed_report_btn, "method 'onClick'");
    fedReportBtn = view;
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
    ChildRearingHomeActivity target = this.target;
    // A second call sees the null set below and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    target.rearingHomeTitleBar = null;
    target.tipTv = null;
    target.tipDateTv = null;
    target.correctInfo = null;
    target.babyBornDaysTv = null;
    target.babyWeightTv = null;
    target.babyHeightTv = null;
    target.babyGrowthInfoTv = null;
    target.babyInfoLayout = null;
    target.babyAvatarsIv = null;
    target.tabLayout = null;
    target.homePageScrollView = null;
    target.viewpager = null;
    target.babyInfoShapeCl = null;
    target.babyFarmSLL = null;
    target.toolsLayout = null;
    target.null_layout_01 = null;
    target.null_layout_03 = null;
    target.null_layout_04 = null;
    target.null_layout_05 = null;

    // Listeners are removed after the fields are cleared. Each listener holds the activity through
    // its captured target, so detaching it stops these views from reaching the activity.
    correctInfoClickView.setOnClickListener(null);
    correctInfoClickView = null;
    babyInfoLayoutClickView.setOnClickListener(null);
    babyInfoLayoutClickView = null;
    babyAvatarsClickView.setOnClickListener(null);
    babyAvatarsClickView = null;
    breastFedBtn.setOnClickListener(null);
    breastFedBtn = null;
    pvpConsultBtn.setOnClickListener(null);
    pvpConsultBtn = null;
    fedRecordBtn.setOnClickListener(null);
    fedRecordBtn = null;
    fedReportBtn.setOnClickListener(null);
    fedReportBtn = null;
    diabetesAndFatNewsBtn.setOnClickListener(null);
    diabetesAndFatNewsBtn = null;
    diabetesManageBtn.setOnClickListener(null);
    diabetesManageBtn = null;
  }
}
