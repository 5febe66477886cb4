/*
 * Holds direct references to the 46 id'd views of R.layout.mine_fragment_layout plus its root,
 * resolved once so callers use final fields instead of repeated findViewById calls. Calls run from
 * inflate to bind to the private constructor. inflate builds the tree and optionally attaches it.
 * bind looks up every view by id from the root and either returns a fully populated binding or
 * throws. A returned instance therefore never has a null field, and it keeps no other state than
 * these references to one inflated tree.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.galrilin.ofmom.widgets.ShadowLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineFragmentLayoutBinding implements ViewBinding {
  /**
   * The root is not looked up by id, so it has no step in bind. getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each arrow is a separate final field. Adding one means adding a field, a constructor
   * parameter, a bind step and an argument in bind's final call together.
   */
  @NonNull
  public final ImageView arrow0;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  /**
   * Several rows are typed as ConstraintLayout. Only ConstraintLayout and ViewGroup methods are
   * reachable on them without a cast. The declared type must be the layout's class or a superclass
   * of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bindCellphoneLayout;

  @NonNull
  public final ConstraintLayout bindChangeStatusLayout;

  @NonNull
  public final TextView bindChangeStatusTv;

  @NonNull
  public final TextView bornDaysTv;

  @NonNull
  public final TextView bornDaysTvUnit;

  @NonNull
  public final TextView bornWeeksTv;

  @NonNull
  public final TextView bornWeeksTvUnit;

  @NonNull
  public final TextView bornYearsTv;

  @NonNull
  public final TextView bornYearsTvUnit;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final ConstraintLayout clearCacheLayout;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  /**
   * bind looks this field up under the id home_titleBar_msg_unReadCountTv. A text search for the
   * field name will not find that id, so renaming either side means editing bind's lookup as well.
   */
  @NonNull
  public final TextView homeTitleBarMsgUnReadCountTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout messageNotificationLayout;

  @NonNull
  public final TextView msgNotificationTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ConstraintLayout ofmomVipBind;

  @NonNull
  public final ConstraintLayout personalActivityCheckUpdateLayout;

  /**
   * Typed as the app's ShadowLinearLayout, so the layout must declare that class, or a subclass,
   * at this id for bind's assignment to succeed.
   */
  @NonNull
  public final ShadowLinearLayout personalActivityInfoSll;

  @NonNull
  public final TextView personalActivityInfoTitleDesc;

  @NonNull
  public final LinearLayout personalActivityRightInfoLl;

  /**
   * Typed as the app's ImmersionStatusBarLayout. The same type rule as the other custom widget
   * applies at this id.
   */
  @NonNull
  public final ImmersionStatusBarLayout personalActivityStatusBar;

  @NonNull
  public final TextView personalCenterActivityCurrVersion;

  @NonNull
  public final ImageView personalCenterActivityUpdateRightImg;

  @NonNull
  public final ConstraintLayout personalFragBar;

  /**
   * Only the reference is held. Nothing here sets an adapter or a layout manager, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView personalModulesRecyclerview;

  /**
   * The SeekBar is passed through as found. Its range and progress come from the layout or from
   * later calls, not from this class.
   */
  @NonNull
  public final SeekBar personalModulesSeekbar;

  @NonNull
  public final TextView personalSignatureTv;

  @NonNull
  public final ImageView personalStatusIv;

  @NonNull
  public final TextView personalStatusTv;

  /**
   * Typed as ConstraintLayout to match the layout, so no Button API is available on it despite the
   * id.
   */
  @NonNull
  public final ConstraintLayout personalTitleMsgBtn;

  @NonNull
  public final ImageView personalTitleMsgIv;

  /**
   * The only RelativeLayout field. Changing the view's class in the layout means changing this
   * field type too.
   */
  @NonNull
  public final RelativeLayout prePregnancyTipCenter;

  @NonNull
  public final TextView pregantDateTv;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ConstraintLayout supportUsLayout;

  /**
   * Typed as CircleImageView from the circleimageview library. A plain ImageView at this id would
   * fail the cast in bind.
   */
  @NonNull
  public final CircleImageView userAvatarsIv1;

  @NonNull
  public final ConstraintLayout userProcotolLayout;

  @NonNull
  public final ConstraintLayout yueziCenterActivities;

  @NonNull
  public final ConstraintLayout yueziCenterContract;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Parameter order must match the argument order of the call at the end of bind. Many
   * arguments share a type, so a swapped pair would still compile and bind the wrong views.
   */
  private MineFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow0,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ConstraintLayout bindCellphoneLayout,
      @NonNull ConstraintLayout bindChangeStatusLayout, @NonNull TextView bindChangeStatusTv,
      @NonNull TextView bornDaysTv, @NonNull TextView bornDaysTvUnit,
      @NonNull TextView bornWeeksTv, @NonNull TextView bornWeeksTvUnit,
      @NonNull TextView bornYearsTv, @NonNull TextView bornYearsTvUnit, @NonNull TextView cacheTv,
      @NonNull ConstraintLayout clearCacheLayout, @NonNull TextView distanceTv,
      @NonNull ConstraintLayout feedbackLayout, @NonNull TextView homeTitleBarMsgUnReadCountTv,
      @NonNull TextView locationTv, @NonNull ConstraintLayout messageNotificationLayout,
      @NonNull TextView msgNotificationTv, @NonNull TextView nicknameTv,
      @NonNull ConstraintLayout ofmomVipBind,
      @NonNull ConstraintLayout personalActivityCheckUpdateLayout,
      @NonNull ShadowLinearLayout personalActivityInfoSll,
      @NonNull TextView personalActivityInfoTitleDesc,
      @NonNull LinearLayout personalActivityRightInfoLl,
      @NonNull ImmersionStatusBarLayout personalActivityStatusBar,
      @NonNull TextView personalCenterActivityCurrVersion,
      @NonNull ImageView personalCenterActivityUpdateRightImg,
      @NonNull ConstraintLayout personalFragBar,
      @NonNull RecyclerView personalModulesRecyclerview, @NonNull SeekBar personalModulesSeekbar,
      @NonNull TextView personalSignatureTv, @NonNull ImageView personalStatusIv,
      @NonNull TextView personalStatusTv, @NonNull ConstraintLayout personalTitleMsgBtn,
      @NonNull ImageView personalTitleMsgIv, @NonNull RelativeLayout prePregnancyTipCenter,
      @NonNull TextView pregantDateTv, @NonNull ConstraintLayout privacyPolicyLayout,
      @NonNull ConstraintLayout supportUsLayout, @NonNull CircleImageView userAvatarsIv1,
      @NonNull ConstraintLayout userProcotolLayout,
      @NonNull ConstraintLayout yueziCenterActivities, @NonNull ConstraintLayout yueziCenterContract) {
    // Plain assignments with no checks; bind has already rejected any missing view.
    this.rootView = rootView;
    this.arrow0 = arrow0;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.bindCellphoneLayout = bindCellphoneLayout;
    this.bindChangeStatusLayout = bindChangeStatusLayout;
    this.bindChangeStatusTv = bindChangeStatusTv;
    this.bornDaysTv = bornDaysTv;
    this.bornDaysTvUnit = bornDaysTvUnit;
    this.bornWeeksTv = bornWeeksTv;
    this.bornWeeksTvUnit = bornWeeksTvUnit;
    this.bornYearsTv = bornYearsTv;
    this.bornYearsTvUnit = bornYearsTvUnit;
    this.cacheTv = cacheTv;
    this.clearCacheLayout = clearCacheLayout;
    this.distanceTv = distanceTv;
    this.feedbackLayout = feedbackLayout;
    this.homeTitleBarMsgUnReadCountTv = homeTitleBarMsgUnReadCountTv;
    this.locationTv = locationTv;
    this.messageNotificationLayout = messageNotificationLayout;
    this.msgNotificationTv = msgNotificationTv;
    this.nicknameTv = nicknameTv;
    this.ofmomVipBind = ofmomVipBind;
    this.personalActivityCheckUpdateLayout = personalActivityCheckUpdateLayout;
    this.personalActivityInfoSll = personalActivityInfoSll;
    this.personalActivityInfoTitleDesc = personalActivityInfoTitleDesc;
    this.personalActivityRightInfoLl = personalActivityRightInfoLl;
    this.personalActivityStatusBar = personalActivityStatusBar;
    this.personalCenterActivityCurrVersion = personalCenterActivityCurrVersion;
    this.personalCenterActivityUpdateRightImg = personalCenterActivityUpdateRightImg;
    this.personalFragBar = personalFragBar;
    this.personalModulesRecyclerview = personalModulesRecyclerview;
    this.personalModulesSeekbar = personalModulesSeekbar;
    this.personalSignatureTv = personalSignatureTv;
    this.personalStatusIv = personalStatusIv;
    this.personalStatusTv = personalStatusTv;
    this.personalTitleMsgBtn = personalTitleMsgBtn;
    this.personalTitleMsgIv = personalTitleMsgIv;
    this.prePregnancyTipCenter = prePregnancyTipCenter;
    this.pregantDateTv = pregantDateTv;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.supportUsLayout = supportUsLayout;
    this.userAvatarsIv1 = userAvatarsIv1;
    this.userProcotolLayout = userProcotolLayout;
    this.yueziCenterActivities = yueziCenterActivities;
    this.yueziCenterContract = yueziCenterContract;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout params from the layout file are not applied,
   * and the view stays detached.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. false keeps the view
    // detached here, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.mine_fragment_layout, parent, false);
    // With attachToParent true, parent must be non-null. The one-argument overload passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only through inflate. findViewById
   * searches rootView and all its descendants, so how deeply a view is nested does not matter. If
   * two views share an id, the first match found is kept.
   */
  @NonNull
  public static MineFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in a fixed order and stop at the first failure. For example, if both arrow_0
    // and arrow_1 are absent, the first check breaks and only arrow_0 is reported; fixing it then
    // surfaces arrow_1 on the next run.
    missingId: {
      id = R.id.arrow_0;
      // findViewById is generic, so the result is cast to the local's type on assignment. A view
      // of an unrelated class at this id throws ClassCastException instead of taking the null path
      // below.
      ImageView arrow0 = rootView.findViewById(id);
      if (arrow0 == null) {
        break missingId;
      }

      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.bind_cellphone_layout;
      ConstraintLayout bindCellphoneLayout = rootView.findViewById(id);
      if (bindCellphoneLayout == null) {
        break missingId;
      }

      id = R.id.bind_change_status_layout;
      ConstraintLayout bindChangeStatusLayout = rootView.findViewById(id);
      if (bindChangeStatusLayout == null) {
        break missingId;
      }

      id = R.id.bind_change_status_tv;
      TextView bindChangeStatusTv = rootView.findViewById(id);
      if (bindChangeStatusTv == null) {
        break missingId;
      }

      id = R.id.born_days_tv;
      TextView bornDaysTv = rootView.findViewById(id);
      if (bornDaysTv == null) {
        break missingId;
      }

      id = R.id.born_days_tv_unit;
      TextView bornDaysTvUnit = rootView.findViewById(id);
      if (bornDaysTvUnit == null) {
        break missingId;
      }

      id = R.id.born_weeks_tv;
      TextView bornWeeksTv = rootView.findViewById(id);
      if (bornWeeksTv == null) {
        break missingId;
      }

      id = R.id.born_weeks_tv_unit;
      TextView bornWeeksTvUnit = rootView.findViewById(id);
      if (bornWeeksTvUnit == null) {
        break missingId;
      }

      id = R.id.born_years_tv;
      TextView bornYearsTv = rootView.findViewById(id);
      if (bornYearsTv == null) {
        break missingId;
      }

      id = R.id.born_years_tv_unit;
      TextView bornYearsTvUnit = rootView.findViewById(id);
      if (bornYearsTvUnit == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      ConstraintLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // This id mixes case, unlike most others here. The R.id name must be written exactly as in
      // the layout.
      id = R.id.home_titleBar_msg_unReadCountTv;
      TextView homeTitleBarMsgUnReadCountTv = rootView.findViewById(id);
      if (homeTitleBarMsgUnReadCountTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.message_notification_layout;
      ConstraintLayout messageNotificationLayout = rootView.findViewById(id);
      if (messageNotificationLayout == null) {
        break missingId;
      }

      id = R.id.msg_notification_tv;
      TextView msgNotificationTv = rootView.findViewById(id);
      if (msgNotificationTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.ofmom_vip_bind;
      ConstraintLayout ofmomVipBind = rootView.findViewById(id);
      if (ofmomVipBind == null) {
        break missingId;
      }

      id = R.id.personal_activity_check_update_layout;
      ConstraintLayout personalActivityCheckUpdateLayout = rootView.findViewById(id);
      if (personalActivityCheckUpdateLayout == null) {
        break missingId;
      }

      // The custom widget lookup goes through the same cast on assignment as the platform views.
      id = R.id.personal_activity_info_sll;
      ShadowLinearLayout personalActivityInfoSll = rootView.findViewById(id);
      if (personalActivityInfoSll == null) {
        break missingId;
      }

      id = R.id.personal_activity_info_title_desc;
      TextView personalActivityInfoTitleDesc = rootView.findViewById(id);
      if (personalActivityInfoTitleDesc == null) {
        break missingId;
      }

      id = R.id.personal_activity_rightInfo_ll;
      LinearLayout personalActivityRightInfoLl = rootView.findViewById(id);
      if (personalActivityRightInfoLl == null) {
        break missingId;
      }

      id = R.id.personal_activity_statusBar;
      ImmersionStatusBarLayout personalActivityStatusBar = rootView.findViewById(id);
      if (personalActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.personal_center_activity_currVersion;
      TextView personalCenterActivityCurrVersion = rootView.findViewById(id);
      if (personalCenterActivityCurrVersion == null) {
        break missingId;
      }

      id = R.id.personal_center_activity_update_rightImg;
      ImageView personalCenterActivityUpdateRightImg = rootView.findViewById(id);
      if (personalCenterActivityUpdateRightImg == null) {
        break missingId;
      }

      id = R.id.personal_frag_bar;
      ConstraintLayout personalFragBar = rootView.findViewById(id);
      if (personalFragBar == null) {
        break missingId;
      }

      // The lookup finds the RecyclerView wherever it sits in the tree. Its items are not part of
      // this binding.
      id = R.id.personal_modules_recyclerview;
      RecyclerView personalModulesRecyclerview = rootView.findViewById(id);
      if (personalModulesRecyclerview == null) {
        break missingId;
      }

      id = R.id.personal_modules_seekbar;
      SeekBar personalModulesSeekbar = rootView.findViewById(id);
      if (personalModulesSeekbar == null) {
        break missingId;
      }

      id = R.id.personal_signature_tv;
      TextView personalSignatureTv = rootView.findViewById(id);
      if (personalSignatureTv == null) {
        break missingId;
      }

      id = R.id.personal_status_iv;
      ImageView personalStatusIv = rootView.findViewById(id);
      if (personalStatusIv == null) {
        break missingId;
      }

      id = R.id.personal_status_tv;
      TextView personalStatusTv = rootView.findViewById(id);
      if (personalStatusTv == null) {
        break missingId;
      }

      id = R.id.personal_title_msgBtn;
      ConstraintLayout personalTitleMsgBtn = rootView.findViewById(id);
      if (personalTitleMsgBtn == null) {
        break missingId;
      }

      id = R.id.personal_title_msgIv;
      ImageView personalTitleMsgIv = rootView.findViewById(id);
      if (personalTitleMsgIv == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_tip_center;
      RelativeLayout prePregnancyTipCenter = rootView.findViewById(id);
      if (prePregnancyTipCenter == null) {
        break missingId;
      }

      id = R.id.pregant_date_tv;
      TextView pregantDateTv = rootView.findViewById(id);
      if (pregantDateTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      ConstraintLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.support_us_layout;
      ConstraintLayout supportUsLayout = rootView.findViewById(id);
      if (supportUsLayout == null) {
        break missingId;
      }

      // The cast to CircleImageView happens on this assignment. A view of another class here fails
      // before any later id is checked.
      id = R.id.user_avatars_iv1;
      CircleImageView userAvatarsIv1 = rootView.findViewById(id);
      if (userAvatarsIv1 == null) {
        break missingId;
      }

      id = R.id.user_procotol_layout;
      ConstraintLayout userProcotolLayout = rootView.findViewById(id);
      if (userProcotolLayout == null) {
        break missingId;
      }

      id = R.id.yuezi_center_activities;
      ConstraintLayout yueziCenterActivities = rootView.findViewById(id);
      if (yueziCenterActivities == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 46 views were found, and that is what
      // makes every field's @NonNull contract hold.
      id = R.id.yuezi_center_contract;
      ConstraintLayout yueziCenterContract = rootView.findViewById(id);
      if (yueziCenterContract == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here and is never reported as a missing id. Arguments
      // follow the constructor's parameter order one to one.
      return new MineFragmentLayoutBinding((ConstraintLayout) rootView, arrow0, arrow1, arrow2,
          arrow3, bindCellphoneLayout, bindChangeStatusLayout, bindChangeStatusTv, bornDaysTv,
          bornDaysTvUnit, bornWeeksTv, bornWeeksTvUnit, bornYearsTv, bornYearsTvUnit, cacheTv,
          clearCacheLayout, distanceTv, feedbackLayout, homeTitleBarMsgUnReadCountTv, locationTv,
          messageNotificationLayout, msgNotificationTv, nicknameTv, ofmomVipBind,
          personalActivityCheckUpdateLayout, personalActivityInfoSll, personalActivityInfoTitleDesc,
          personalActivityRightInfoLl, personalActivityStatusBar, personalCenterActivityCurrVersion,
          personalCenterActivityUpdateRightImg, personalFragBar, personalModulesRecyclerview,
          personalModulesSeekbar, personalSignatureTv, personalStatusIv, personalStatusTv,
          personalTitleMsgBtn, personalTitleMsgIv, prePregnancyTipCenter, pregantDateTv,
          privacyPolicyLayout, supportUsLayout, userAvatarsIv1, userProcotolLayout,
          yueziCenterActivities, yueziCenterContract);
    }
    // Reached only through break, with id still holding the view that was not found.
    // getResourceName turns it into its "package:id/name" form, e.g. ending in id/arrow_0.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces to callers as a NullPointerException carrying that
    // resource name. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
