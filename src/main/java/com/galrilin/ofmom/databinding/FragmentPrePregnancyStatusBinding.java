/*
 * Wraps the fragment_pre_pregnancy_status layout so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. The inflate methods inflate the layout and pass
 * its root to bind, and bind can also be called on a view tree the caller already holds. bind
 * looks up each required ID in a fixed order and builds the object only when all twelve are found.
 * Otherwise it throws, naming the first ID that is absent. Once built, the object holds only these
 * references, and getRoot returns the top FrameLayout.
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

public final class FragmentPrePregnancyStatusBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is declared as FrameLayout, so callers get that
   * type without casting.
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
  public final ConstraintLayout daysMenstrualPeriodBtn;

  @NonNull
  public final TextView daysMenstrualPeriodTv;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ConstraintLayout lastMenstrualPeriodDateBtn;

  @NonNull
  public final TextView lastMenstrualPeriodDateTv;

  @NonNull
  public final ConstraintLayout menstrualPeriodBtn;

  @NonNull
  public final TextView menstrualPeriodTv;

  @NonNull
  public final TextView prePregnancyStatusFragmentDesc;

  /**
   * Private, so instances come only from bind, after every argument has been found. It only stores
   * the references and does no lookups.
   */
  private FragmentPrePregnancyStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ConstraintLayout daysMenstrualPeriodBtn, @NonNull TextView daysMenstrualPeriodTv,
      @NonNull Button finishBtn, @NonNull ImageView indicator,
      @NonNull ConstraintLayout lastMenstrualPeriodDateBtn,
      @NonNull TextView lastMenstrualPeriodDateTv, @NonNull ConstraintLayout menstrualPeriodBtn,
      @NonNull TextView menstrualPeriodTv, @NonNull TextView prePregnancyStatusFragmentDesc) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.daysMenstrualPeriodBtn = daysMenstrualPeriodBtn;
    this.daysMenstrualPeriodTv = daysMenstrualPeriodTv;
    this.finishBtn = finishBtn;
    this.indicator = indicator;
    this.lastMenstrualPeriodDateBtn = lastMenstrualPeriodDateBtn;
    this.lastMenstrualPeriodDateTv = lastMenstrualPeriodDateTv;
    this.menstrualPeriodBtn = menstrualPeriodBtn;
    this.menstrualPeriodTv = menstrualPeriodTv;
    this.prePregnancyStatusFragmentDesc = prePregnancyStatusFragmentDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrePregnancyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams,
    // and nothing is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrePregnancyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root. The parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_pre_pregnancy_status, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrePregnancyStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so when a null result breaks out of the
    // block, id holds that exact ID. For example, if arrow_2 is absent, arrow_1 passes, id becomes
    // R.id.arrow_2, and the exception names arrow_2.
    missingId: {
      id = R.id.arrow_1;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class fails with a ClassCastException instead of taking the missing-view path.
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

      id = R.id.days_menstrual_period_btn;
      ConstraintLayout daysMenstrualPeriodBtn = rootView.findViewById(id);
      if (daysMenstrualPeriodBtn == null) {
        break missingId;
      }

      id = R.id.days_menstrual_period_tv;
      TextView daysMenstrualPeriodTv = rootView.findViewById(id);
      if (daysMenstrualPeriodTv == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.last_menstrual_period_date_btn;
      ConstraintLayout lastMenstrualPeriodDateBtn = rootView.findViewById(id);
      if (lastMenstrualPeriodDateBtn == null) {
        break missingId;
      }

      id = R.id.last_menstrual_period_date_tv;
      TextView lastMenstrualPeriodDateTv = rootView.findViewById(id);
      if (lastMenstrualPeriodDateTv == null) {
        break missingId;
      }

      id = R.id.menstrual_period_btn;
      ConstraintLayout menstrualPeriodBtn = rootView.findViewById(id);
      if (menstrualPeriodBtn == null) {
        break missingId;
      }

      id = R.id.menstrual_period_tv;
      TextView menstrualPeriodTv = rootView.findViewById(id);
      if (menstrualPeriodTv == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_status_fragment_desc;
      TextView prePregnancyStatusFragmentDesc = rootView.findViewById(id);
      if (prePregnancyStatusFragmentDesc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentPrePregnancyStatusBinding((FrameLayout) rootView, arrow1, arrow2, arrow3,
          daysMenstrualPeriodBtn, daysMenstrualPeriodTv, finishBtn, indicator,
          lastMenstrualPeriodDateBtn, lastMenstrualPeriodDateTv, menstrualPeriodBtn,
          menstrualPeriodTv, prePregnancyStatusFragmentDesc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
