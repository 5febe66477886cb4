/*
 * Binds the five views of the activity_archive_pic_preview layout under a ConstraintLayout root.
 * They are a PhotoView, an ImmersionStatusBarLayout, and a title bar made of a ConstraintLayout, a
 * FrameLayout and a TextView. The shorter inflate passes a null parent, the longer one inflates
 * and can attach, and both hand the root to bind. bind performs the id lookups, and the private
 * constructor only stores what bind found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.lxj.xpopup.photoview.PhotoView;

public final class ActivityArchivePicPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PhotoView is the class from the xpopup library's photoview package, not a framework view. The
   * view with this id in the layout must be of that class.
   */
  @NonNull
  public final PhotoView archivePicPreviewActivityPhotoview;

  /**
   * findViewById is generic, so assigning its result to this field's type adds a cast at the
   * lookup. A view that has this id but a different class throws ClassCastException there, rather
   * than being reported as missing.
   */
  @NonNull
  public final ImmersionStatusBarLayout archivePicPreviewActivityStatusbar;

  @NonNull
  public final ConstraintLayout archivePicPreviewActivityTitlebarCL;

  @NonNull
  public final FrameLayout archivePicPreviewActivityTitlebarCLBack;

  @NonNull
  public final TextView archivePicPreviewActivityTitlebarCLTitleTv;

  private ActivityArchivePicPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView archivePicPreviewActivityPhotoview,
      @NonNull ImmersionStatusBarLayout archivePicPreviewActivityStatusbar,
      @NonNull ConstraintLayout archivePicPreviewActivityTitlebarCL,
      @NonNull FrameLayout archivePicPreviewActivityTitlebarCLBack,
      @NonNull TextView archivePicPreviewActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.archivePicPreviewActivityPhotoview = archivePicPreviewActivityPhotoview;
    this.archivePicPreviewActivityStatusbar = archivePicPreviewActivityStatusbar;
    this.archivePicPreviewActivityTitlebarCL = archivePicPreviewActivityTitlebarCL;
    this.archivePicPreviewActivityTitlebarCLBack = archivePicPreviewActivityTitlebarCLBack;
    this.archivePicPreviewActivityTitlebarCLTitleTv = archivePicPreviewActivityTitlebarCLTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as ConstraintLayout, matching the cast that bind applies when it builds
    // the binding.
    return rootView;
  }

  @NonNull
  public static ActivityArchivePicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivePicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take that parent's layout
    // params. When attachToParent is true, addView below attaches it, and with a null parent that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_archive_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivePicPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id on the lookup that found nothing. The return inside the
    // block means the code after it runs only on a break.
    missingId: {
      id = R.id.archive_pic_preview_activity_photoview;
      PhotoView archivePicPreviewActivityPhotoview = rootView.findViewById(id);
      if (archivePicPreviewActivityPhotoview == null) {
        break missingId;
      }

      id = R.id.archive_pic_preview_activity_statusbar;
      ImmersionStatusBarLayout archivePicPreviewActivityStatusbar = rootView.findViewById(id);
      if (archivePicPreviewActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.archive_pic_preview_activity_titlebarCL;
      ConstraintLayout archivePicPreviewActivityTitlebarCL = rootView.findViewById(id);
      if (archivePicPreviewActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.archive_pic_preview_activity_titlebarCL_back;
      FrameLayout archivePicPreviewActivityTitlebarCLBack = rootView.findViewById(id);
      if (archivePicPreviewActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.archive_pic_preview_activity_titlebarCL_titleTv;
      TextView archivePicPreviewActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (archivePicPreviewActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // The root is cast only once all five lookups have succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here, even though every child view was found.
      return new ActivityArchivePicPreviewBinding((ConstraintLayout) rootView,
          archivePicPreviewActivityPhotoview, archivePicPreviewActivityStatusbar,
          archivePicPreviewActivityTitlebarCL, archivePicPreviewActivityTitlebarCLBack,
          archivePicPreviewActivityTitlebarCLTitleTv);
    }
    // Example: with the PhotoView present but no archive_pic_preview_activity_statusbar view, the
    // second lookup breaks out. The message then ends with that id's package:type/entry name, and
    // the title bar is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
