/*
 * Connects PersonalCenterActivity to its layout, using Butter Knife's Unbinder contract: the
 * constructor looks up each view by id, assigns it to a field on the activity, and attaches click
 * listeners that forward to the activity's click1 or click methods. Views that get a listener are
 * also kept in this object's own fields. unbind() can then detach every listener and null every
 * activity field in one pass. Lookup must happen after the activity's content view is set, and
 * unbind() may be called only once.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here is how unbind() detects that bindings
   * were already cleared.
   */
  private PersonalCenterActivity target;

  /**
   * This and the following View fields hold each view that received a click listener, including
   * views the activity itself never stores, so unbind() can reach them to remove listeners.
   */
  private View userAvatarsIv1View;

  private View nicknameTvView;

  private View locationTvView;

  private View personalActivityInfoSllView;

  private View messageNotificationLayoutView;

  private View clearCacheLayoutView;

  private View feedbackLayoutView;

  private View supportUsLayoutView;

  private View privacyPolicyLayoutView;

  private View personalActivityBackView;

  private View personalTitleMsgBtnView;

  private View bindCellphoneLayoutView;

  private View bindChangeStatusLayoutView;

  private View personalActivityCheckUpdateLayoutView;

  private View userProcotolLayoutView;

  /**
   * Searches the activity's whole window by using the decor view as the root, so it only finds
   * views once the activity's content has been attached to that window.
   */
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string naming the field or method being bound; Butter Knife
   * uses it in the exception it throws when the id is missing from source or the view has the
   * wrong type, so construction fails on the first absent view.
   */
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that only need a field and no listener.
    target.unReadCountTv = Utils.findRequiredViewAsType(source, R.id.home_titleBar_msg_unReadCountTv, "field 'unReadCountTv'", TextView.class);
    target.currVersion = Utils.findRequiredViewAsType(source, R.id.personal_center_activity_currVersion, "field 'currVersion'", TextView.class);
    // For views that need both a field and a listener, the view is found once and then cast, so
    // the same instance is stored on the activity, remembered here, and given the listener.
    view = Utils.findRequiredView(source, R.id.user_avatars_iv1, "field 'userHeadIv' and method 'click1'");
    target.userHeadIv = Utils.castView(view, R.id.user_avatars_iv1, "field 'userHeadIv'", CircleImageView.class);
    userAvatarsIv1View = view;
    // DebouncingOnClickListener calls doClick for a click but ignores further clicks that arrive
    // before the main thread has processed the first one. This blocks a fast double tap from
    // running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1(p0);
      }
    });
    // Nickname and location, like the avatar, all forward to click1, so click1 has to tell them
    // apart by the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.nickname_tv, "field 'nicknameTv' and method 'click1'");
    target.nicknameTv = Utils.castView(view, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    nicknameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1(p0);
      }
    });
    target.personalSignatureTv = Utils.findRequiredViewAsType(source, R.id.personal_signature_tv, "field 'personalSignatureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'locationTv' and method 'click1'");
    target.locationTv = Utils.castView(view, R.id.location_tv, "field 'locationTv'", TextView.class);
    locationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1(p0);
      }
    });
    // These display-only views are bound as fields without listeners, so they need no entry among
    // this class's View fields.
    target.rightInfoLl = Utils.findRequiredViewAsType(source, R.id.personal_activity_rightInfo_ll, "field 'rightInfoLl'", LinearLayout.class);
    target.rightDesc = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'rightDesc'", TextView.class);
    target.bornYearsTv = Utils.findRequiredViewAsType(source, R.id.born_years_tv, "field 'bornYearsTv'", TextView.class);
    target.bornYearsTvUnit = Utils.findRequiredViewAsType(source, R.id.born_years_tv_unit, "field 'bornYearsTvUnit'", TextView.class);
    target.bornWeeksTv = Utils.findRequiredViewAsType(source, R.id.born_weeks_tv, "field 'bornWeeksTv'", TextView.class);
    // The view with id born_weeks_tv_unit is exposed to the activity under the field name
    // rightTopUnitTv, so code that sets that field changes this view.
    target.rightTopUnitTv = Utils.findRequiredViewAsType(source, R.id.born_weeks_tv_unit, "field 'rightTopUnitTv'", TextView.class);
    target.bornDaysTv = Utils.findRequiredViewAsType(source, R.id.born_days_tv, "field 'bornDaysTv'", TextView.class);
    target.bornDaysTvUnit = Utils.findRequiredViewAsType(source, R.id.born_days_tv_unit, "field 'bornDaysTvUnit'", TextView.class);
    // The whole info block is clickable, and its taps also go to click1 together with the header
    // views.
    view = Utils.findRequiredView(source, R.id.personal_activity_info_sll, "field 'statusInfoLL' and method 'click1'");
    target.statusInfoLL = Utils.castView(view, R.id.personal_activity_info_sll, "field 'statusInfoLL'", LinearLayout.class);
    personalActivityInfoSllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1(p0);
      }
    });
    target.infoTitleDesc = Utils.findRequiredViewAsType(source, R.id.personal_activity_info_title_desc, "field 'infoTitleDesc'", TextView.class);
    target.personalStatusIv = Utils.findRequiredViewAsType(source, R.id.personal_status_iv, "field 'personalStatusIv'", ImageView.class);
    target.moduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.personal_modules_recyclerview, "field 'moduleRecyclerView'", RecyclerView.class);
    target.moduleSeekBar = Utils.findRequiredViewAsType(source, R.id.personal_modules_seekbar, "field 'moduleSeekBar'", SeekBar.class);
    target.currStatusTv = Utils.findRequiredViewAsType(source, R.id.bind_change_status_tv, "field 'currStatusTv'", TextView.class);
    // The settings rows from here on forward to click rather than click1, which splits the header
    // taps from the settings taps between the two handlers.
    view = Utils.findRequiredView(source, R.id.message_notification_layout, "field 'messageNotificationLayout' and method 'click'");
    target.messageNotificationLayout = Utils.castView(view, R.id.message_notification_layout, "field 'messageNotificationLayout'", ConstraintLayout.class);
    messageNotificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_layout, "field 'clearCacheLayout' and method 'click'");
    target.clearCacheLayout = Utils.castView(view, R.id.clear_cache_layout, "field 'clearCacheLayout'", ConstraintLayout.class);
    clearCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout' and method 'click'");
    target.feedbackLayout = Utils.castView(view, R.id.feedback_layout, "field 'feedbackLayout'", ConstraintLayout.class);
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.support_us_layout, "field 'supportUsLayout' and method 'click'");
    target.supportUsLayout = Utils.castView(view, R.id.support_us_layout, "field 'supportUsLayout'", ConstraintLayout.class);
    supportUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_layout, "field 'privacyPolicyLayout' and method 'click'");
    target.privacyPolicyLayout = Utils.castView(view, R.id.privacy_policy_layout, "field 'privacyPolicyLayout'", ConstraintLayout.class);
    privacyPolicyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.personalStatusTv = Utils.findRequiredViewAsType(source, R.id.personal_status_tv, "field 'personalStatusTv'", TextView.class);
    target.pregantDateTv = Utils.findRequiredViewAsType(source, R.id.pregant_date_tv, "field 'pregantDateTv'", TextView.class);
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
    target.msgNotificationTv = Utils.findRequiredViewAsType(source, R.id.msg_notification_tv, "field 'msgNotificationTv'", TextView.class);
    // Back and the message button bind only a method and no activity field, so the fields in this
    // class are the only place that keeps these views for later unbinding.
    view = Utils.findRequiredView(source, R.id.personal_activity_back, "method 'click1'");
    personalActivityBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_title_msgBtn, "method 'click1'");
    personalTitleMsgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1(p0);
      }
    });
    // These last rows also call click but are not stored on the activity, so the activity can
    // reach them only through the View passed to click.
    view = Utils.findRequiredView(source, R.id.bind_cellphone_layout, "method 'click'");
    bindCellphoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_change_status_layout, "method 'click'");
    bindChangeStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_activity_check_update_layout, "method 'click'");
    personalActivityCheckUpdateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_procotol_layout, "method 'click'");
    userProcotolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Ends the binding: clears the activity's view fields and detaches every listener that was set,
   * so the views no longer call into the activity.
   */
  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first puts this object into its cleared state before any other field is
    // touched.
    this.target = null;

    // Nulling each view field keeps the activity from holding views after unbinding; any later use
    // of these fields by the activity will see null.
    target.unReadCountTv = null;
    target.currVersion = null;
    target.userHeadIv = null;
    target.nicknameTv = null;
    target.personalSignatureTv = null;
    target.locationTv = null;
    target.rightInfoLl = null;
    target.rightDesc = null;
    target.bornYearsTv = null;
    target.bornYearsTvUnit = null;
    target.bornWeeksTv = null;
    target.rightTopUnitTv = null;
    target.bornDaysTv = null;
    target.bornDaysTvUnit = null;
    target.statusInfoLL = null;
    target.infoTitleDesc = null;
    target.personalStatusIv = null;
    target.moduleRecyclerView = null;
    target.moduleSeekBar = null;
    target.currStatusTv = null;
    target.messageNotificationLayout = null;
    target.clearCacheLayout = null;
    target.feedbackLayout = null;
    target.supportUsLayout = null;
    target.privacyPolicyLayout = null;
    target.personalStatusTv = null;
    target.pregantDateTv = null;
    target.cacheTv = null;
    target.msgNotificationTv = null;

    // Each anonymous listener captured the activity through the final constructor parameter, so
    // removing the listener breaks the link from the view back to the activity. The constructor
    // set every one of these fields, so none is null here.
    userAvatarsIv1View.setOnClickListener(null);
    userAvatarsIv1View = null;
    nicknameTvView.setOnClickListener(null);
    nicknameTvView = null;
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    personalActivityInfoSllView.setOnClickListener(null);
    personalActivityInfoSllView = null;
    messageNotificationLayoutView.setOnClickListener(null);
    messageNotificationLayoutView = null;
    clearCacheLayoutView.setOnClickListener(null);
    clearCacheLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    supportUsLayoutView.setOnClickListener(null);
    supportUsLayoutView = null;
    privacyPolicyLayoutView.setOnClickListener(null);
    privacyPolicyLayoutView = null;
    personalActivityBackView.setOnClickListener(null);
    personalActivityBackView = null;
    personalTitleMsgBtnView.setOnClickListener(null);
    personalTitleMsgBtnView = null;
    bindCellphoneLayoutView.setOnClickListener(null);
    bindCellphoneLayoutView = null;
    bindChangeStatusLayoutView.setOnClickListener(null);
    bindChangeStatusLayoutView = null;
    personalActivityCheckUpdateLayoutView.setOnClickListener(null);
    personalActivityCheckUpdateLayoutView = null;
    userProcotolLayoutView.setOnClickListener(null);
    userProcotolLayoutView = null;
  }
}
