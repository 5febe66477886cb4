/*
 * Binds the pregnancy detail screen's views to fields of a PregnancyDetailActivity, sends clicks
 * from nine of them to the activity's single onClick method, and undoes all of this in unbind. The
 * constructor finds each view by id inside a source view and stores it on the activity. For each
 * clickable view it also keeps a private reference so that the listener can be removed later.
 * unbind clears the activity fields first, then detaches and drops every held listener view. It
 * must run once, after the constructor; a second call fails at once.
 */
package com.galrilin.ofmom.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.galrilin.ofmom.widgets.SpottedView;

public final class PregnancyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PregnancyDetailActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener. Each of the eight View fields
   * below holds one other clicked view for the same reason.
   */
  private View view7f0905a6;

  private View view7f0905a2;

  private View view7f0900ba;

  private View view7f0906e8;

  private View view7f09030b;

  private View view7f0902ba;

  private View view7f0904f1;

  private View view7f090493;

  private View view7f090346;

  /**
   * Lookups search the whole window decor view, so the layout must already be in place when this
   * runs. An id missing from that tree makes a required lookup throw.
   */
  public PregnancyDetailActivity_ViewBinding(PregnancyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting the field or method text given
   * here, if the id is absent from source. The AsType and castView forms also throw if the view
   * has another class, so a layout that drops or retypes a view fails here instead of leaving a
   * null field.
   */
  public PregnancyDetailActivity_ViewBinding(final PregnancyDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that is both assigned to a field and given a click
    // listener.
    View view;
    target.pregnancy_titleBar = Utils.findRequiredViewAsType(source, R.id.pregnancy_titleBar, "field 'pregnancy_titleBar'", ImmersionStatusBarLayout.class);
    view = Utils.findRequiredView(source, R.id.pregnancy_detail_title_backFl, "field 'backFl' and method 'onClick'");
    target.backFl = Utils.castView(view, R.id.pregnancy_detail_title_backFl, "field 'backFl'", FrameLayout.class);
    view7f0905a6 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous debounced click, across all such listeners, so a fast
    // double tap reaches onClick once. The clicked view is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleDesc = Utils.findRequiredViewAsType(source, R.id.pregnancy_detail_title_tv, "field 'titleDesc'", TextView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_detail_calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.pregnancy_detail_calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.pregnancy_detail_drawerclose_iv, "field 'drawerclose_iv' and method 'onClick'");
    target.drawerclose_iv = Utils.castView(view, R.id.pregnancy_detail_drawerclose_iv, "field 'drawerclose_iv'", ImageView.class);
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.pregnancy_detail_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The view at this id must be a SpottedView or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.baby_growth_img, "field 'babyGrowthIv' and method 'onClick'");
    target.babyGrowthIv = Utils.castView(view, R.id.baby_growth_img, "field 'babyGrowthIv'", SpottedView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.facialOrgansView = Utils.findRequiredViewAsType(source, R.id.facial_organs, "field 'facialOrgansView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_status_btn, "field 'switchStatusBtn' and method 'onClick'");
    target.switchStatusBtn = Utils.castView(view, R.id.switch_status_btn, "field 'switchStatusBtn'", ImageButton.class);
    view7f0906e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The display views from here to the description texts are only looked up. They get no
    // listener, so unbind has nothing to detach for them and only nulls their fields.
    target.babyStatusBg = Utils.findRequiredViewAsType(source, R.id.baby_status_bg, "field 'babyStatusBg'", ImageView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.childBirthTv = Utils.findRequiredViewAsType(source, R.id.child_birth_tv, "field 'childBirthTv'", TextView.class);
    target.babyHeightTv = Utils.findRequiredViewAsType(source, R.id.baby_height_tv, "field 'babyHeightTv'", TextView.class);
    target.babyWeightTv = Utils.findRequiredViewAsType(source, R.id.baby_weight_tv, "field 'babyWeightTv'", TextView.class);
    target.babySizeIv = Utils.findRequiredViewAsType(source, R.id.baby_size_iv, "field 'babySizeIv'", ImageView.class);
    target.babySizeTv = Utils.findRequiredViewAsType(source, R.id.baby_size_tv, "field 'babySizeTv'", TextView.class);
    target.babyChangeTv = Utils.findRequiredViewAsType(source, R.id.baby_change_tv, "field 'babyChangeTv'", TextView.class);
    target.mom_change_tv_ll = Utils.findRequiredViewAsType(source, R.id.p_mom_change_tv_ll, "field 'mom_change_tv_ll'", LinearLayout.class);
    target.momChangeTv = Utils.findRequiredViewAsType(source, R.id.mom_change_tv, "field 'momChangeTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arcView'", ArcShapeConstraintLayout.class);
    // The five facial_organs frames and their five description texts are plain fields. The
    // clickable organ icons are bound separately below.
    target.facial_organs_1_eye = Utils.findRequiredViewAsType(source, R.id.facial_organs_1_eye, "field 'facial_organs_1_eye'", FrameLayout.class);
    target.facial_organs_2_ear = Utils.findRequiredViewAsType(source, R.id.facial_organs_2_ear, "field 'facial_organs_2_ear'", FrameLayout.class);
    target.facial_organs_3_nose = Utils.findRequiredViewAsType(source, R.id.facial_organs_3_nose, "field 'facial_organs_3_nose'", FrameLayout.class);
    target.facial_organs_4_mouth = Utils.findRequiredViewAsType(source, R.id.facial_organs_4_mouth, "field 'facial_organs_4_mouth'", FrameLayout.class);
    target.facial_organs_5_foot = Utils.findRequiredViewAsType(source, R.id.facial_organs_5_foot, "field 'facial_organs_5_foot'", FrameLayout.class);
    target.eyeIvDescTv = Utils.findRequiredViewAsType(source, R.id.eye_iv_descTv, "field 'eyeIvDescTv'", TextView.class);
    target.earIvDescTv = Utils.findRequiredViewAsType(source, R.id.ear_iv_descTv, "field 'earIvDescTv'", TextView.class);
    target.noseIvDescTv = Utils.findRequiredViewAsType(source, R.id.nose_iv_descTv, "field 'noseIvDescTv'", TextView.class);
    target.mouthIvDescTv = Utils.findRequiredViewAsType(source, R.id.mouth_iv_descTv, "field 'mouthIvDescTv'", TextView.class);
    target.footIvDescTv = Utils.findRequiredViewAsType(source, R.id.foot_iv_descTv, "field 'footIvDescTv'", TextView.class);
    // The five organ icons get a listener but no activity field. The private holder is the only
    // reference this class keeps, and unbind is its only user.
    view = Utils.findRequiredView(source, R.id.eye_iv, "method 'onClick'");
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ear_iv, "method 'onClick'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nose_iv, "method 'onClick'");
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mouth_iv, "method 'onClick'");
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_iv, "method 'onClick'");
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Works in a fixed order: mark the binding released, null every activity field, then remove each
   * listener and drop the held view. Afterwards this object no longer links the activity and its
   * views.
   */
  @Override
  public void unbind() {
    PregnancyDetailActivity target = this.target;
    // A second call throws here. Otherwise it would reach setOnClickListener on holders that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above still trips on a later call even if a step
    // below throws.
    this.target = null;

    target.pregnancy_titleBar = null;
    target.backFl = null;
    target.titleDesc = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.drawerclose_iv = null;
    target.nestedScrollView = null;
    target.babyGrowthIv = null;
    target.facialOrgansView = null;
    target.switchStatusBtn = null;
    target.babyStatusBg = null;
    target.daysTv = null;
    target.dateTv = null;
    target.childBirthTv = null;
    target.babyHeightTv = null;
    target.babyWeightTv = null;
    target.babySizeIv = null;
    target.babySizeTv = null;
    target.babyChangeTv = null;
    target.mom_change_tv_ll = null;
    target.momChangeTv = null;
    target.tipTv = null;
    target.arcView = null;
    target.facial_organs_1_eye = null;
    target.facial_organs_2_ear = null;
    target.facial_organs_3_nose = null;
    target.facial_organs_4_mouth = null;
    target.facial_organs_5_foot = null;
    target.eyeIvDescTv = null;
    target.earIvDescTv = null;
    target.noseIvDescTv = null;
    target.mouthIvDescTv = null;
    target.footIvDescTv = null;

    // Passing null removes the debouncing listener, so a click delivered after unbind cannot reach
    // an activity whose fields are now null.
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0906e8.setOnClickListener(null);
    view7f0906e8 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
  }
}
