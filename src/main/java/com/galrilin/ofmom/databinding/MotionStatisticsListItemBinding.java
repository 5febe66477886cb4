/*
 * Wraps one inflated list-item layout and exposes its eight required child views, two
 * ConstraintLayouts and six TextViews, as typed final fields. Callers either inflate the layout
 * with one of the two inflate methods or pass an already inflated view to bind. Every path ends in
 * bind, which finds each child under the root and builds the holder only when all of them are
 * present. A missing child stops construction with an exception that names the first absent id, so
 * no half-filled instance can exist.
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

/**
 * Instances never change: every field is final and set once, and only bind can reach the private
 * constructor.
 */
public final class MotionStatisticsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout motionStatisticItemBottomCl;

  @NonNull
  public final TextView motionStatisticItemBottomDuration;

  @NonNull
  public final TextView motionStatisticItemBottomDurationUnit;

  @NonNull
  public final TextView motionStatisticItemBottomTitle;

  @NonNull
  public final ConstraintLayout motionStatisticItemTopCl;

  @NonNull
  public final TextView motionStatisticItemTopDuration;

  @NonNull
  public final TextView motionStatisticItemTopDurationUnit;

  @NonNull
  public final TextView motionStatisticItemTopTitle;

  /**
   * Private, so the null checks in bind are the only way in; the views are stored as given, with
   * no further checks.
   */
  private MotionStatisticsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout motionStatisticItemBottomCl,
      @NonNull TextView motionStatisticItemBottomDuration,
      @NonNull TextView motionStatisticItemBottomDurationUnit,
      @NonNull TextView motionStatisticItemBottomTitle,
      @NonNull ConstraintLayout motionStatisticItemTopCl,
      @NonNull TextView motionStatisticItemTopDuration,
      @NonNull TextView motionStatisticItemTopDurationUnit,
      @NonNull TextView motionStatisticItemTopTitle) {
    this.rootView = rootView;
    this.motionStatisticItemBottomCl = motionStatisticItemBottomCl;
    this.motionStatisticItemBottomDuration = motionStatisticItemBottomDuration;
    this.motionStatisticItemBottomDurationUnit = motionStatisticItemBottomDurationUnit;
    this.motionStatisticItemBottomTitle = motionStatisticItemBottomTitle;
    this.motionStatisticItemTopCl = motionStatisticItemTopCl;
    this.motionStatisticItemTopDuration = motionStatisticItemTopDuration;
    this.motionStatisticItemTopDurationUnit = motionStatisticItemTopDurationUnit;
    this.motionStatisticItemTopTitle = motionStatisticItemTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, typed as the layout's top-level
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MotionStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and the parent only supplies layout params. Attaching is done
    // by hand below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.motion_statistics_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionStatisticsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below and skip the
    // constructor call. At that point id still holds the id of the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported. findViewById searches the root and all of its descendants.
      id = R.id.motion_statistic_item_bottom_cl;
      ConstraintLayout motionStatisticItemBottomCl = rootView.findViewById(id);
      if (motionStatisticItemBottomCl == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_bottom_duration;
      TextView motionStatisticItemBottomDuration = rootView.findViewById(id);
      if (motionStatisticItemBottomDuration == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_bottom_durationUnit;
      TextView motionStatisticItemBottomDurationUnit = rootView.findViewById(id);
      if (motionStatisticItemBottomDurationUnit == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_bottom_title;
      TextView motionStatisticItemBottomTitle = rootView.findViewById(id);
      if (motionStatisticItemBottomTitle == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_top_cl;
      ConstraintLayout motionStatisticItemTopCl = rootView.findViewById(id);
      if (motionStatisticItemTopCl == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_top_duration;
      TextView motionStatisticItemTopDuration = rootView.findViewById(id);
      if (motionStatisticItemTopDuration == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_top_durationUnit;
      TextView motionStatisticItemTopDurationUnit = rootView.findViewById(id);
      if (motionStatisticItemTopDurationUnit == null) {
        break missingId;
      }

      id = R.id.motion_statistic_item_top_title;
      TextView motionStatisticItemTopTitle = rootView.findViewById(id);
      if (motionStatisticItemTopTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails here with a
      // ClassCastException, even after every lookup has succeeded.
      return new MotionStatisticsListItemBinding((ConstraintLayout) rootView,
          motionStatisticItemBottomCl, motionStatisticItemBottomDuration,
          motionStatisticItemBottomDurationUnit, motionStatisticItemBottomTitle,
          motionStatisticItemTopCl, motionStatisticItemTopDuration,
          motionStatisticItemTopDurationUnit, motionStatisticItemTopTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
