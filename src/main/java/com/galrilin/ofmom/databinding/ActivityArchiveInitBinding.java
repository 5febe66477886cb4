/*
 * Holds typed references to the root LinearLayoutCompat of the activity_archive_init layout, one
 * ImageView, and a title bar made of a ConstraintLayout, a FrameLayout and a TextView. Both
 * inflate methods end in bind, and bind can also be given a tree that is already inflated. The
 * private constructor sets the references once. bind either returns a binding with all four views
 * present or throws, so callers never see a partly filled binding.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityArchiveInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView archiveInitActivityAddIv;

  @NonNull
  public final ConstraintLayout archiveInitActivityTitlebarCL;

  @NonNull
  public final FrameLayout archiveInitActivityTitlebarCLBack;

  @NonNull
  public final TextView archiveInitActivityTitlebarCLTitleTv;

  private ActivityArchiveInitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView archiveInitActivityAddIv,
      @NonNull ConstraintLayout archiveInitActivityTitlebarCL,
      @NonNull FrameLayout archiveInitActivityTitlebarCLBack,
      @NonNull TextView archiveInitActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.archiveInitActivityAddIv = archiveInitActivityAddIv;
    this.archiveInitActivityTitlebarCL = archiveInitActivityTitlebarCL;
    this.archiveInitActivityTitlebarCLBack = archiveInitActivityTitlebarCLBack;
    this.archiveInitActivityTitlebarCLTitleTv = archiveInitActivityTitlebarCLTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done by addView below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_archive_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveInitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return with id still set to the failed lookup, so only the first
    // missing view is reported and the later lookups are skipped.
    missingId: {
      id = R.id.archive_init_activity_add_iv;
      ImageView archiveInitActivityAddIv = rootView.findViewById(id);
      if (archiveInitActivityAddIv == null) {
        break missingId;
      }

      id = R.id.archive_init_activity_titlebarCL;
      ConstraintLayout archiveInitActivityTitlebarCL = rootView.findViewById(id);
      if (archiveInitActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.archive_init_activity_titlebarCL_back;
      FrameLayout archiveInitActivityTitlebarCLBack = rootView.findViewById(id);
      if (archiveInitActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.archive_init_activity_titlebarCL_titleTv;
      TextView archiveInitActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (archiveInitActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityArchiveInitBinding((LinearLayoutCompat) rootView, archiveInitActivityAddIv,
          archiveInitActivityTitlebarCL, archiveInitActivityTitlebarCLBack,
          archiveInitActivityTitlebarCLTitleTv);
    }
    // This is reached only through a break. For example, if the title TextView is absent, the
    // first three lookups pass, id is left as archive_init_activity_titlebarCL_titleTv, and the
    // message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
