/*
 * Connects PersonalInfoActivity to its layout: the constructor finds the portrait, nickname,
 * location and logout controls, stores them on the activity and routes their taps through
 * debouncing listeners to the activity's click method. It also binds several display-only views as
 * plain fields. unbind() nulls those fields and detaches the four listeners, and it throws if
 * called a second time.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Views that received listeners, kept here so unbind() can remove those listeners.
   */
  private View portraitBtnView;

  private View nicknameBtnView;

  private View locationBtnView;

  private View logoutBtnView;

  /**
   * Uses the window's decor view as the lookup root, which requires the activity's content to be
   * set first.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the lookup throw, and the description string names the
   * field involved.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.portrait_btn, "field 'portraitBtn' and method 'click'");
    // Assigned as a plain View with no cast, so the activity's field accepts any view type for
    // this id.
    target.portraitBtn = view;
    portraitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four controls share click, which must branch on the id of the View it receives.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_btn, "field 'nicknameBtn' and method 'click'");
    target.nicknameBtn = view;
    nicknameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'click'");
    target.locationBtn = view;
    locationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'click'");
    // Unlike the other three controls, logout is cast to Button, so a layout with a different view
    // type under this id fails here.
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", Button.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    // The back container is bound only as a field; no listener for it is attached here.
    target.backFl = Utils.findRequiredViewAsType(source, R.id.personal_info_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.portraitIv = Utils.findRequiredViewAsType(source, R.id.portrait_iv, "field 'portraitIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Throws on a repeated call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitBtn = null;
    target.nicknameBtn = null;
    target.locationBtn = null;
    target.logoutBtn = null;
    target.nicknameTv = null;
    target.areaTv = null;
    target.backFl = null;
    target.userId = null;
    target.portraitIv = null;

    // Detaching the listeners drops their captured reference to the activity.
    portraitBtnView.setOnClickListener(null);
    portraitBtnView = null;
    nicknameBtnView.setOnClickListener(null);
    nicknameBtnView = null;
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
