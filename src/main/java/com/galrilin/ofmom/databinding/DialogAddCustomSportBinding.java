/*
 * Binds the dialog_add_custom_sport layout. inflate creates the view tree, and bind looks up nine
 * required child views by id, stopping at the first one that is absent. The instance holds the
 * FrameLayout root plus those views as final fields, so screen code reads them directly. A binding
 * is returned only when fully populated; otherwise a NullPointerException names the missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class DialogAddCustomSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView diaSportNameTv;

  @NonNull
  public final EditText durationTv;

  @NonNull
  public final EditText kalTv;

  @NonNull
  public final ConstraintLayout nicknameBtn;

  @NonNull
  public final ConstraintLayout portraitBtn;

  @NonNull
  public final TextView quitTv;

  @NonNull
  public final EditText sportNameTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Private; bind is the only place instances are made, and only after every view has been checked
   * for null.
   */
  private DialogAddCustomSportBinding(@NonNull FrameLayout rootView, @NonNull Button addBtn,
      @NonNull TextView diaSportNameTv, @NonNull EditText durationTv, @NonNull EditText kalTv,
      @NonNull ConstraintLayout nicknameBtn, @NonNull ConstraintLayout portraitBtn,
      @NonNull TextView quitTv, @NonNull EditText sportNameTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.diaSportNameTv = diaSportNameTv;
    this.durationTv = durationTv;
    this.kalTv = kalTv;
    this.nicknameBtn = nicknameBtn;
    this.portraitBtn = portraitBtn;
    this.quitTv = quitTv;
    this.sportNameTv = sportNameTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView so that the
    // inflated root, not the parent, reaches bind. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_custom_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from add_btn to submit_tv in the order below, and a break on any of them skips
    // the rest; for example, a missing kal_tv means the last five ids are never searched.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.dia_sport_name_tv;
      TextView diaSportNameTv = rootView.findViewById(id);
      if (diaSportNameTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      EditText durationTv = rootView.findViewById(id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.kal_tv;
      EditText kalTv = rootView.findViewById(id);
      if (kalTv == null) {
        break missingId;
      }

      id = R.id.nickname_btn;
      ConstraintLayout nicknameBtn = rootView.findViewById(id);
      if (nicknameBtn == null) {
        break missingId;
      }

      id = R.id.portrait_btn;
      ConstraintLayout portraitBtn = rootView.findViewById(id);
      if (portraitBtn == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = rootView.findViewById(id);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.sport_name_tv;
      EditText sportNameTv = rootView.findViewById(id);
      if (sportNameTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after the lookups, so a root of another class
      // throws ClassCastException even when all nine views exist.
      return new DialogAddCustomSportBinding((FrameLayout) rootView, addBtn, diaSportNameTv,
          durationTv, kalTv, nicknameBtn, portraitBtn, quitTv, sportNameTv, submitTv);
    }
    // id still holds the failed lookup, giving names like "com.galrilin.ofmom:id/kal_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads let this exception through to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
