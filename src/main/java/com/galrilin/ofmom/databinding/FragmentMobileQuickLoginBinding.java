/*
 * Binds the fragment_mobile_quick_login layout: a LinearLayout holding a ClearableView, a plain
 * View, a CountDownTimerTextView and an EditText. bind resolves these four in that order. It
 * either returns a binding with all of them or throws naming the first ID it could not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;

public final class FragmentMobileQuickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableView clearablePhoneView;

  /**
   * Typed as plain View, so a view of any class with the ID v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The binding only holds this reference; nothing here starts or configures a timer.
   */
  @NonNull
  public final CountDownTimerTextView verificationCodeBtn;

  @NonNull
  public final EditText verificationCodeEdt;

  private FragmentMobileQuickLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableView clearablePhoneView, @NonNull View vLine,
      @NonNull CountDownTimerTextView verificationCodeBtn,
      @NonNull EditText verificationCodeEdt) {
    this.rootView = rootView;
    this.clearablePhoneView = clearablePhoneView;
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
  public static FragmentMobileQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileQuickLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.clearable_phone_view;
      // A view with this ID but of a different class throws ClassCastException here rather than
      // reaching the missing-ID message.
      ClearableView clearablePhoneView = rootView.findViewById(id);
      if (clearablePhoneView == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMobileQuickLoginBinding((LinearLayout) rootView, clearablePhoneView, vLine,
          verificationCodeBtn, verificationCodeEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with the line and the code field both missing, only v_line is named, because
    // lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
