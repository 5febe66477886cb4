/*
 * Binds the fragment_pregnancy_status2 layout, a FrameLayout root with five required child views,
 * to typed final fields. inflate inflates the layout without letting the inflater attach it, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up arrow_1,
 * calculate_childbirth_btn, child_birth_btn, child_birth_tv and finish_btn in that order. It
 * throws with the resource name of the first one it cannot find.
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

public final class FragmentPregnancyStatus2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow1;

  /**
   * Declared as TextView, so the view under calculate_childbirth_btn must be a TextView or a
   * subclass such as Button for the lookup to succeed.
   */
  @NonNull
  public final TextView calculateChildbirthBtn;

  /**
   * Held as a ConstraintLayout, so the view under child_birth_btn must be of that class.
   */
  @NonNull
  public final ConstraintLayout childBirthBtn;

  @NonNull
  public final TextView childBirthTv;

  @NonNull
  public final Button finishBtn;

  private FragmentPregnancyStatus2Binding(@NonNull FrameLayout rootView, @NonNull ImageView arrow1,
      @NonNull TextView calculateChildbirthBtn, @NonNull ConstraintLayout childBirthBtn,
      @NonNull TextView childBirthTv, @NonNull Button finishBtn) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.calculateChildbirthBtn = calculateChildbirthBtn;
    this.childBirthBtn = childBirthBtn;
    this.childBirthTv = childBirthTv;
    this.finishBtn = finishBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The optional
    // attach follows.
    View root = inflater.inflate(R.layout.fragment_pregnancy_status2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyStatus2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // arrow_1 and finish_btn are also used in the pre-pregnancy status layout. The lookups here
    // search only this rootView's tree, so only this layout's views are found.
    missingId: {
      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.calculate_childbirth_btn;
      TextView calculateChildbirthBtn = rootView.findViewById(id);
      if (calculateChildbirthBtn == null) {
        break missingId;
      }

      id = R.id.child_birth_btn;
      ConstraintLayout childBirthBtn = rootView.findViewById(id);
      if (childBirthBtn == null) {
        break missingId;
      }

      id = R.id.child_birth_tv;
      TextView childBirthTv = rootView.findViewById(id);
      if (childBirthTv == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. The root must be a FrameLayout for this
      // cast.
      return new FragmentPregnancyStatus2Binding((FrameLayout) rootView, arrow1,
          calculateChildbirthBtn, childBirthBtn, childBirthTv, finishBtn);
    }
    // For example, if child_birth_tv is missing, id was last set to R.id.child_birth_tv and
    // finish_btn was never looked up. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
