/*
 * Binds a phone-binding screen's title bar, clearable phone input, code entry, description text
 * and two buttons to the activity. Both button taps go to its onClick with the tapped view. The
 * constructor looks up and casts each view and keeps private handles for the two buttons. That way
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;

public final class BindCellphoneActivity_ViewBinding implements Unbinder {
  private BindCellphoneActivity target;

  private View verificationCodeBtnView;

  private View bindPhoneBtnView;

  /**
   * In the single-argument form the decor view is the lookup root, so the content view must
   * already be set.
   */
  public BindCellphoneActivity_ViewBinding(BindCellphoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindCellphoneActivity_ViewBinding(final BindCellphoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", AppTitleBar.class);
    target.cleanablePhoneView = Utils.findRequiredViewAsType(source, R.id.clearable_phone_view, "field 'cleanablePhoneView'", ClearableView.class);
    target.verificationCodeEdt = Utils.findRequiredViewAsType(source, R.id.verification_code_edt, "field 'verificationCodeEdt'", EditText.class);
    target.topDesc = Utils.findRequiredViewAsType(source, R.id.bind_cellphone_activity_top_desc, "field 'topDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verification_code_btn, "field 'verificationCodeBtn' and method 'onClick'");
    // Throws if the view under this id is not a CountDownTimerTextView.
    target.verificationCodeBtn = Utils.castView(view, R.id.verification_code_btn, "field 'verificationCodeBtn'", CountDownTimerTextView.class);
    verificationCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same onClick, and the view passed in is what tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_cellphone_btn, "field 'bindPhoneBtn' and method 'onClick'");
    target.bindPhoneBtn = Utils.castView(view, R.id.bind_cellphone_btn, "field 'bindPhoneBtn'", Button.class);
    bindPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCellphoneActivity target = this.target;
    // A second unbind throws here rather than touching the already cleared handles.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cleanablePhoneView = null;
    target.verificationCodeEdt = null;
    target.topDesc = null;
    target.verificationCodeBtn = null;
    target.bindPhoneBtn = null;

    // Detaching releases the listener's captured activity, and the handle is nulled afterwards.
    verificationCodeBtnView.setOnClickListener(null);
    verificationCodeBtnView = null;
    bindPhoneBtnView.setOnClickListener(null);
    bindPhoneBtnView = null;
  }
}
