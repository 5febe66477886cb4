package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.galrilin.ofmom.widgets.SpottedView;

/**
 * A view binding class for the layout file 'activity_pregnancy_detail.xml'.
 */
public final class ActivityPregnancyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is fixed at LinearLayout because bind
   * casts the passed view to that type before constructing.
   */
  private final LinearLayout rootView;

  /**
   * A view for 'approximate', with the ID 'approximate'.
   */
  public final TextView approximate;

  /**
   * A view for 'arc_view', with the ID 'arc_view'.
   */
  public final ArcShapeConstraintLayout arcView;

  /**
   * A view for 'baby_change_tv', with the ID 'baby_change_tv'.
   */
  public final TextView babyChangeTv;

  /**
   * A view for 'baby_fruit', with the ID 'baby_fruit'.
   */
  public final LinearLayout babyFruit;

  /**
   * A view for 'baby_growth_img', with the ID 'baby_growth_img'.
   */
  public final SpottedView babyGrowthImg;

  /**
   * A view for 'baby_height', with the ID 'baby_height'.
   */
  public final LinearLayout babyHeight;

  /**
   * A view for 'baby_height_tv', with the ID 'baby_height_tv'.
   */
  public final TextView babyHeightTv;

  /**
   * A view for 'baby_size_iv', with the ID 'baby_size_iv'.
   */
  public final ImageView babySizeIv;

  /**
   * A view for 'baby_size_tv', with the ID 'baby_size_tv'.
   */
  public final TextView babySizeTv;

  /**
   * A view for 'baby_status_bg', with the ID 'baby_status_bg'.
   */
  public final ImageView babyStatusBg;

  /**
   * A view for 'baby_weight', with the ID 'baby_weight'.
   */
  public final LinearLayout babyWeight;

  /**
   * A view for 'baby_weight_tv', with the ID 'baby_weight_tv'.
   */
  public final TextView babyWeightTv;

  /**
   * A view for 'child_birth_tv', with the ID 'child_birth_tv'.
   */
  public final TextView childBirthTv;

  /**
   * A view for 'date_layout', with the ID 'date_layout'.
   */
  public final ConstraintLayout dateLayout;

  /**
   * A view for 'date_tv', with the ID 'date_tv'.
   */
  public final TextView dateTv;

  /**
   * A view for 'days_tv', with the ID 'days_tv'.
   */
  public final TextView daysTv;

  /**
   * A view for 'ear_iv', with the ID 'ear_iv'.
   */
  public final ImageView earIv;

  /**
   * A view for 'ear_iv_descTv', with the ID 'ear_iv_descTv'.
   */
  public final TextView earIvDescTv;

  /**
   * A view for 'eye_iv', with the ID 'eye_iv'.
   */
  public final ImageView eyeIv;

  /**
   * A view for 'eye_iv_descTv', with the ID 'eye_iv_descTv'.
   */
  public final TextView eyeIvDescTv;

  /**
   * A view for 'facial_organs', with the ID 'facial_organs'.
   */
  public final LinearLayout facialOrgans;

  /**
   * A view for 'facial_organs_1_eye', with the ID 'facial_organs_1_eye'.
   */
  public final FrameLayout facialOrgans1Eye;

  /**
   * A view for 'facial_organs_2_ear', with the ID 'facial_organs_2_ear'.
   */
  public final FrameLayout facialOrgans2Ear;

  /**
   * A view for 'facial_organs_3_nose', with the ID 'facial_organs_3_nose'.
   */
  public final FrameLayout facialOrgans3Nose;

  /**
   * A view for 'facial_organs_4_mouth', with the ID 'facial_organs_4_mouth'.
   */
  public final FrameLayout facialOrgans4Mouth;

  /**
   * A view for 'facial_organs_5_foot', with the ID 'facial_organs_5_foot'.
   */
  public final FrameLayout facialOrgans5Foot;

  /**
   * A view for 'foot_iv', with the ID 'foot_iv'.
   */
  public final ImageView footIv;

  /**
   * A view for 'foot_iv_descTv', with the ID 'foot_iv_descTv'.
   */
  public final TextView footIvDescTv;

  /**
   * A view for 'mom_change_tv', with the ID 'mom_change_tv'.
   */
  public final TextView momChangeTv;

  /**
   * A view for 'mouth_iv', with the ID 'mouth_iv'.
   */
  public final ImageView mouthIv;

  /**
   * A view for 'mouth_iv_descTv', with the ID 'mouth_iv_descTv'.
   */
  public final TextView mouthIvDescTv;

  /**
   * A view for 'nose_iv', with the ID 'nose_iv'.
   */
  public final ImageView noseIv;

  /**
   * A view for 'nose_iv_descTv', with the ID 'nose_iv_descTv'.
   */
  public final TextView noseIvDescTv;

  /**
   * A view for 'p_mom_change_tv_ll', with the ID 'p_mom_change_tv_ll'.
   */
  public final LinearLayout pMomChangeTvLl;

  /**
   * A view for 'pregnancy_detail_calendarLayout', with the ID 'pregnancy_detail_calendarLayout'.
   */
  public final CalendarLayout pregnancyDetailCalendarLayout;

  /**
   * A view for 'pregnancy_detail_calendarView', with the ID 'pregnancy_detail_calendarView'.
   */
  public final CalendarView pregnancyDetailCalendarView;

  /**
   * A view for 'pregnancy_detail_drawerclose_iv', with the ID 'pregnancy_detail_drawerclose_iv'.
   */
  public final ImageView pregnancyDetailDrawercloseIv;

  /**
   * A view for 'pregnancy_detail_fl', with the ID 'pregnancy_detail_fl'.
   */
  public final FrameLayout pregnancyDetailFl;

  /**
   * A view for 'pregnancy_detail_nestedScrollView', with the ID 'pregnancy_detail_nestedScrollView'
   * .
   */
  public final NestedScrollView pregnancyDetailNestedScrollView;

  /**
   * A view for 'pregnancy_detail_title_backFl', with the ID 'pregnancy_detail_title_backFl'.
   */
  public final FrameLayout pregnancyDetailTitleBackFl;

  /**
   * A view for 'pregnancy_detail_title_tv', with the ID 'pregnancy_detail_title_tv'.
   */
  public final TextView pregnancyDetailTitleTv;

  /**
   * A view for 'pregnancy_titleBar', with the ID 'pregnancy_titleBar'.
   */
  public final ImmersionStatusBarLayout pregnancyTitleBar;

  /**
   * A view for 'switch_status_btn', with the ID 'switch_status_btn'.
   */
  public final ImageButton switchStatusBtn;

  /**
   * A view for 'tip_tv', with the ID 'tip_tv'.
   */
  public final TextView tipTv;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. Each
   * field therefore holds a non-null view for the life of the binding. The argument order must
   * match the call at the end of bind one for one: many neighbours share a type, so a swap would
   * still compile but bind the wrong views.
   */
  private ActivityPregnancyDetailBinding(LinearLayout rootView, TextView approximate,
      ArcShapeConstraintLayout arcView, TextView babyChangeTv, LinearLayout babyFruit,
      SpottedView babyGrowthImg, LinearLayout babyHeight, TextView babyHeightTv,
      ImageView babySizeIv, TextView babySizeTv, ImageView babyStatusBg, LinearLayout babyWeight,
      TextView babyWeightTv, TextView childBirthTv, ConstraintLayout dateLayout, TextView dateTv,
      TextView daysTv, ImageView earIv, TextView earIvDescTv, ImageView eyeIv, TextView eyeIvDescTv,
      LinearLayout facialOrgans, FrameLayout facialOrgans1Eye, FrameLayout facialOrgans2Ear,
      FrameLayout facialOrgans3Nose, FrameLayout facialOrgans4Mouth, FrameLayout facialOrgans5Foot,
      ImageView footIv, TextView footIvDescTv, TextView momChangeTv, ImageView mouthIv,
      TextView mouthIvDescTv, ImageView noseIv, TextView noseIvDescTv, LinearLayout pMomChangeTvLl,
      CalendarLayout pregnancyDetailCalendarLayout, CalendarView pregnancyDetailCalendarView,
      ImageView pregnancyDetailDrawercloseIv, FrameLayout pregnancyDetailFl,
      NestedScrollView pregnancyDetailNestedScrollView, FrameLayout pregnancyDetailTitleBackFl,
      TextView pregnancyDetailTitleTv, ImmersionStatusBarLayout pregnancyTitleBar,
      ImageButton switchStatusBtn, TextView tipTv) {
    this.rootView = rootView;
    this.approximate = approximate;
    this.arcView = arcView;
    this.babyChangeTv = babyChangeTv;
    this.babyFruit = babyFruit;
    this.babyGrowthImg = babyGrowthImg;
    this.babyHeight = babyHeight;
    this.babyHeightTv = babyHeightTv;
    this.babySizeIv = babySizeIv;
    this.babySizeTv = babySizeTv;
    this.babyStatusBg = babyStatusBg;
    this.babyWeight = babyWeight;
    this.babyWeightTv = babyWeightTv;
    this.childBirthTv = childBirthTv;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.daysTv = daysTv;
    this.earIv = earIv;
    this.earIvDescTv = earIvDescTv;
    this.eyeIv = eyeIv;
    this.eyeIvDescTv = eyeIvDescTv;
    this.facialOrgans = facialOrgans;
    this.facialOrgans1Eye = facialOrgans1Eye;
    this.facialOrgans2Ear = facialOrgans2Ear;
    this.facialOrgans3Nose = facialOrgans3Nose;
    this.facialOrgans4Mouth = facialOrgans4Mouth;
    this.facialOrgans5Foot = facialOrgans5Foot;
    this.footIv = footIv;
    this.footIvDescTv = footIvDescTv;
    this.momChangeTv = momChangeTv;
    this.mouthIv = mouthIv;
    this.mouthIvDescTv = mouthIvDescTv;
    this.noseIv = noseIv;
    this.noseIvDescTv = noseIvDescTv;
    this.pMomChangeTvLl = pMomChangeTvLl;
    this.pregnancyDetailCalendarLayout = pregnancyDetailCalendarLayout;
    this.pregnancyDetailCalendarView = pregnancyDetailCalendarView;
    this.pregnancyDetailDrawercloseIv = pregnancyDetailDrawercloseIv;
    this.pregnancyDetailFl = pregnancyDetailFl;
    this.pregnancyDetailNestedScrollView = pregnancyDetailNestedScrollView;
    this.pregnancyDetailTitleBackFl = pregnancyDetailTitleBackFl;
    this.pregnancyDetailTitleTv = pregnancyDetailTitleTv;
    this.pregnancyTitleBar = pregnancyTitleBar;
    this.switchStatusBtn = switchStatusBtn;
    this.tipTv = tipTv;
  }

  /**
   * Returns the same view that was handed to bind, not a copy or a new inflation.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the XML root are not resolved against
   * any container. The returned tree is left detached, and the caller is expected to attach
   * getRoot(), for example through setContentView.
   */
  public static ActivityPregnancyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException. When it is false, parent may be null.
   */
  public static ActivityPregnancyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent. bind
    // needs that root both to search for children and to cast. parent is still passed so the root
    // receives layout parameters generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_pregnancy_detail, parent, false);
    // Adding after inflation gives the same tree as attachToRoot true, while keeping the returned
    // view as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated tree. findViewById searches rootView and all its descendants, so
   * every id below must occur somewhere under it. The first id not found stops the search and
   * raises NullPointerException naming that id. rootView must be a LinearLayout, or the cast
   * before construction throws ClassCastException.
   */
  public static ActivityPregnancyDetailBinding bind(View rootView) {
    // Always holds the id currently being looked up. After a break, the message below therefore
    // names exactly the view that was missing.
    int id;
    // Labelled block: any break skips the constructor and falls through to the throw after the
    // block. Only a complete set of views reaches the return.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are missing, only the
      // first in this order is reported.
      id = R.id.approximate;
      TextView approximate = rootView.findViewById(id);
      if (approximate == null) {
        break missingId;
      }

      id = R.id.arc_view;
      // findViewById infers its return type from the assignment. If the id exists but belongs to a
      // view of another class, the implicit cast here throws ClassCastException instead of taking
      // the missing-id path.
      ArcShapeConstraintLayout arcView = rootView.findViewById(id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.baby_change_tv;
      TextView babyChangeTv = rootView.findViewById(id);
      if (babyChangeTv == null) {
        break missingId;
      }

      id = R.id.baby_fruit;
      LinearLayout babyFruit = rootView.findViewById(id);
      if (babyFruit == null) {
        break missingId;
      }

      id = R.id.baby_growth_img;
      SpottedView babyGrowthImg = rootView.findViewById(id);
      if (babyGrowthImg == null) {
        break missingId;
      }

      id = R.id.baby_height;
      LinearLayout babyHeight = rootView.findViewById(id);
      if (babyHeight == null) {
        break missingId;
      }

      id = R.id.baby_height_tv;
      TextView babyHeightTv = rootView.findViewById(id);
      if (babyHeightTv == null) {
        break missingId;
      }

      id = R.id.baby_size_iv;
      ImageView babySizeIv = rootView.findViewById(id);
      if (babySizeIv == null) {
        break missingId;
      }

      id = R.id.baby_size_tv;
      TextView babySizeTv = rootView.findViewById(id);
      if (babySizeTv == null) {
        break missingId;
      }

      id = R.id.baby_status_bg;
      ImageView babyStatusBg = rootView.findViewById(id);
      if (babyStatusBg == null) {
        break missingId;
      }

      id = R.id.baby_weight;
      LinearLayout babyWeight = rootView.findViewById(id);
      if (babyWeight == null) {
        break missingId;
      }

      id = R.id.baby_weight_tv;
      TextView babyWeightTv = rootView.findViewById(id);
      if (babyWeightTv == null) {
        break missingId;
      }

      id = R.id.child_birth_tv;
      TextView childBirthTv = rootView.findViewById(id);
      if (childBirthTv == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = rootView.findViewById(id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.ear_iv;
      ImageView earIv = rootView.findViewById(id);
      if (earIv == null) {
        break missingId;
      }

      id = R.id.ear_iv_descTv;
      TextView earIvDescTv = rootView.findViewById(id);
      if (earIvDescTv == null) {
        break missingId;
      }

      id = R.id.eye_iv;
      ImageView eyeIv = rootView.findViewById(id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.eye_iv_descTv;
      TextView eyeIvDescTv = rootView.findViewById(id);
      if (eyeIvDescTv == null) {
        break missingId;
      }

      id = R.id.facial_organs;
      LinearLayout facialOrgans = rootView.findViewById(id);
      if (facialOrgans == null) {
        break missingId;
      }

      id = R.id.facial_organs_1_eye;
      FrameLayout facialOrgans1Eye = rootView.findViewById(id);
      if (facialOrgans1Eye == null) {
        break missingId;
      }

      id = R.id.facial_organs_2_ear;
      FrameLayout facialOrgans2Ear = rootView.findViewById(id);
      if (facialOrgans2Ear == null) {
        break missingId;
      }

      id = R.id.facial_organs_3_nose;
      FrameLayout facialOrgans3Nose = rootView.findViewById(id);
      if (facialOrgans3Nose == null) {
        break missingId;
      }

      id = R.id.facial_organs_4_mouth;
      FrameLayout facialOrgans4Mouth = rootView.findViewById(id);
      if (facialOrgans4Mouth == null) {
        break missingId;
      }

      id = R.id.facial_organs_5_foot;
      FrameLayout facialOrgans5Foot = rootView.findViewById(id);
      if (facialOrgans5Foot == null) {
        break missingId;
      }

      id = R.id.foot_iv;
      ImageView footIv = rootView.findViewById(id);
      if (footIv == null) {
        break missingId;
      }

      id = R.id.foot_iv_descTv;
      TextView footIvDescTv = rootView.findViewById(id);
      if (footIvDescTv == null) {
        break missingId;
      }

      id = R.id.mom_change_tv;
      TextView momChangeTv = rootView.findViewById(id);
      if (momChangeTv == null) {
        break missingId;
      }

      id = R.id.mouth_iv;
      ImageView mouthIv = rootView.findViewById(id);
      if (mouthIv == null) {
        break missingId;
      }

      id = R.id.mouth_iv_descTv;
      TextView mouthIvDescTv = rootView.findViewById(id);
      if (mouthIvDescTv == null) {
        break missingId;
      }

      id = R.id.nose_iv;
      ImageView noseIv = rootView.findViewById(id);
      if (noseIv == null) {
        break missingId;
      }

      id = R.id.nose_iv_descTv;
      TextView noseIvDescTv = rootView.findViewById(id);
      if (noseIvDescTv == null) {
        break missingId;
      }

      id = R.id.p_mom_change_tv_ll;
      LinearLayout pMomChangeTvLl = rootView.findViewById(id);
      if (pMomChangeTvLl == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_calendarLayout;
      CalendarLayout pregnancyDetailCalendarLayout = rootView.findViewById(id);
      if (pregnancyDetailCalendarLayout == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_calendarView;
      // The calendar layout and view come from an external library, but the same non-null rule
      // applies to them.
      CalendarView pregnancyDetailCalendarView = rootView.findViewById(id);
      if (pregnancyDetailCalendarView == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_drawerclose_iv;
      ImageView pregnancyDetailDrawercloseIv = rootView.findViewById(id);
      if (pregnancyDetailDrawercloseIv == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_fl;
      FrameLayout pregnancyDetailFl = rootView.findViewById(id);
      if (pregnancyDetailFl == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_nestedScrollView;
      NestedScrollView pregnancyDetailNestedScrollView = rootView.findViewById(id);
      if (pregnancyDetailNestedScrollView == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_title_backFl;
      FrameLayout pregnancyDetailTitleBackFl = rootView.findViewById(id);
      if (pregnancyDetailTitleBackFl == null) {
        break missingId;
      }

      id = R.id.pregnancy_detail_title_tv;
      TextView pregnancyDetailTitleTv = rootView.findViewById(id);
      if (pregnancyDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.pregnancy_titleBar;
      ImmersionStatusBarLayout pregnancyTitleBar = rootView.findViewById(id);
      if (pregnancyTitleBar == null) {
        break missingId;
      }

      id = R.id.switch_status_btn;
      ImageButton switchStatusBtn = rootView.findViewById(id);
      if (switchStatusBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found. A missing child is therefore
      // reported before a wrong root type.
      return new ActivityPregnancyDetailBinding((LinearLayout) rootView, approximate, arcView,
          babyChangeTv, babyFruit, babyGrowthImg, babyHeight, babyHeightTv, babySizeIv, babySizeTv,
          babyStatusBg, babyWeight, babyWeightTv, childBirthTv, dateLayout, dateTv, daysTv, earIv,
          earIvDescTv, eyeIv, eyeIvDescTv, facialOrgans, facialOrgans1Eye, facialOrgans2Ear,
          facialOrgans3Nose, facialOrgans4Mouth, facialOrgans5Foot, footIv, footIvDescTv,
          momChangeTv, mouthIv, mouthIvDescTv, noseIv, noseIvDescTv, pMomChangeTvLl,
          pregnancyDetailCalendarLayout, pregnancyDetailCalendarView, pregnancyDetailDrawercloseIv,
          pregnancyDetailFl, pregnancyDetailNestedScrollView, pregnancyDetailTitleBackFl,
          pregnancyDetailTitleTv, pregnancyTitleBar, switchStatusBtn, tipTv);
    }
    // The name has the form package:type/entry, e.g. com.galrilin.ofmom:id/tip_tv.
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, never a null return, so callers cannot receive a partially
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
