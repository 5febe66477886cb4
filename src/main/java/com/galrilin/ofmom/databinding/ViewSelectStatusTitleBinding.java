/*
 * Binds the view_select_status_title layout: a ConstraintLayout root holding a title image and a
 * title text. The inflate overloads inflate the layout and hand the result to bind, and bind also
 * accepts views inflated elsewhere. Both children must be present or a NullPointerException names
 * the missing one.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ViewSelectStatusTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  private ViewSelectStatusTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectStatusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplied, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectStatusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below performs any attachment and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_select_status_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectStatusTitleBinding bind(@NonNull View rootView) {
    int id;
    // title_img is checked before title_text, and the first one missing stays in id when the block
    // is left.
    missingId: {
      id = R.id.title_img;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when both lookups found views; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewSelectStatusTitleBinding((ConstraintLayout) rootView, titleImg, titleText);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
