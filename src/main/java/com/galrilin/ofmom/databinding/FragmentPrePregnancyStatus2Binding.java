/*
 * Gives typed access to the views of the fragment_pre_pregnancy_status2 layout, whose root is a
 * FrameLayout. The layout holds three arrow images, three ConstraintLayout rows each paired with a
 * TextView, a Button and an indicator image. inflate builds the tree and hands its root to bind;
 * bind can also take a root built elsewhere. bind checks 11 ids in sequence and builds the binding
 * only when every one is found.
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

public final class FragmentPrePregnancyStatus2Binding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts the root it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * arrow1 to arrow3 come from the ids arrow_1, arrow_2 and arrow_3, which carry an underscore
   * that the field names drop.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  /**
   * Each ConstraintLayout field has a TextView of matching name, e.g. daysMenstrualPeriodBtn with
   * daysMenstrualPeriodTv; the binding only holds them and sets no listeners or text.
   */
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

  /**
   * Private, so only bind creates instances, and it passes each view only after its null check.
   */
  private FragmentPrePregnancyStatus2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ConstraintLayout daysMenstrualPeriodBtn, @NonNull TextView daysMenstrualPeriodTv,
      @NonNull Button finishBtn, @NonNull ImageView indicator,
      @NonNull ConstraintLayout lastMenstrualPeriodDateBtn,
      @NonNull TextView lastMenstrualPeriodDateTv, @NonNull ConstraintLayout menstrualPeriodBtn,
      @NonNull TextView menstrualPeriodTv) {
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrePregnancyStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrePregnancyStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root, not the parent, which is the view bind must
    // search; the parent only supplies layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_pre_pregnancy_status2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrePregnancyStatus2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block returns on success; the first lookup that yields null breaks out to the
    // throw below, and the lookups after it never run.
    missingId: {
      id = R.id.arrow_1;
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentPrePregnancyStatus2Binding((FrameLayout) rootView, arrow1, arrow2, arrow3,
          daysMenstrualPeriodBtn, daysMenstrualPeriodTv, finishBtn, indicator,
          lastMenstrualPeriodDateBtn, lastMenstrualPeriodDateTv, menstrualPeriodBtn,
          menstrualPeriodTv);
    }
    // id holds the lookup that failed: with the three arrows found and days_menstrual_period_btn
    // missing, id is that button's id and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
