/*
 * Binds the dialog_select_portrait layout, whose LinearLayout root holds three TextViews: cancel,
 * choose from gallery and take a picture. Either inflate overload inflates the tree and hands its
 * root to bind. bind resolves the three views, or throws a NullPointerException naming the first
 * one that is absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class DialogSelectPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView selectGalleryTv;

  @NonNull
  public final TextView takePictureTv;

  /**
   * The fields are final and set only here, so a binding never switches to other views after bind
   * returns.
   */
  private DialogSelectPortraitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView selectGalleryTv, @NonNull TextView takePictureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.selectGalleryTv = selectGalleryTv;
    this.takePictureTv = takePictureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cancel_tv, select_gallery_tv and take_picture_tv lookups run in that order. A break
    // leaves id on the first view that returned null.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.select_gallery_tv;
      TextView selectGalleryTv = rootView.findViewById(id);
      if (selectGalleryTv == null) {
        break missingId;
      }

      id = R.id.take_picture_tv;
      TextView takePictureTv = rootView.findViewById(id);
      if (takePictureTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new DialogSelectPortraitBinding((LinearLayout) rootView, cancelTv, selectGalleryTv,
          takePictureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
