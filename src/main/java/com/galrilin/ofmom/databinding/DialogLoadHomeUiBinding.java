/*
 * Binds dialog_load_home_ui: a FrameLayout root holding an image, a close image and a
 * RoundRectView. inflate builds the tree, and bind looks up the three views by id, returning a
 * full binding or throwing a NullPointerException that names the first id it could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class DialogLoadHomeUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogLoadHomeuiIv;

  @NonNull
  public final ImageView dialogLoadHomeuiIvClose;

  /**
   * Found by id like the two images rather than taken as the root; findViewById searches all
   * descendants, so views nested inside it are still found from the root.
   */
  @NonNull
  public final RoundRectView dialogLoadHomeuiIvParent;

  private DialogLoadHomeUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogLoadHomeuiIv, @NonNull ImageView dialogLoadHomeuiIvClose,
      @NonNull RoundRectView dialogLoadHomeuiIvParent) {
    this.rootView = rootView;
    this.dialogLoadHomeuiIv = dialogLoadHomeuiIv;
    this.dialogLoadHomeuiIvClose = dialogLoadHomeuiIvClose;
    this.dialogLoadHomeuiIvParent = dialogLoadHomeuiIvParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadHomeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated root is returned and attached by
    // addView if asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_load_home_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadHomeUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: if both images are missing, the message names
    // dialog_load_homeui_iv, since the first break stops the search.
    missingId: {
      id = R.id.dialog_load_homeui_iv;
      ImageView dialogLoadHomeuiIv = rootView.findViewById(id);
      if (dialogLoadHomeuiIv == null) {
        break missingId;
      }

      id = R.id.dialog_load_homeui_iv_close;
      ImageView dialogLoadHomeuiIvClose = rootView.findViewById(id);
      if (dialogLoadHomeuiIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_load_homeui_iv_parent;
      RoundRectView dialogLoadHomeuiIvParent = rootView.findViewById(id);
      if (dialogLoadHomeuiIvParent == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a FrameLayout, even though all three
      // lookups passed.
      return new DialogLoadHomeUiBinding((FrameLayout) rootView, dialogLoadHomeuiIv,
          dialogLoadHomeuiIvClose, dialogLoadHomeuiIvParent);
    }
    // Names the first id not found, e.g. "com.galrilin.ofmom:id/dialog_load_homeui_iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
