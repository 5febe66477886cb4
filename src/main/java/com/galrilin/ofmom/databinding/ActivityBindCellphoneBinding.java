/*
 * Exposes twelve views of the activity_bind_cellphone layout as typed fields beside its
 * ConstraintLayout root, among them custom widgets for a phone field, a password field and a
 * countdown text next to a code EditText. inflate creates the tree and hands it to bind. bind
 * looks each id up in a fixed order and stops at the first one that is absent. The constructor
 * runs only after all twelve lookups succeed, so every public field of a built binding is
 * non-null.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.galrilin.ofmom.widgets.PasswordView;

public final class ActivityBindCellphoneBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns this same instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bindCellphoneBtn;

  @NonNull
  public final ClearableView clearablePhoneView;

  @NonNull
  public final LinearLayout form;

  /**
   * Guidelines are ConstraintLayout helpers with no drawing of their own; they are bound like any
   * other view so callers can adjust their positions.
   */
  @NonNull
  public final Guideline hLine1;

  @NonNull
  public final Guideline hLine2;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final ImmersionStatusBarLayout thirdLoginBindPhoneActivityStatusBar;

  @NonNull
  public final ConstraintLayout thirdLoginBindPhoneActivityTitlebarCL;

  @NonNull
  public final FrameLayout thirdLoginBindPhoneActivityTitlebarCLBack;

  /**
   * Typed as plain View because bind does no cast for v_line, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final CountDownTimerTextView verificationCodeBtn;

  @NonNull
  public final EditText verificationCodeEdt;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument
   * for null.
   */
  private ActivityBindCellphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bindCellphoneBtn, @NonNull ClearableView clearablePhoneView,
      @NonNull LinearLayout form, @NonNull Guideline hLine1, @NonNull Guideline hLine2,
      @NonNull PasswordView passwordView,
      @NonNull ImmersionStatusBarLayout thirdLoginBindPhoneActivityStatusBar,
      @NonNull ConstraintLayout thirdLoginBindPhoneActivityTitlebarCL,
      @NonNull FrameLayout thirdLoginBindPhoneActivityTitlebarCLBack, @NonNull View vLine,
      @NonNull CountDownTimerTextView verificationCodeBtn, @NonNull EditText verificationCodeEdt) {
    this.rootView = rootView;
    this.bindCellphoneBtn = bindCellphoneBtn;
    this.clearablePhoneView = clearablePhoneView;
    this.form = form;
    this.hLine1 = hLine1;
    this.hLine2 = hLine2;
    this.passwordView = passwordView;
    this.thirdLoginBindPhoneActivityStatusBar = thirdLoginBindPhoneActivityStatusBar;
    this.thirdLoginBindPhoneActivityTitlebarCL = thirdLoginBindPhoneActivityTitlebarCL;
    this.thirdLoginBindPhoneActivityTitlebarCLBack = thirdLoginBindPhoneActivityTitlebarCLBack;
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
  public static ActivityBindCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent, which bind needs;
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_bind_cellphone, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCellphoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    // The block cannot finish normally because it ends in a return, so control reaches the throw
    // only through one of the breaks.
    missingId: {
      id = R.id.bind_cellphone_btn;
      Button bindCellphoneBtn = (Button) rootView.findViewById(id);
      if (bindCellphoneBtn == null) {
        break missingId;
      }

      id = R.id.clearable_phone_view;
      ClearableView clearablePhoneView = (ClearableView) rootView.findViewById(id);
      if (clearablePhoneView == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = (LinearLayout) rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.h_line_1;
      Guideline hLine1 = (Guideline) rootView.findViewById(id);
      if (hLine1 == null) {
        break missingId;
      }

      id = R.id.h_line_2;
      Guideline hLine2 = (Guideline) rootView.findViewById(id);
      if (hLine2 == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = (PasswordView) rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are missing, only the first is reported;
      // for example, with both form and v_line absent, the message names form.
      id = R.id.thirdLogin_bindPhone_activity_statusBar;
      ImmersionStatusBarLayout thirdLoginBindPhoneActivityStatusBar = (ImmersionStatusBarLayout) rootView.findViewById(id);
      if (thirdLoginBindPhoneActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.thirdLogin_bindPhone_activity_titlebarCL;
      ConstraintLayout thirdLoginBindPhoneActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (thirdLoginBindPhoneActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.thirdLogin_bindPhone_activity_titlebarCL_back;
      FrameLayout thirdLoginBindPhoneActivityTitlebarCLBack = (FrameLayout) rootView.findViewById(id);
      if (thirdLoginBindPhoneActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.v_line;
      // There is no cast here, so a v_line of any View subclass passes.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.verification_code_btn;
      CountDownTimerTextView verificationCodeBtn = (CountDownTimerTextView) rootView.findViewById(id);
      if (verificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.verification_code_edt;
      EditText verificationCodeEdt = (EditText) rootView.findViewById(id);
      if (verificationCodeEdt == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException after every lookup has already passed.
      return new ActivityBindCellphoneBinding((ConstraintLayout) rootView, bindCellphoneBtn,
          clearablePhoneView, form, hLine1, hLine2, passwordView,
          thirdLoginBindPhoneActivityStatusBar, thirdLoginBindPhoneActivityTitlebarCL,
          thirdLoginBindPhoneActivityTitlebarCLBack, vLine, verificationCodeBtn, verificationCodeEdt);
    }
    // getResourceName turns the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
