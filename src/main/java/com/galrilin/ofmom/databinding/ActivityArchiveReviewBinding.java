/*
 * Gathers typed references to the sixteen views that the activity_archive_review layout needs
 * under a ConstraintLayout root. The views fall into three numbered content groups plus a status
 * bar and a title bar. Either inflate method routes the inflated tree into bind. bind looks the
 * ids up one at a time in the same order the constructor takes them, and it stops at the first
 * that is absent. A binding exists only when all sixteen are found, so every public field is
 * non-null and fixed for the binding's life.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityArchiveReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields for the first content group are a ConstraintLayout, a plain View, a TextView and an
   * ImageView, all looked up by content1 ids.
   */
  @NonNull
  public final ConstraintLayout archiveReviewActivityContent1Cl;

  /**
   * This field is typed as a plain View, so a view of any class carrying this id satisfies the
   * lookup with no cast failure possible. The same holds for the content2 line field.
   */
  @NonNull
  public final View archiveReviewActivityContent1ClLine;

  @NonNull
  public final TextView archiveReviewActivityContent1DescTv;

  @NonNull
  public final ImageView archiveReviewActivityContent1PaintIcon;

  @NonNull
  public final ConstraintLayout archiveReviewActivityContent2Cl;

  @NonNull
  public final View archiveReviewActivityContent2ClLine;

  /**
   * Together with the content2 ConstraintLayout, line View and TextView, this ImageView makes up
   * the second content group's four references.
   */
  @NonNull
  public final ImageView archiveReviewActivityContent2TimeIcon;

  @NonNull
  public final TextView archiveReviewActivityContent2TimeTv;

  /**
   * This is a Button, unlike the other clickable-looking views here. A view with this id of
   * another class throws ClassCastException at the lookup in bind.
   */
  @NonNull
  public final Button archiveReviewActivityContent3DeleteBtn;

  @NonNull
  public final TextView archiveReviewActivityContent3DescTv;

  /**
   * The RecyclerView is only found and stored here. No adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView archiveReviewActivityContent3Rv;

  /**
   * This field is typed as the app's own ImmersionStatusBarLayout, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final ImmersionStatusBarLayout archiveReviewActivityStatusbar;

  @NonNull
  public final ConstraintLayout archiveReviewActivityTitlebarCL;

  @NonNull
  public final FrameLayout archiveReviewActivityTitlebarCLBack;

  /**
   * The title bar has two TextViews, this modify one and the title. Both share a type, so their
   * positions in the constructor must not be swapped.
   */
  @NonNull
  public final TextView archiveReviewActivityTitlebarCLModifyTv;

  @NonNull
  public final TextView archiveReviewActivityTitlebarCLTitleTv;

  /**
   * The parameters follow the alphabetical order of their ids, which is also the order of the
   * lookups in bind. Several types repeat, for example five TextViews and three ConstraintLayouts
   * besides the root, so a reordered argument list could compile but store views in the wrong
   * fields.
   */
  private ActivityArchiveReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout archiveReviewActivityContent1Cl,
      @NonNull View archiveReviewActivityContent1ClLine,
      @NonNull TextView archiveReviewActivityContent1DescTv,
      @NonNull ImageView archiveReviewActivityContent1PaintIcon,
      @NonNull ConstraintLayout archiveReviewActivityContent2Cl,
      @NonNull View archiveReviewActivityContent2ClLine,
      @NonNull ImageView archiveReviewActivityContent2TimeIcon,
      @NonNull TextView archiveReviewActivityContent2TimeTv,
      @NonNull Button archiveReviewActivityContent3DeleteBtn,
      @NonNull TextView archiveReviewActivityContent3DescTv,
      @NonNull RecyclerView archiveReviewActivityContent3Rv,
      @NonNull ImmersionStatusBarLayout archiveReviewActivityStatusbar,
      @NonNull ConstraintLayout archiveReviewActivityTitlebarCL,
      @NonNull FrameLayout archiveReviewActivityTitlebarCLBack,
      @NonNull TextView archiveReviewActivityTitlebarCLModifyTv,
      @NonNull TextView archiveReviewActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.archiveReviewActivityContent1Cl = archiveReviewActivityContent1Cl;
    this.archiveReviewActivityContent1ClLine = archiveReviewActivityContent1ClLine;
    this.archiveReviewActivityContent1DescTv = archiveReviewActivityContent1DescTv;
    this.archiveReviewActivityContent1PaintIcon = archiveReviewActivityContent1PaintIcon;
    this.archiveReviewActivityContent2Cl = archiveReviewActivityContent2Cl;
    this.archiveReviewActivityContent2ClLine = archiveReviewActivityContent2ClLine;
    this.archiveReviewActivityContent2TimeIcon = archiveReviewActivityContent2TimeIcon;
    this.archiveReviewActivityContent2TimeTv = archiveReviewActivityContent2TimeTv;
    this.archiveReviewActivityContent3DeleteBtn = archiveReviewActivityContent3DeleteBtn;
    this.archiveReviewActivityContent3DescTv = archiveReviewActivityContent3DescTv;
    this.archiveReviewActivityContent3Rv = archiveReviewActivityContent3Rv;
    this.archiveReviewActivityStatusbar = archiveReviewActivityStatusbar;
    this.archiveReviewActivityTitlebarCL = archiveReviewActivityTitlebarCL;
    this.archiveReviewActivityTitlebarCLBack = archiveReviewActivityTitlebarCLBack;
    this.archiveReviewActivityTitlebarCLModifyTv = archiveReviewActivityTitlebarCLModifyTv;
    this.archiveReviewActivityTitlebarCLTitleTv = archiveReviewActivityTitlebarCLTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as ConstraintLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivityArchiveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and addView does so only when asked. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_archive_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All sixteen lookups run in sequence. The first null breaks out with id still on that view,
    // so at most one missing view is reported per call even if several are absent.
    missingId: {
      id = R.id.archive_review_activity_content1_cl;
      ConstraintLayout archiveReviewActivityContent1Cl = rootView.findViewById(id);
      if (archiveReviewActivityContent1Cl == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content1_cl_line;
      View archiveReviewActivityContent1ClLine = rootView.findViewById(id);
      if (archiveReviewActivityContent1ClLine == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content1_desc_tv;
      TextView archiveReviewActivityContent1DescTv = rootView.findViewById(id);
      if (archiveReviewActivityContent1DescTv == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content1_paint_icon;
      ImageView archiveReviewActivityContent1PaintIcon = rootView.findViewById(id);
      if (archiveReviewActivityContent1PaintIcon == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content2_cl;
      ConstraintLayout archiveReviewActivityContent2Cl = rootView.findViewById(id);
      if (archiveReviewActivityContent2Cl == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content2_cl_line;
      View archiveReviewActivityContent2ClLine = rootView.findViewById(id);
      if (archiveReviewActivityContent2ClLine == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content2_time_icon;
      ImageView archiveReviewActivityContent2TimeIcon = rootView.findViewById(id);
      if (archiveReviewActivityContent2TimeIcon == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content2_time_tv;
      TextView archiveReviewActivityContent2TimeTv = rootView.findViewById(id);
      if (archiveReviewActivityContent2TimeTv == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content3_delete_btn;
      // This lookup is the ninth of sixteen. If it fails, the RecyclerView, status bar and title
      // bar lookups after it are never tried.
      Button archiveReviewActivityContent3DeleteBtn = rootView.findViewById(id);
      if (archiveReviewActivityContent3DeleteBtn == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content3_desc_tv;
      TextView archiveReviewActivityContent3DescTv = rootView.findViewById(id);
      if (archiveReviewActivityContent3DescTv == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_content3_rv;
      RecyclerView archiveReviewActivityContent3Rv = rootView.findViewById(id);
      if (archiveReviewActivityContent3Rv == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_statusbar;
      ImmersionStatusBarLayout archiveReviewActivityStatusbar = rootView.findViewById(id);
      if (archiveReviewActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_titlebarCL;
      ConstraintLayout archiveReviewActivityTitlebarCL = rootView.findViewById(id);
      if (archiveReviewActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_titlebarCL_back;
      FrameLayout archiveReviewActivityTitlebarCLBack = rootView.findViewById(id);
      if (archiveReviewActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_titlebarCL_modifyTv;
      TextView archiveReviewActivityTitlebarCLModifyTv = rootView.findViewById(id);
      if (archiveReviewActivityTitlebarCLModifyTv == null) {
        break missingId;
      }

      id = R.id.archive_review_activity_titlebarCL_titleTv;
      TextView archiveReviewActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (archiveReviewActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ActivityArchiveReviewBinding((ConstraintLayout) rootView,
          archiveReviewActivityContent1Cl, archiveReviewActivityContent1ClLine,
          archiveReviewActivityContent1DescTv, archiveReviewActivityContent1PaintIcon,
          archiveReviewActivityContent2Cl, archiveReviewActivityContent2ClLine,
          archiveReviewActivityContent2TimeIcon, archiveReviewActivityContent2TimeTv,
          archiveReviewActivityContent3DeleteBtn, archiveReviewActivityContent3DescTv,
          archiveReviewActivityContent3Rv, archiveReviewActivityStatusbar,
          archiveReviewActivityTitlebarCL, archiveReviewActivityTitlebarCLBack,
          archiveReviewActivityTitlebarCLModifyTv, archiveReviewActivityTitlebarCLTitleTv);
    }
    // Example: if everything up to content3_desc_tv exists but archive_review_activity_content3_rv
    // does not, the eleventh lookup breaks out. The exception message then ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
