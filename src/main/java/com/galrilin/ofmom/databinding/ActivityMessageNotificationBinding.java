/*
 * Wraps the activity_message_notification layout and exposes five of its views as typed fields
 * next to the LinearLayout root: a status-bar layout, two title-bar containers, a ConstraintLayout
 * and a SwitchView. Control runs from inflate, which builds the tree without attaching it, to
 * bind. bind finds each view by ID in declaration order. It either returns a binding holding all
 * five or throws naming the first missing ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

/**
 * 消息通知 Binding
 */
public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout messageNotificationActivityStatusBar;

  @NonNull
  public final ConstraintLayout messageNotificationActivityTitlebarCL;

  @NonNull
  public final FrameLayout messageNotificationActivityTitlebarCLBack;

  @NonNull
  public final ConstraintLayout messageNotificationTv;

  @NonNull
  public final SwitchView privateMsgSwitch;

  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImmersionStatusBarLayout messageNotificationActivityStatusBar,
      @NonNull ConstraintLayout messageNotificationActivityTitlebarCL,
      @NonNull FrameLayout messageNotificationActivityTitlebarCLBack,
      @NonNull ConstraintLayout messageNotificationTv, @NonNull SwitchView privateMsgSwitch) {
    this.rootView = rootView;
    this.messageNotificationActivityStatusBar = messageNotificationActivityStatusBar;
    this.messageNotificationActivityTitlebarCL = messageNotificationActivityTitlebarCL;
    this.messageNotificationActivityTitlebarCLBack = messageNotificationActivityTitlebarCLBack;
    this.messageNotificationTv = messageNotificationTv;
    this.privateMsgSwitch = privateMsgSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no LayoutParams built from its layout_ attributes in the
    // XML, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching, when asked, happens
    // through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before testing the result, and a null result breaks out of this block
    // past the return. The code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.message_notification_activity_statusBar;
      ImmersionStatusBarLayout messageNotificationActivityStatusBar = rootView.findViewById(id);
      if (messageNotificationActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.message_notification_activity_titlebarCL;
      ConstraintLayout messageNotificationActivityTitlebarCL = rootView.findViewById(id);
      if (messageNotificationActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.message_notification_activity_titlebarCL_back;
      FrameLayout messageNotificationActivityTitlebarCLBack = rootView.findViewById(id);
      if (messageNotificationActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.message_notification_tv;
      ConstraintLayout messageNotificationTv = rootView.findViewById(id);
      if (messageNotificationTv == null) {
        break missingId;
      }

      id = R.id.private_msg_switch;
      // Looked up last, so if several IDs are absent the exception names an earlier one, never
      // this one.
      SwitchView privateMsgSwitch = rootView.findViewById(id);
      if (privateMsgSwitch == null) {
        break missingId;
      }

      return new ActivityMessageNotificationBinding((LinearLayout) rootView,
          messageNotificationActivityStatusBar, messageNotificationActivityTitlebarCL,
          messageNotificationActivityTitlebarCLBack, messageNotificationTv, privateMsgSwitch);
    }
    // getResourceName turns the numeric id from the failed lookup into its package:id/entry name,
    // which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
