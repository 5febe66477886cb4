/*
 * Looks up eight views of the layout once and keeps them as non-null fields. inflate inflates the
 * layout without attaching it, adds it to the parent if asked, then hands the root to bind. bind
 * finds each view by id in a fixed order. It either builds the binding or throws for the first id
 * it cannot find. getRoot returns the view bind was given.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * Holds typed references to the views of R.layout.activity_childfeed_record, the feeding home:
 * the two summary texts of the latest feeding and the four entries below them.
 */
public final class ActivityChildfeedRecordBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout there; a root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the private constructor sets the view fields, and bind calls it only after all eight
   * lookups succeed, so none of them is null.
   */
  @NonNull
  public final TextView childfeedRecordActivityDatatv1;

  @NonNull
  public final TextView childfeedRecordActivityDatatv2;

  @NonNull
  public final ConstraintLayout childfeedRecordActivityEvent1;

  @NonNull
  public final ConstraintLayout childfeedRecordActivityEvent2;

  @NonNull
  public final ConstraintLayout childfeedRecordActivityEvent3;

  @NonNull
  public final ConstraintLayout childfeedRecordActivityEvent4;

  @NonNull
  public final FrameLayout childfeedRecordActivityTitlebarBack;

  @NonNull
  public final TextView childfeedRecordActivityTitlebarRightTv;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ActivityChildfeedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childfeedRecordActivityDatatv1,
      @NonNull TextView childfeedRecordActivityDatatv2,
      @NonNull ConstraintLayout childfeedRecordActivityEvent1,
      @NonNull ConstraintLayout childfeedRecordActivityEvent2,
      @NonNull ConstraintLayout childfeedRecordActivityEvent3,
      @NonNull ConstraintLayout childfeedRecordActivityEvent4,
      @NonNull FrameLayout childfeedRecordActivityTitlebarBack,
      @NonNull TextView childfeedRecordActivityTitlebarRightTv) {
    this.rootView = rootView;
    this.childfeedRecordActivityDatatv1 = childfeedRecordActivityDatatv1;
    this.childfeedRecordActivityDatatv2 = childfeedRecordActivityDatatv2;
    this.childfeedRecordActivityEvent1 = childfeedRecordActivityEvent1;
    this.childfeedRecordActivityEvent2 = childfeedRecordActivityEvent2;
    this.childfeedRecordActivityEvent3 = childfeedRecordActivityEvent3;
    this.childfeedRecordActivityEvent4 = childfeedRecordActivityEvent4;
    this.childfeedRecordActivityTitlebarBack = childfeedRecordActivityTitlebarBack;
    this.childfeedRecordActivityTitlebarRightTv = childfeedRecordActivityTitlebarRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only supplies layout params.
    // Attaching is a separate addView, and passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_childfeed_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedRecordBinding bind(@NonNull View rootView) {
    // The first view not found ends the search; id then names it in the exception.
    int id;
    // A break leaves the labelled block and skips the return. Control then reaches the throw with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.childfeed_record_activity_datatv1;
      TextView childfeedRecordActivityDatatv1 = rootView.findViewById(id);
      if (childfeedRecordActivityDatatv1 == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_datatv2;
      TextView childfeedRecordActivityDatatv2 = rootView.findViewById(id);
      if (childfeedRecordActivityDatatv2 == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_event1;
      ConstraintLayout childfeedRecordActivityEvent1 = rootView.findViewById(id);
      if (childfeedRecordActivityEvent1 == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_event2;
      ConstraintLayout childfeedRecordActivityEvent2 = rootView.findViewById(id);
      if (childfeedRecordActivityEvent2 == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_event3;
      ConstraintLayout childfeedRecordActivityEvent3 = rootView.findViewById(id);
      if (childfeedRecordActivityEvent3 == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_event4;
      ConstraintLayout childfeedRecordActivityEvent4 = rootView.findViewById(id);
      if (childfeedRecordActivityEvent4 == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_titlebar_back;
      FrameLayout childfeedRecordActivityTitlebarBack = rootView.findViewById(id);
      if (childfeedRecordActivityTitlebarBack == null) {
        break missingId;
      }

      id = R.id.childfeed_record_activity_titlebar_rightTv;
      TextView childfeedRecordActivityTitlebarRightTv = rootView.findViewById(id);
      if (childfeedRecordActivityTitlebarRightTv == null) {
        break missingId;
      }

      // The root passed to bind is cast directly, not looked up by id.
      return new ActivityChildfeedRecordBinding((LinearLayout) rootView,
          childfeedRecordActivityDatatv1, childfeedRecordActivityDatatv2,
          childfeedRecordActivityEvent1, childfeedRecordActivityEvent2,
          childfeedRecordActivityEvent3, childfeedRecordActivityEvent4,
          childfeedRecordActivityTitlebarBack, childfeedRecordActivityTitlebarRightTv);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.galrilin.ofmom:id/childfeed_record_activity_event3, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so bind never returns a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
