/*
 * Binds the yuezi_select_shaixuan_layout layout, rooted in a ConstraintLayout, to its single child
 * view yueziSelectShaixuanTopline, typed as plain View. inflate builds the tree and passes it to
 * bind. bind looks up that one ID and throws with its resource name if it is absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class YueziSelectShaixuanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View yueziSelectShaixuanTopline;

  private YueziSelectShaixuanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View yueziSelectShaixuanTopline) {
    this.rootView = rootView;
    this.yueziSelectShaixuanTopline = yueziSelectShaixuanTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YueziSelectShaixuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YueziSelectShaixuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied by addView below, and true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.yuezi_select_shaixuan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YueziSelectShaixuanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yuezi_select_shaixuan_topline;
      View yueziSelectShaixuanTopline = rootView.findViewById(id);
      if (yueziSelectShaixuanTopline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind is given a ConstraintLayout.
      return new YueziSelectShaixuanLayoutBinding((ConstraintLayout) rootView,
          yueziSelectShaixuanTopline);
    }
    // With only one lookup, reaching this point means yuezi_select_shaixuan_topline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
