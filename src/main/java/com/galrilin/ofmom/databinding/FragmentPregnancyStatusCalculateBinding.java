/*
 * Binds the pregnancy-status calculate layout: a FrameLayout root plus five child views found by
 * id, including a date row and its text. inflate builds the view tree and hands the root to bind.
 * bind checks each child in a fixed order and constructs the holder only when none is missing.
 * Callers then use the public final fields and getRoot for the lifetime of that one tree.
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

public final class FragmentPregnancyStatusCalculateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final Button calculateChildbirthBtn;

  @NonNull
  public final TextView knowChildbirthBtn;

  @NonNull
  public final ConstraintLayout lastMenstrualDateBtn;

  @NonNull
  public final TextView lastMenstrualDateTv;

  private FragmentPregnancyStatusCalculateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow1, @NonNull Button calculateChildbirthBtn,
      @NonNull TextView knowChildbirthBtn, @NonNull ConstraintLayout lastMenstrualDateBtn,
      @NonNull TextView lastMenstrualDateTv) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.calculateChildbirthBtn = calculateChildbirthBtn;
    this.knowChildbirthBtn = knowChildbirthBtn;
    this.lastMenstrualDateBtn = lastMenstrualDateBtn;
    this.lastMenstrualDateTv = lastMenstrualDateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyStatusCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyStatusCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params without adding the
    // view. The following addView does the attaching, so attachToParent true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pregnancy_status_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyStatusCalculateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view in
    // this order, arrow_1 through last_menstrual_date_tv.
    missingId: {
      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.calculate_childbirth_btn;
      // findViewById returns whatever view sits at this id, and here it must be a Button; another
      // view class at calculate_childbirth_btn throws ClassCastException on this assignment.
      Button calculateChildbirthBtn = rootView.findViewById(id);
      if (calculateChildbirthBtn == null) {
        break missingId;
      }

      id = R.id.know_childbirth_btn;
      TextView knowChildbirthBtn = rootView.findViewById(id);
      if (knowChildbirthBtn == null) {
        break missingId;
      }

      id = R.id.last_menstrual_date_btn;
      ConstraintLayout lastMenstrualDateBtn = rootView.findViewById(id);
      if (lastMenstrualDateBtn == null) {
        break missingId;
      }

      id = R.id.last_menstrual_date_tv;
      TextView lastMenstrualDateTv = rootView.findViewById(id);
      if (lastMenstrualDateTv == null) {
        break missingId;
      }

      return new FragmentPregnancyStatusCalculateBinding((FrameLayout) rootView, arrow1,
          calculateChildbirthBtn, knowChildbirthBtn, lastMenstrualDateBtn, lastMenstrualDateTv);
    }
    // getResourceName turns the integer id into a package:type/entry name, so the exception names
    // the layout id, for example one ending in id/know_childbirth_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
