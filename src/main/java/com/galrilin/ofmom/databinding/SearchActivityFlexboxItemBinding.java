/*
 * Binds the search_activity_flexbox_item layout: inflate builds it and passes the root to bind,
 * which requires one TextView, search_flexbox_itemTv, and wraps it together with the
 * ConstraintLayout root.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class SearchActivityFlexboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchFlexboxItemTv;

  private SearchActivityFlexboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchFlexboxItemTv) {
    this.rootView = rootView;
    this.searchFlexboxItemTv = searchFlexboxItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is this layout's root, which bind then casts; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_activity_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityFlexboxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_flexbox_itemTv;
      TextView searchFlexboxItemTv = rootView.findViewById(id);
      if (searchFlexboxItemTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SearchActivityFlexboxItemBinding((ConstraintLayout) rootView, searchFlexboxItemTv);
    }
    // With a single lookup, this point is reached only when search_flexbox_itemTv is absent, so
    // the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
