/*
 * Binds the custom marker view layout: a ConstraintLayout root with a date TextView and a value
 * TextView. bind checks the two ids in that order and throws on the first one absent.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Holds the very same object as rootView and getRoot. It is set by casting the root rather than
   * by an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView valueTv;

  private CustomMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull ConstraintLayout root, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.root = root;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after date_tv has been found but before value_tv is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private rootView and once as the public root field.
      return new CustomMarkerViewBinding((ConstraintLayout) rootView, dateTv, root, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
