/*
 * Binds one archive-add item, holding its image view, rounded frame view and delete image button.
 * Inflation builds the view tree and passes its root to bind. bind resolves the three children by
 * ID in a fixed order. It either returns a binding that holds them or throws, naming the first ID
 * it could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class ArchiveAddAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton archiveAddAdapterItemDeleteImgBtn;

  @NonNull
  public final ImageView archiveAddAdapterItemIv;

  @NonNull
  public final RoundRectView archiveAddAdapterItemParent;

  private ArchiveAddAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton archiveAddAdapterItemDeleteImgBtn,
      @NonNull ImageView archiveAddAdapterItemIv,
      @NonNull RoundRectView archiveAddAdapterItemParent) {
    this.rootView = rootView;
    this.archiveAddAdapterItemDeleteImgBtn = archiveAddAdapterItemDeleteImgBtn;
    this.archiveAddAdapterItemIv = archiveAddAdapterItemIv;
    this.archiveAddAdapterItemParent = archiveAddAdapterItemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveAddAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_width and layout_height are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveAddAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.archive_add_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveAddAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The delete button is looked up first. If both it and the image were missing, the message
      // would name the delete button's ID.
      id = R.id.archive_add_adapter_item_delete_imgBtn;
      ImageButton archiveAddAdapterItemDeleteImgBtn = (ImageButton) rootView.findViewById(id);
      if (archiveAddAdapterItemDeleteImgBtn == null) {
        break missingId;
      }

      id = R.id.archive_add_adapter_item_iv;
      ImageView archiveAddAdapterItemIv = (ImageView) rootView.findViewById(id);
      if (archiveAddAdapterItemIv == null) {
        break missingId;
      }

      id = R.id.archive_add_adapter_item_parent;
      // The cast throws ClassCastException if the view with this ID is not a RoundRectView.
      RoundRectView archiveAddAdapterItemParent = (RoundRectView) rootView.findViewById(id);
      if (archiveAddAdapterItemParent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ArchiveAddAdapterItemBinding((ConstraintLayout) rootView,
          archiveAddAdapterItemDeleteImgBtn, archiveAddAdapterItemIv, archiveAddAdapterItemParent);
    }
    // If only archive_add_adapter_item_parent were absent, id still holds that value from its
    // assignment, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
