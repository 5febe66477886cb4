/*
 * Holds typed references to nine child views of an inflated layout together with its LinearLayout
 * root. The two inflate overloads inflate the layout and pass the new root to bind, which can also
 * be called directly on an existing root. bind looks up each id in turn and builds the object only
 * when all nine views were found; otherwise it throws for the first id that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindCellphoneBtn;

  @NonNull
  public final ClearableView clearablePhoneView;

  @NonNull
  public final FrameLayout eyeBtn;

  @NonNull
  public final TextView eyeIconTv;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final CountDownTimerTextView verificationCodeBtn;

  @NonNull
  public final EditText verificationCodeEdt;

  /**
   * Only bind calls this, after every lookup returned a view, so no field is ever null.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindCellphoneBtn, @NonNull ClearableView clearablePhoneView,
      @NonNull FrameLayout eyeBtn, @NonNull TextView eyeIconTv, @NonNull EditText passwordEdt,
      @NonNull AppTitleBar titleBar, @NonNull View vLine,
      @NonNull CountDownTimerTextView verificationCodeBtn, @NonNull EditText verificationCodeEdt) {
    this.rootView = rootView;
    this.bindCellphoneBtn = bindCellphoneBtn;
    this.clearablePhoneView = clearablePhoneView;
    this.eyeBtn = eyeBtn;
    this.eyeIconTv = eyeIconTv;
    this.passwordEdt = passwordEdt;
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
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // the parent while still returning the root. It is added below only on request, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed sequence. For example, if both the password field and the
      // title bar were absent, only password_edt would be reported because its lookup comes first.
      id = R.id.bind_cellphone_btn;
      Button bindCellphoneBtn = rootView.findViewById(id);
      if (bindCellphoneBtn == null) {
        break missingId;
      }

      id = R.id.clearable_phone_view;
      ClearableView clearablePhoneView = rootView.findViewById(id);
      if (clearablePhoneView == null) {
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

      id = R.id.password_edt;
      EditText passwordEdt = rootView.findViewById(id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any view type carrying this id satisfies the lookup.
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePwdBinding((LinearLayout) rootView, bindCellphoneBtn,
          clearablePhoneView, eyeBtn, eyeIconTv, passwordEdt, titleBar, vLine, verificationCodeBtn,
          verificationCodeEdt);
    }
    // The full resource name, not the integer id, goes into the exception message so the absent
    // view can be located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
