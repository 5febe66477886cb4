/*
 * Binds a notification-settings screen's row and its SwitchView to the activity and sends taps on
 * the title bar's back view to onClick. The back view is not stored on the activity. This binding
 * keeps it only to detach the listener in unbind.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;

public final class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  private View backView;

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotificationActivity_ViewBinding(final MessageNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.messageNotificationTv = Utils.findRequiredViewAsType(source, R.id.message_notification_tv, "field 'messageNotificationTv'", ConstraintLayout.class);
    // SwitchView comes from the ch.ielse.view library, and the lookup throws if the view under
    // this id has another type.
    target.privateMsgSwitch = Utils.findRequiredViewAsType(source, R.id.private_msg_switch, "field 'privateMsgSwitch'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.message_notification_activity_titlebarCL_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // Throws when the bindings were already cleared, so unbind can succeed at most once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageNotificationTv = null;
    target.privateMsgSwitch = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
