/*
 * Binds the views of the activity_account_remove layout: a phone entry in a ClearableView, a
 * CountDownTimerTextView and an EditText for a verification code, a confirm button, a divider view
 * and the title bar. inflate builds the view tree and hands it to bind, which finds each view by
 * id, builds the holder only when all six are present, and otherwise throws, naming the first
 * missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;

public final class ActivityAccountRemoveBinding implements ViewBinding {
  /**
   * getRoot returns this, and the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindCellphoneBtn;

  @NonNull
  public final ClearableView clearablePhoneView;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Typed as a plain View because only its presence and id are needed, not any subclass behaviour.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final CountDownTimerTextView verificationCodeBtn;

  @NonNull
  public final EditText verificationCodeEdt;

  private ActivityAccountRemoveBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindCellphoneBtn, @NonNull ClearableView clearablePhoneView,
      @NonNull AppTitleBar titleBar, @NonNull View vLine,
      @NonNull CountDownTimerTextView verificationCodeBtn, @NonNull EditText verificationCodeEdt) {
    this.rootView = rootView;
    this.bindCellphoneBtn = bindCellphoneBtn;
    this.clearablePhoneView = clearablePhoneView;
    this.titleBar = titleBar;
    this.vLine = vLine;
    this.verificationCodeBtn = verificationCodeBtn;
    this.verificationCodeEdt = verificationCodeEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so callers that attach must
   * supply a parent.
   */
  @NonNull
  public static ActivityAccountRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout, while the parent still
    // supplies its LayoutParams; the attaching step is done by hand just below.
    View root = inflater.inflate(R.layout.activity_account_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere; findViewById searches rootView and all of
   * its descendants.
   */
  @NonNull
  public static ActivityAccountRemoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null result breaks to the throw below, so the constructor never receives a null view.
    missingId: {
      id = R.id.bind_cellphone_btn;
      Button bindCellphoneBtn = rootView.findViewById(R.id.bind_cellphone_btn);
      if (bindCellphoneBtn == null) {
        break missingId;
      }

      id = R.id.clearable_phone_view;
      ClearableView clearablePhoneView = rootView.findViewById(R.id.clearable_phone_view);
      if (clearablePhoneView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.verification_code_btn;
      CountDownTimerTextView verificationCodeBtn = rootView.findViewById(R.id.verification_code_btn);
      if (verificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.verification_code_edt;
      EditText verificationCodeEdt = rootView.findViewById(R.id.verification_code_edt);
      if (verificationCodeEdt == null) {
        break missingId;
      }

      // All six lookups succeeded here; the order of arguments must match the private
      // constructor's parameters.
      return new ActivityAccountRemoveBinding((LinearLayout) rootView, bindCellphoneBtn,
          clearablePhoneView, titleBar, vLine, verificationCodeBtn, verificationCodeEdt);
    }
    // For example, a missing v_line yields a message ending in id/v_line, taken from the resource
    // name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
