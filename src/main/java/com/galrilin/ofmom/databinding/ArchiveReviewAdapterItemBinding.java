/*
 * Binds one archive review item, holding an image view and a rounded frame view under a
 * ConstraintLayout root. Both inflate methods build the view and hand its root to bind. bind finds
 * the two children by ID and returns the binding, or throws naming the first ID it could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class ArchiveReviewAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView archiveReviewAdapterItemIv;

  @NonNull
  public final RoundRectView archiveReviewAdapterItemParent;

  private ArchiveReviewAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView archiveReviewAdapterItemIv,
      @NonNull RoundRectView archiveReviewAdapterItemParent) {
    this.rootView = rootView;
    this.archiveReviewAdapterItemIv = archiveReviewAdapterItemIv;
    this.archiveReviewAdapterItemParent = archiveReviewAdapterItemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveReviewAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveReviewAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.archive_review_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveReviewAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The image is looked up before the frame, so if the image is absent the frame is never
      // checked and the image's ID is reported.
      id = R.id.archive_review_adapter_item_iv;
      ImageView archiveReviewAdapterItemIv = (ImageView) rootView.findViewById(id);
      if (archiveReviewAdapterItemIv == null) {
        break missingId;
      }

      id = R.id.archive_review_adapter_item_parent;
      // The cast throws ClassCastException if the view with this ID is not a RoundRectView.
      RoundRectView archiveReviewAdapterItemParent = (RoundRectView) rootView.findViewById(id);
      if (archiveReviewAdapterItemParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top element fails here.
      return new ArchiveReviewAdapterItemBinding((ConstraintLayout) rootView,
          archiveReviewAdapterItemIv, archiveReviewAdapterItemParent);
    }
    // Reached only by a break, with id holding the missing view's ID, which getResourceName turns
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
