/*
 * Wraps the fragment_feeding_status layout so callers get typed references to its five arrow
 * ImageViews, five ConstraintLayouts, five TextViews and the finish button without repeated
 * lookups. Both inflate overloads lead into bind. bind resolves each child by ID in a fixed order
 * and either builds an instance holding all of them or throws naming the first ID not found. Every
 * reference is final and set once in the private constructor, so instances come only from inflate
 * or bind and never change afterwards.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * Because all references are final, a binding keeps pointing at the view tree it was bound to; if
 * that layout is inflated again, a new call to inflate or bind is needed.
 */
public final class FragmentFeedingStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout; bind casts the root to FrameLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ConstraintLayout babyGenderBtn;

  @NonNull
  public final TextView babyGenderTv;

  @NonNull
  public final ConstraintLayout babyWeightBtn;

  @NonNull
  public final TextView babyWeightTv;

  @NonNull
  public final ConstraintLayout childBirthdayBtn;

  @NonNull
  public final TextView childBirthdayTv;

  @NonNull
  public final ConstraintLayout childbirthModeBtn;

  @NonNull
  public final TextView childbirthModeTv;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ConstraintLayout weeksBtn;

  @NonNull
  public final TextView weeksTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null; the constructor itself does no checking.
   */
  private FragmentFeedingStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull ConstraintLayout babyGenderBtn,
      @NonNull TextView babyGenderTv, @NonNull ConstraintLayout babyWeightBtn,
      @NonNull TextView babyWeightTv, @NonNull ConstraintLayout childBirthdayBtn,
      @NonNull TextView childBirthdayTv, @NonNull ConstraintLayout childbirthModeBtn,
      @NonNull TextView childbirthModeTv, @NonNull Button finishBtn,
      @NonNull ConstraintLayout weeksBtn, @NonNull TextView weeksTv) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.babyGenderBtn = babyGenderBtn;
    this.babyGenderTv = babyGenderTv;
    this.babyWeightBtn = babyWeightBtn;
    this.babyWeightTv = babyWeightTv;
    this.childBirthdayBtn = childBirthdayBtn;
    this.childBirthdayTv = childBirthdayTv;
    this.childbirthModeBtn = childbirthModeBtn;
    this.childbirthModeTv = childbirthModeTv;
    this.finishBtn = finishBtn;
    this.weeksBtn = weeksBtn;
    this.weeksTv = weeksTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * params for any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentFeedingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // the call returns the inflated root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_feeding_status, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID not found; reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.arrow_1;
      // findViewById searches the root and its descendants; the result is cast to ImageView on
      // assignment, so a view with this ID but of another class throws ClassCastException instead
      // of taking the missing-ID path.
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow_5;
      ImageView arrow5 = rootView.findViewById(id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.baby_gender_btn;
      ConstraintLayout babyGenderBtn = rootView.findViewById(id);
      if (babyGenderBtn == null) {
        break missingId;
      }

      id = R.id.baby_gender_tv;
      TextView babyGenderTv = rootView.findViewById(id);
      if (babyGenderTv == null) {
        break missingId;
      }

      id = R.id.baby_weight_btn;
      ConstraintLayout babyWeightBtn = rootView.findViewById(id);
      if (babyWeightBtn == null) {
        break missingId;
      }

      id = R.id.baby_weight_tv;
      TextView babyWeightTv = rootView.findViewById(id);
      if (babyWeightTv == null) {
        break missingId;
      }

      id = R.id.child_birthday_btn;
      ConstraintLayout childBirthdayBtn = rootView.findViewById(id);
      if (childBirthdayBtn == null) {
        break missingId;
      }

      id = R.id.child_birthday_tv;
      TextView childBirthdayTv = rootView.findViewById(id);
      if (childBirthdayTv == null) {
        break missingId;
      }

      id = R.id.childbirth_mode_btn;
      ConstraintLayout childbirthModeBtn = rootView.findViewById(id);
      if (childbirthModeBtn == null) {
        break missingId;
      }

      id = R.id.childbirth_mode_tv;
      TextView childbirthModeTv = rootView.findViewById(id);
      if (childbirthModeTv == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.weeks_btn;
      ConstraintLayout weeksBtn = rootView.findViewById(id);
      if (weeksBtn == null) {
        break missingId;
      }

      id = R.id.weeks_tv;
      TextView weeksTv = rootView.findViewById(id);
      if (weeksTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, matching the type getRoot
      // returns.
      return new FragmentFeedingStatusBinding((FrameLayout) rootView, arrow1, arrow2, arrow3,
          arrow4, arrow5, babyGenderBtn, babyGenderTv, babyWeightBtn, babyWeightTv, childBirthdayBtn,
          childBirthdayTv, childbirthModeBtn, childbirthModeTv, finishBtn, weeksBtn, weeksTv);
    }
    // getResourceName yields the "package:type/entry" form, e.g. "com.galrilin.ofmom:id/arrow_1"
    // when arrow_1 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind at the first missing ID and later IDs are never checked, so restoring one
    // missing view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
