/*
 * Binds the view_cell layout: a ConstraintLayout root holding an image button, a title text, a
 * value text and a text for the value's unit. Callers either inflate a fresh copy, which then
 * passes through bind, or call bind on a view inflated elsewhere. Both paths fail fast if any of
 * the four children is absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton endIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView valueUnitTv;

  private ViewCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton endIcon,
      @NonNull TextView titleTv, @NonNull TextView valueTv, @NonNull TextView valueUnitTv) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
    this.valueUnitTv = valueUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply; the view is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order end_icon, title_tv, value_tv, value_unit_tv; if title_tv is absent,
    // for example, the break leaves id equal to R.id.title_tv and value_tv is never searched.
    missingId: {
      id = R.id.end_icon;
      ImageButton endIcon = rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.value_unit_tv;
      TextView valueUnitTv = rootView.findViewById(id);
      if (valueUnitTv == null) {
        break missingId;
      }

      // Falling through to here means all four children were found; a root that is not a
      // ConstraintLayout makes the cast throw ClassCastException.
      return new ViewCellBinding((ConstraintLayout) rootView, endIcon, titleTv, valueTv,
          valueUnitTv);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
