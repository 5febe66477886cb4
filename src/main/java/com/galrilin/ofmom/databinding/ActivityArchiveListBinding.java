/*
 * Gathers typed references to the eight views of the activity_archive_list layout under a
 * LinearLayoutCompat root. The views are two ImageViews, two LinearLayoutCompat containers, a
 * RecyclerView, and a title bar made of a ConstraintLayout, a FrameLayout and a TextView.
 * Inflating goes through the two inflate methods into bind, and bind checks each id in turn. The
 * binding is built only when every lookup succeeds, so each public field is non-null from
 * construction on and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityArchiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field is looked up with R.id.archive_init_activity_add_iv, the same id
   * ActivityArchiveInitBinding uses. The activity_archive_list layout must therefore also contain
   * a view with that id, or bind throws at the first lookup.
   */
  @NonNull
  public final ImageView archiveInitActivityAddIv;

  @NonNull
  public final ImageView archiveListActivityAddIv;

  /**
   * The two LinearLayoutCompat fields share a type, so the constructor arguments for them must
   * keep the order hasdata then nodata. Swapping them would still compile.
   */
  @NonNull
  public final LinearLayoutCompat archiveListActivityLlcHasdata;

  @NonNull
  public final LinearLayoutCompat archiveListActivityLlcNodata;

  @NonNull
  public final RecyclerView archiveListActivityRv;

  @NonNull
  public final ConstraintLayout archiveListActivityTitlebarCL;

  @NonNull
  public final FrameLayout archiveListActivityTitlebarCLBack;

  @NonNull
  public final TextView archiveListActivityTitlebarCLTitleTv;

  private ActivityArchiveListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView archiveInitActivityAddIv, @NonNull ImageView archiveListActivityAddIv,
      @NonNull LinearLayoutCompat archiveListActivityLlcHasdata,
      @NonNull LinearLayoutCompat archiveListActivityLlcNodata,
      @NonNull RecyclerView archiveListActivityRv,
      @NonNull ConstraintLayout archiveListActivityTitlebarCL,
      @NonNull FrameLayout archiveListActivityTitlebarCLBack,
      @NonNull TextView archiveListActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.archiveInitActivityAddIv = archiveInitActivityAddIv;
    this.archiveListActivityAddIv = archiveListActivityAddIv;
    this.archiveListActivityLlcHasdata = archiveListActivityLlcHasdata;
    this.archiveListActivityLlcNodata = archiveListActivityLlcNodata;
    this.archiveListActivityRv = archiveListActivityRv;
    this.archiveListActivityTitlebarCL = archiveListActivityTitlebarCL;
    this.archiveListActivityTitlebarCLBack = archiveListActivityTitlebarCLBack;
    this.archiveListActivityTitlebarCLTitleTv = archiveListActivityTitlebarCLTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is narrowed from View to LinearLayoutCompat, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, giving a root without container layout params
    // that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false inside the inflater and done by addView on request. Passing true
    // with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_archive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first null. With id left on that lookup,
    // the code after this block builds the error.
    missingId: {
      id = R.id.archive_init_activity_add_iv;
      ImageView archiveInitActivityAddIv = rootView.findViewById(id);
      if (archiveInitActivityAddIv == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_add_iv;
      ImageView archiveListActivityAddIv = rootView.findViewById(id);
      if (archiveListActivityAddIv == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_llc_hasdata;
      LinearLayoutCompat archiveListActivityLlcHasdata = rootView.findViewById(id);
      if (archiveListActivityLlcHasdata == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_llc_nodata;
      LinearLayoutCompat archiveListActivityLlcNodata = rootView.findViewById(id);
      if (archiveListActivityLlcNodata == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_rv;
      RecyclerView archiveListActivityRv = rootView.findViewById(id);
      if (archiveListActivityRv == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_titlebarCL;
      ConstraintLayout archiveListActivityTitlebarCL = rootView.findViewById(id);
      if (archiveListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_titlebarCL_back;
      FrameLayout archiveListActivityTitlebarCLBack = rootView.findViewById(id);
      if (archiveListActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.archive_list_activity_titlebarCL_titleTv;
      TextView archiveListActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (archiveListActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is reached only after all eight views are found, and it
      // fails with ClassCastException if the root has another type.
      return new ActivityArchiveListBinding((LinearLayoutCompat) rootView, archiveInitActivityAddIv,
          archiveListActivityAddIv, archiveListActivityLlcHasdata, archiveListActivityLlcNodata,
          archiveListActivityRv, archiveListActivityTitlebarCL, archiveListActivityTitlebarCLBack,
          archiveListActivityTitlebarCLTitleTv);
    }
    // Example: if the layout has both add icons and both containers but no
    // archive_list_activity_rv, the fifth lookup breaks out. The message then names
    // archive_list_activity_rv, and the three title bar lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
