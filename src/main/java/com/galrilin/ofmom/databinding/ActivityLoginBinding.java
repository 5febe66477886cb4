/*
 * Binds the login screen's layout to typed references. inflate builds the view tree from
 * R.layout.activity_login and hands its root to bind. bind looks up fourteen required children by
 * id, casts each to its widget type and passes them to the private constructor. A failed lookup
 * stops bind before any object is made, so a returned binding holds no null field. The root must
 * itself be a NestedScrollView, because bind casts it and stores it both as the root and as
 * scrollView.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object as scrollView; getRoot hands it out.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout formView;

  @NonNull
  public final FrameLayout loginActivityCheckboxParent;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView momIv;

  @NonNull
  public final Space momIvBottom;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final Button qqLoginBtn;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox serviceAgreementCbx;

  @NonNull
  public final TextView serviceAgreementTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button wechatLoginBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView appNameTv,
      @NonNull ConstraintLayout container, @NonNull LinearLayout formView,
      @NonNull FrameLayout loginActivityCheckboxParent, @NonNull Button loginBtn,
      @NonNull ImageView momIv, @NonNull Space momIvBottom, @NonNull TextView privacyPolicyTv,
      @NonNull Button qqLoginBtn, @NonNull NestedScrollView scrollView,
      @NonNull CheckBox serviceAgreementCbx, @NonNull TextView serviceAgreementTv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull Button wechatLoginBtn) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.container = container;
    this.formView = formView;
    this.loginActivityCheckboxParent = loginActivityCheckboxParent;
    this.loginBtn = loginBtn;
    this.momIv = momIv;
    this.momIvBottom = momIvBottom;
    this.privacyPolicyTv = privacyPolicyTv;
    this.qqLoginBtn = qqLoginBtn;
    this.scrollView = scrollView;
    this.serviceAgreementCbx = serviceAgreementCbx;
    this.serviceAgreementTv = serviceAgreementTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path;
    // the return is reached only when every lookup succeeded.
    missingId: {
      id = R.id.app_name_tv;
      // The cast throws ClassCastException if the view with this id has another type; only an
      // absent view leads to the NullPointerException below.
      TextView appNameTv = (TextView) rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.form_view;
      LinearLayout formView = (LinearLayout) rootView.findViewById(id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.login_activity_checkbox_parent;
      FrameLayout loginActivityCheckboxParent = (FrameLayout) rootView.findViewById(id);
      if (loginActivityCheckboxParent == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mom_iv;
      ImageView momIv = (ImageView) rootView.findViewById(id);
      if (momIv == null) {
        break missingId;
      }

      id = R.id.mom_iv_bottom;
      Space momIvBottom = (Space) rootView.findViewById(id);
      if (momIvBottom == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = (TextView) rootView.findViewById(id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.qq_login_btn;
      Button qqLoginBtn = (Button) rootView.findViewById(id);
      if (qqLoginBtn == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as scrollView, so a root that is not a
      // NestedScrollView fails with ClassCastException instead of the missing-id message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.service_agreement_cbx;
      CheckBox serviceAgreementCbx = (CheckBox) rootView.findViewById(id);
      if (serviceAgreementCbx == null) {
        break missingId;
      }

      id = R.id.service_agreement_tv;
      TextView serviceAgreementTv = (TextView) rootView.findViewById(id);
      if (serviceAgreementTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wechat_login_btn;
      Button wechatLoginBtn = (Button) rootView.findViewById(id);
      if (wechatLoginBtn == null) {
        break missingId;
      }

      // scrollView is passed twice, once as rootView and once as the public scrollView field.
      return new ActivityLoginBinding(scrollView, appNameTv, container, formView,
          loginActivityCheckboxParent, loginBtn, momIv, momIvBottom, privacyPolicyTv, qqLoginBtn,
          scrollView, serviceAgreementCbx, serviceAgreementTv, tabLayout, viewPager, wechatLoginBtn);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name. If only
    // view_pager is absent, every earlier lookup passes, id equals R.id.view_pager, and the
    // message ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
