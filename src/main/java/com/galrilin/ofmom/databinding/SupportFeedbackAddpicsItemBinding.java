/*
 * Binds the support_feedback_addpics_item layout: a ConstraintLayout root holding two ImageViews
 * and a RoundRectView, each looked up once by ID. The inflate overloads inflate the resource and
 * pass its root to bind, which fills every field or throws a NullPointerException naming the first
 * ID it could not find.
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

public final class SupportFeedbackAddpicsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView supportFeedbackPicsItemDeleteIcon;

  @NonNull
  public final ImageView supportFeedbackPicsItemIv;

  /**
   * RoundRectView comes from the shapeofview library; bind casts the found view to it, so the
   * layout must use that class or a subclass at this ID.
   */
  @NonNull
  public final RoundRectView supportFeedbackPicsItemParent;

  private SupportFeedbackAddpicsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView supportFeedbackPicsItemDeleteIcon,
      @NonNull ImageView supportFeedbackPicsItemIv,
      @NonNull RoundRectView supportFeedbackPicsItemParent) {
    this.rootView = rootView;
    this.supportFeedbackPicsItemDeleteIcon = supportFeedbackPicsItemDeleteIcon;
    this.supportFeedbackPicsItemIv = supportFeedbackPicsItemIv;
    this.supportFeedbackPicsItemParent = supportFeedbackPicsItemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFeedbackAddpicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFeedbackAddpicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. When attachToParent is
    // true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.support_feedback_addpics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFeedbackAddpicsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as delete icon, image, then parent; with several IDs missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.support_feedback_pics_item_delete_icon;
      ImageView supportFeedbackPicsItemDeleteIcon = (ImageView) rootView.findViewById(id);
      if (supportFeedbackPicsItemDeleteIcon == null) {
        break missingId;
      }

      id = R.id.support_feedback_pics_item_iv;
      ImageView supportFeedbackPicsItemIv = (ImageView) rootView.findViewById(id);
      if (supportFeedbackPicsItemIv == null) {
        break missingId;
      }

      id = R.id.support_feedback_pics_item_parent;
      // A view of another class under this ID throws ClassCastException here, before the null
      // check.
      RoundRectView supportFeedbackPicsItemParent = (RoundRectView) rootView.findViewById(id);
      if (supportFeedbackPicsItemParent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the tree's top view
      // is another class.
      return new SupportFeedbackAddpicsItemBinding((ConstraintLayout) rootView,
          supportFeedbackPicsItemDeleteIcon, supportFeedbackPicsItemIv,
          supportFeedbackPicsItemParent);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
