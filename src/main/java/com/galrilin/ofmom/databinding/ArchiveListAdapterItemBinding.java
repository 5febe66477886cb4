/*
 * Binds one archive list row made of two header text views and a nested RecyclerView. inflate
 * creates the row and passes its root to bind. bind finds each child by ID and builds the binding,
 * or throws naming the first missing ID. The RecyclerView is only referenced here; no adapter or
 * layout manager is attached to it by this class.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ArchiveListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView archiveListAdapterItemHeadTimeTv;

  @NonNull
  public final TextView archiveListAdapterItemHeadTitleTv;

  /**
   * Held exactly as found in the row; whoever uses the binding supplies its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView archiveListAdapterItemRv;

  private ArchiveListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView archiveListAdapterItemHeadTimeTv,
      @NonNull TextView archiveListAdapterItemHeadTitleTv,
      @NonNull RecyclerView archiveListAdapterItemRv) {
    this.rootView = rootView;
    this.archiveListAdapterItemHeadTimeTv = archiveListAdapterItemHeadTimeTv;
    this.archiveListAdapterItemHeadTitleTv = archiveListAdapterItemHeadTitleTv;
    this.archiveListAdapterItemRv = archiveListAdapterItemRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.archive_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveListAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The time view is checked first, then the title view, then the list. The first null in that
      // order decides which ID the error names.
      id = R.id.archive_list_adapter_item_head_time_tv;
      TextView archiveListAdapterItemHeadTimeTv = (TextView) rootView.findViewById(id);
      if (archiveListAdapterItemHeadTimeTv == null) {
        break missingId;
      }

      id = R.id.archive_list_adapter_item_head_title_tv;
      TextView archiveListAdapterItemHeadTitleTv = (TextView) rootView.findViewById(id);
      if (archiveListAdapterItemHeadTitleTv == null) {
        break missingId;
      }

      id = R.id.archive_list_adapter_item_rv;
      // The cast throws ClassCastException if the view with this ID is not a RecyclerView.
      RecyclerView archiveListAdapterItemRv = (RecyclerView) rootView.findViewById(id);
      if (archiveListAdapterItemRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ArchiveListAdapterItemBinding((ConstraintLayout) rootView,
          archiveListAdapterItemHeadTimeTv, archiveListAdapterItemHeadTitleTv,
          archiveListAdapterItemRv);
    }
    // id still holds the last ID assigned before the break, which is the missing one, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
