/*
 * Connects an account screen's views to the activity's fields through ButterKnife and routes taps
 * on six clickable rows to the activity's click method. The constructor finds each view by id
 * under a root and casts it to the declared type. For each clickable row it also keeps its own
 * handle and attaches a debouncing listener. unbind reverses this: it nulls every field on the
 * activity, then detaches each listener through the stored handles. A second unbind on the same
 * instance throws.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

public final class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind uses null here to detect a
   * repeated call.
   */
  private AccountAndSecurityActivity target;

  /**
   * Kept apart from the activity's field so that, once those fields are nulled, unbind can still
   * reach the exact view whose listener it set.
   */
  private View changePwdTvView;

  private View destroyAccountTvView;

  private View phoneNumClView;

  private View wchatClView;

  private View qqClView;

  private View sinaClView;

  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityActivity_ViewBinding(final AccountAndSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", AppTitleBar.class);
    // The description string only feeds the exception message when the id is absent. castView on
    // the next line throws in the same way if the view is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.change_pwd_tv, "field 'changePwdTv' and method 'click'");
    target.changePwdTv = Utils.castView(view, R.id.change_pwd_tv, "field 'changePwdTv'", ConstraintLayout.class);
    changePwdTvView = view;
    // The listener captures target, so while it stays attached the view keeps the activity
    // reachable. Repeat taps that arrive before the listener re-enables itself are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destroy_account_tv, "field 'destroyAccountTv' and method 'click'");
    target.destroyAccountTv = Utils.castView(view, R.id.destroy_account_tv, "field 'destroyAccountTv'", ConstraintLayout.class);
    destroyAccountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_activity_phoneNum_Cl, "field 'phoneNumCl' and method 'click'");
    target.phoneNumCl = Utils.castView(view, R.id.account_security_activity_phoneNum_Cl, "field 'phoneNumCl'", ConstraintLayout.class);
    phoneNumClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_activity_wchat_Cl, "field 'wchatCl' and method 'click'");
    target.wchatCl = Utils.castView(view, R.id.account_security_activity_wchat_Cl, "field 'wchatCl'", ConstraintLayout.class);
    wchatClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_activity_qq_Cl, "field 'qqCl' and method 'click'");
    target.qqCl = Utils.castView(view, R.id.account_security_activity_qq_Cl, "field 'qqCl'", ConstraintLayout.class);
    qqClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_activity_sina_Cl, "field 'sinaCl' and method 'click'");
    target.sinaCl = Utils.castView(view, R.id.account_security_activity_sina_Cl, "field 'sinaCl'", ConstraintLayout.class);
    sinaClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These are plain lookups with no listener, so this binding keeps no handle for them beyond
    // the activity's fields.
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.account_security_activity_phoneNumTv, "field 'phoneNumTv'", TextView.class);
    target.wchatTv = Utils.findRequiredViewAsType(source, R.id.account_security_activity_wchatTv, "field 'wchatTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.account_security_activity_qqTv, "field 'qqTv'", TextView.class);
    target.sinaTv = Utils.findRequiredViewAsType(source, R.id.account_security_activity_sinaTv, "field 'sinaTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    // Calling unbind twice fails fast here instead of reaching the already nulled handles below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.changePwdTv = null;
    target.destroyAccountTv = null;
    target.phoneNumCl = null;
    target.wchatCl = null;
    target.qqCl = null;
    target.sinaCl = null;
    target.phoneNumTv = null;
    target.wchatTv = null;
    target.qqTv = null;
    target.sinaTv = null;

    // Removing the listener drops its captured activity reference. The handle is then nulled so
    // this binding holds no views either.
    changePwdTvView.setOnClickListener(null);
    changePwdTvView = null;
    destroyAccountTvView.setOnClickListener(null);
    destroyAccountTvView = null;
    phoneNumClView.setOnClickListener(null);
    phoneNumClView = null;
    wchatClView.setOnClickListener(null);
    wchatClView = null;
    qqClView.setOnClickListener(null);
    qqClView = null;
    sinaClView.setOnClickListener(null);
    sinaClView = null;
  }
}
