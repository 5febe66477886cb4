/*
 * Binds the views of the activity_retrieve_password layout to typed fields so callers can reach
 * each input and button without repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. Callers that already hold an inflated tree can call bind directly. bind
 * looks up every required child by id and builds the instance. An instance therefore exists only
 * when all fourteen children were found and the root is a ConstraintLayout.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearableView clearablePhoneView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final FrameLayout eyeBtn;

  @NonNull
  public final TextView eyeIconTv;

  @NonNull
  public final LinearLayout form;

  /**
   * A Guideline only positions other views and is not drawn, yet its id is still required, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final FrameLayout resetBack;

  @NonNull
  public final ImmersionStatusBarLayout resetStatusBar;

  @NonNull
  public final TextView retrievePwdTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final View vLine;

  @NonNull
  public final CountDownTimerTextView verificationCodeBtn;

  @NonNull
  public final EditText verificationCodeEdt;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * declared non-null.
   */
  private ActivityRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearableView clearablePhoneView, @NonNull Button confirmBtn,
      @NonNull FrameLayout eyeBtn, @NonNull TextView eyeIconTv, @NonNull LinearLayout form,
      @NonNull Guideline hLine1, @NonNull EditText passwordEdt, @NonNull FrameLayout resetBack,
      @NonNull ImmersionStatusBarLayout resetStatusBar, @NonNull TextView retrievePwdTv,
      @NonNull TextView tipTv, @NonNull View vLine,
      @NonNull CountDownTimerTextView verificationCodeBtn,
      @NonNull EditText verificationCodeEdt) {
    this.rootView = rootView;
    this.clearablePhoneView = clearablePhoneView;
    this.confirmBtn = confirmBtn;
    this.eyeBtn = eyeBtn;
    this.eyeIconTv = eyeIconTv;
    this.form = form;
    this.hLine1 = hLine1;
    this.passwordEdt = passwordEdt;
    this.resetBack = resetBack;
    this.resetStatusBar = resetStatusBar;
    this.retrievePwdTv = retrievePwdTv;
    this.tipTv = tipTv;
    this.vLine = vLine;
    this.verificationCodeBtn = verificationCodeBtn;
    this.verificationCodeEdt = verificationCodeEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is still passed so the
    // inflater can build LayoutParams that fit it. Attaching by hand afterwards makes inflate
    // return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup writes id first and breaks out on a null result, in field order. When several
    // views are absent, only the first in this sequence is reported. Example: with password_edt
    // and tip_tv both missing, the break at password_edt fires and tip_tv is never looked up.
    missingId: {
      id = R.id.clearable_phone_view;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at assignment, so a view with this id but another class throws ClassCastException
      // rather than breaking.
      ClearableView clearablePhoneView = rootView.findViewById(id);
      if (clearablePhoneView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.eye_btn;
      FrameLayout eyeBtn = rootView.findViewById(id);
      if (eyeBtn == null) {
        break missingId;
      }

      id = R.id.eye_icon_tv;
      TextView eyeIconTv = rootView.findViewById(id);
      if (eyeIconTv == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.h_line_1;
      Guideline hLine1 = rootView.findViewById(id);
      if (hLine1 == null) {
        break missingId;
      }

      id = R.id.password_edt;
      EditText passwordEdt = rootView.findViewById(id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.reset_back;
      FrameLayout resetBack = rootView.findViewById(id);
      if (resetBack == null) {
        break missingId;
      }

      id = R.id.reset_statusBar;
      ImmersionStatusBarLayout resetStatusBar = rootView.findViewById(id);
      if (resetStatusBar == null) {
        break missingId;
      }

      id = R.id.retrieve_pwd_tv;
      TextView retrievePwdTv = rootView.findViewById(id);
      if (retrievePwdTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.verification_code_btn;
      CountDownTimerTextView verificationCodeBtn = rootView.findViewById(id);
      if (verificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.verification_code_edt;
      EditText verificationCodeEdt = rootView.findViewById(id);
      if (verificationCodeEdt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; any other root passed to bind throws ClassCastException.
      return new ActivityRetrievePasswordBinding((ConstraintLayout) rootView, clearablePhoneView,
          confirmBtn, eyeBtn, eyeIconTv, form, hLine1, passwordEdt, resetBack, resetStatusBar,
          retrievePwdTv, tipTv, vLine, verificationCodeBtn, verificationCodeEdt);
    }
    // getResourceName gives the package:type/entry form of the id, e.g.
    // com.galrilin.ofmom:id/tip_tv, so the exception names the absent view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
