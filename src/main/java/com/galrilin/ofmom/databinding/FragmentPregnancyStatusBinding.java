/*
 * Holds typed references to the pregnancy-status layout's FrameLayout root and five of its child
 * views, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by id. It builds the object only once every child is present; otherwise
 * it throws and no instance exists. The fields are final and set once, so one instance stays tied
 * to one inflated view tree.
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

public final class FragmentPregnancyStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView calculateChildbirthBtn;

  @NonNull
  public final ConstraintLayout childBirthBtn;

  @NonNull
  public final TextView childBirthTv;

  @NonNull
  public final Button finishBtn;

  private FragmentPregnancyStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow1, @NonNull TextView calculateChildbirthBtn,
      @NonNull ConstraintLayout childBirthBtn, @NonNull TextView childBirthTv,
      @NonNull Button finishBtn) {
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
  public static FragmentPregnancyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater can still build the root's layout params from
    // parent. The addView below then attaches it by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pregnancy_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it holds the view that was not
    // found. When several views are missing, the earliest check wins, arrow_1 before finish_btn.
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

      // The FrameLayout cast runs only after all five lookups pass, so a wrong root type surfaces
      // as ClassCastException, not the missing-view error.
      return new FragmentPregnancyStatusBinding((FrameLayout) rootView, arrow1,
          calculateChildbirthBtn, childBirthBtn, childBirthTv, finishBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
