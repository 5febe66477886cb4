/*
 * Binds the inner item shown in an archive list row: an image view and a rounded frame view under
 * a ConstraintLayout root. Inflation passes the new root to bind. bind looks up the two children
 * in order and returns a binding, or throws a NullPointerException naming the first missing ID.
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

public final class ArchiveListAdapterItemInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView archiveListAdapterItemInnerItemIv;

  @NonNull
  public final RoundRectView archiveListAdapterItemInnerItemRrv;

  private ArchiveListAdapterItemInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView archiveListAdapterItemInnerItemIv,
      @NonNull RoundRectView archiveListAdapterItemInnerItemRrv) {
    this.rootView = rootView;
    this.archiveListAdapterItemInnerItemIv = archiveListAdapterItemInnerItemIv;
    this.archiveListAdapterItemInnerItemRrv = archiveListAdapterItemInnerItemRrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveListAdapterItemInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveListAdapterItemInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by the addView below, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.archive_list_adapter_item_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveListAdapterItemInnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The image is checked before the frame. If both were missing, the error would name
      // archive_list_adapter_item_inner_item_iv.
      id = R.id.archive_list_adapter_item_inner_item_iv;
      ImageView archiveListAdapterItemInnerItemIv = (ImageView) rootView.findViewById(id);
      if (archiveListAdapterItemInnerItemIv == null) {
        break missingId;
      }

      id = R.id.archive_list_adapter_item_inner_item_rrv;
      // The cast throws ClassCastException if the view with this ID is not a RoundRectView.
      RoundRectView archiveListAdapterItemInnerItemRrv = (RoundRectView) rootView.findViewById(id);
      if (archiveListAdapterItemInnerItemRrv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ArchiveListAdapterItemInnerItemBinding((ConstraintLayout) rootView,
          archiveListAdapterItemInnerItemIv, archiveListAdapterItemInnerItemRrv);
    }
    // getResourceName maps the missing numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
