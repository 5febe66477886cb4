/*
 * Binds the pregnancy home screen's views onto a PregnancyHomeActivity, sends clicks from eight
 * views to its one onClick method, and reverses all of it in unbind. Construction resolves each id
 * inside a source view, writes the result to an activity field, and keeps a private reference to
 * each clickable view. unbind nulls the fields, then strips and drops those listeners. It is meant
 * for a single use; calling unbind a second time throws.
 */
package com.galrilin.ofmom.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.HomePageScrollView;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.galrilin.ofmom.widgets.ShadowLinearLayout;

public final class PregnancyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the binding as released.
   */
  private PregnancyHomeActivity target;

  /**
   * Holds the baby image view only so unbind can remove its listener. The seven View fields below
   * do the same for the other clicked views.
   */
  private View view7f0900be;

  private View view7f0905aa;

  private View view7f0905ab;

  private View view7f09059f;

  private View view7f0905a8;

  private View view7f0905c2;

  private View view7f09027e;

  private View view7f090284;

  /**
   * Searches the window decor view, so the activity's layout must already be set. Otherwise the
   * required lookups throw.
   */
  public PregnancyHomeActivity_ViewBinding(PregnancyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent from source, or any view whose class does not match the requested type, throws
   * IllegalStateException carrying the quoted description, so layout drift fails at bind time.
   */
  public PregnancyHomeActivity_ViewBinding(final PregnancyHomeActivity target, View source) {
    this.target = target;

    View view;
    target.pregnancyHomeTitleBar = Utils.findRequiredViewAsType(source, R.id.pregnancy_homeTitleBar, "field 'pregnancyHomeTitleBar'", ImmersionStatusBarLayout.class);
    view = Utils.findRequiredView(source, R.id.baby_image_iv, "field 'babyImageIv' and method 'onClick'");
    target.babyImageIv = Utils.castView(view, R.id.baby_image_iv, "field 'babyImageIv'", ImageView.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.homepage_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.homePageScrollView = Utils.findRequiredViewAsType(source, R.id.homepage_scroll_layout, "field 'homePageScrollView'", HomePageScrollView.class);
    // The id's name mentions pager2, but the type checked is androidx ViewPager, so the view
    // declared at this id must be a ViewPager or a subclass.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.homepage_view_pager2, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pregnancy_home_activity_into_detail, "field 'intoDetail' and method 'onClick'");
    target.intoDetail = Utils.castView(view, R.id.pregnancy_home_activity_into_detail, "field 'intoDetail'", ConstraintLayout.class);
    view7f0905aa = view;
    // The debouncing listener ignores a click arriving before the re-enable step posted by the
    // previous debounced click has run. This stops a quick double tap from opening the detail
    // twice. The clicked view is forwarded so onClick receives the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnancy_home_activity_sll, "field 'point_Sll' and method 'onClick'");
    // Must be the project's ShadowLinearLayout or a subclass, or castView throws.
    target.point_Sll = Utils.castView(view, R.id.pregnancy_home_activity_sll, "field 'point_Sll'", ShadowLinearLayout.class);
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.tipDateTv = Utils.findRequiredViewAsType(source, R.id.tip_date_tv, "field 'tipDateTv'", TextView.class);
    target.childbirthTv = Utils.findRequiredViewAsType(source, R.id.childbirth_tv, "field 'childbirthTv'", TextView.class);
    target.expectedWeeksTv = Utils.findRequiredViewAsType(source, R.id.expected_weeks_tv, "field 'expectedWeeksTv'", TextView.class);
    target.expectedDaysTv = Utils.findRequiredViewAsType(source, R.id.expected_days_tv, "field 'expectedDaysTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pregnancy_baby_info_showText, "field 'showText' and method 'onClick'");
    target.showText = Utils.castView(view, R.id.pregnancy_baby_info_showText, "field 'showText'", TextView.class);
    view7f09059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.babyHeightTv = Utils.findRequiredViewAsType(source, R.id.baby_height_tv, "field 'babyHeightTv'", TextView.class);
    target.babyWeightTv = Utils.findRequiredViewAsType(source, R.id.baby_weight_tv, "field 'babyWeightTv'", TextView.class);
    target.babyChangeTv = Utils.findRequiredViewAsType(source, R.id.baby_change_tv, "field 'babyChangeTv'", TextView.class);
    // These four buttons need only a click route, so they get no activity field. The private
    // holders are the only references kept, and they exist for unbind.
    view = Utils.findRequiredView(source, R.id.pregnancy_guide_btn, "method 'onClick'");
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pvp_consult_btn, "method 'onClick'");
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diabetes_and_fat_news_btn, "method 'onClick'");
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diabetes_manage_btn, "method 'onClick'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: the target is released first, then the fields are nulled, then the listeners
   * are detached. This leaves no path from the views back to the activity through this object.
   */
  @Override
  public void unbind() {
    PregnancyHomeActivity target = this.target;
    // Guards against a repeat call, which would otherwise hit setOnClickListener on holders
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pregnancyHomeTitleBar = null;
    target.babyImageIv = null;
    target.tabLayout = null;
    target.homePageScrollView = null;
    target.viewpager = null;
    target.intoDetail = null;
    target.point_Sll = null;
    target.tipTv = null;
    target.tipDateTv = null;
    target.childbirthTv = null;
    target.expectedWeeksTv = null;
    target.expectedDaysTv = null;
    target.showText = null;
    target.babyHeightTv = null;
    target.babyWeightTv = null;
    target.babyChangeTv = null;

    // Removing the listener stops a late click from calling onClick on an activity whose view
    // fields are now null.
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
