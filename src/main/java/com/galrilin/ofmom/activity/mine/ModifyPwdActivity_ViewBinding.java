/*
 * Binds a password-change screen's title bar, phone input, code field, code button, password field
 * and eye icon text to the activity. Three views get debouncing listeners that all call onClick
 * with the tapped view: the code button, the view under bind_cellphone_btn and the eye button.
 * Only the code button among them is also stored on the activity. unbind nulls the six fields and
 * detaches all three listeners through the private handles.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;

public final class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View verificationCodeBtnView;

  /**
   * Handle for the view under bind_cellphone_btn; the activity has no field for it, so this is the
   * only reference unbind can use.
   */
  private View bindPhoneBtnView;

  private View eyeBtnView;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", AppTitleBar.class);
    target.cleanablePhoneView = Utils.findRequiredViewAsType(source, R.id.clearable_phone_view, "field 'cleanablePhoneView'", ClearableView.class);
    target.verificationCodeEdt = Utils.findRequiredViewAsType(source, R.id.verification_code_edt, "field 'verificationCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code_btn, "field 'verificationCodeBtn' and method 'onClick'");
    target.verificationCodeBtn = Utils.castView(view, R.id.verification_code_btn, "field 'verificationCodeBtn'", CountDownTimerTextView.class);
    verificationCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", EditText.class);
    target.eyeIconTv = Utils.findRequiredViewAsType(source, R.id.eye_icon_tv, "field 'eyeIconTv'", TextView.class);
    // With no field to fill, only findRequiredView runs, and its message names the method alone.
    view = Utils.findRequiredView(source, R.id.bind_cellphone_btn, "method 'onClick'");
    bindPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_btn, "method 'onClick'");
    eyeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share onClick, so the activity must tell the sources apart by the
        // view argument.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cleanablePhoneView = null;
    target.verificationCodeEdt = null;
    target.verificationCodeBtn = null;
    target.passwordEdt = null;
    target.eyeIconTv = null;

    verificationCodeBtnView.setOnClickListener(null);
    verificationCodeBtnView = null;
    bindPhoneBtnView.setOnClickListener(null);
    bindPhoneBtnView = null;
    // The eye button's listener is removed last, and each removal releases the captured activity.
    eyeBtnView.setOnClickListener(null);
    eyeBtnView = null;
  }
}
