/*
 * Gives typed access to the views of the fragment_account_password layout: a ClearableView from
 * the app's widgets package, an EditText, a FrameLayout and three text views under a LinearLayout
 * root. Callers obtain an instance through one of the two inflate methods, both ending in bind, or
 * by calling bind on a root they already have. bind checks all six children by id before
 * constructing the object, so a caller never receives a binding with a null field.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ClearableView;

public final class FragmentAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableView clearablePhoneView;

  @NonNull
  public final TextView eyeIconTv;

  @NonNull
  public final FrameLayout flEyeBtn;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView retrievePwdBtn;

  private FragmentAccountPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableView clearablePhoneView, @NonNull TextView eyeIconTv,
      @NonNull FrameLayout flEyeBtn, @NonNull EditText passwordEdt,
      @NonNull TextView registerBtn, @NonNull TextView retrievePwdBtn) {
    this.rootView = rootView;
    this.clearablePhoneView = clearablePhoneView;
    this.eyeIconTv = eyeIconTv;
    this.flEyeBtn = flEyeBtn;
    this.passwordEdt = passwordEdt;
    this.registerBtn = registerBtn;
    this.retrievePwdBtn = retrievePwdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_account_password, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in the order of the fields; the first null jumps past the return with id
    // naming that view.
    missingId: {
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // ClearableView throws ClassCastException here rather than being reported as missing.
      id = R.id.clearable_phone_view;
      ClearableView clearablePhoneView = rootView.findViewById(id);
      if (clearablePhoneView == null) {
        break missingId;
      }

      id = R.id.eye_icon_tv;
      TextView eyeIconTv = rootView.findViewById(id);
      if (eyeIconTv == null) {
        break missingId;
      }

      id = R.id.fl_eye_btn;
      FrameLayout flEyeBtn = rootView.findViewById(id);
      if (flEyeBtn == null) {
        break missingId;
      }

      id = R.id.password_edt;
      EditText passwordEdt = rootView.findViewById(id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.retrieve_pwd_btn;
      TextView retrievePwdBtn = rootView.findViewById(id);
      if (retrievePwdBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the item
      // layouts.
      return new FragmentAccountPasswordBinding((LinearLayout) rootView, clearablePhoneView,
          eyeIconTv, flEyeBtn, passwordEdt, registerBtn, retrievePwdBtn);
    }
    // The id is turned into its resource name, so a missing password field would produce a message
    // ending in password_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
