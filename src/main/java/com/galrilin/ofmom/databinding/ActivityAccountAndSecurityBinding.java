/*
 * Holds typed references to every view that the account and security screen needs, taken from the
 * activity_account_and_security layout, whose root must be a LinearLayout. Either inflate overload
 * turns the layout into a view tree and passes it to bind. bind looks up each required child by id
 * in a fixed order and either builds the holder or throws, naming the first id it could not find.
 * Callers use getRoot as the screen's content view and the public final fields to reach the
 * accountSecurityActivity rows and texts, the arrow images, changePwdTv, destroyAccountTv and the
 * title bar.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

/**
 * Instances come only from bind, so every field is a non-null view found under the same root.
 */
public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accountSecurityActivityPhoneNumCl;

  @NonNull
  public final TextView accountSecurityActivityPhoneNumTv;

  @NonNull
  public final ConstraintLayout accountSecurityActivityQqCl;

  @NonNull
  public final TextView accountSecurityActivityQqTv;

  @NonNull
  public final ConstraintLayout accountSecurityActivitySinaCl;

  @NonNull
  public final TextView accountSecurityActivitySinaTv;

  @NonNull
  public final ConstraintLayout accountSecurityActivityWchatCl;

  @NonNull
  public final TextView accountSecurityActivityWchatTv;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  /**
   * Despite the Tv suffix, this and destroyAccountTv are ConstraintLayouts, so they act as whole
   * tappable rows rather than plain text views.
   */
  @NonNull
  public final ConstraintLayout changePwdTv;

  @NonNull
  public final ConstraintLayout destroyAccountTv;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Private so that callers can only get a holder through bind, which checks every view for null
   * first.
   */
  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout accountSecurityActivityPhoneNumCl,
      @NonNull TextView accountSecurityActivityPhoneNumTv,
      @NonNull ConstraintLayout accountSecurityActivityQqCl,
      @NonNull TextView accountSecurityActivityQqTv,
      @NonNull ConstraintLayout accountSecurityActivitySinaCl,
      @NonNull TextView accountSecurityActivitySinaTv,
      @NonNull ConstraintLayout accountSecurityActivityWchatCl,
      @NonNull TextView accountSecurityActivityWchatTv, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull ConstraintLayout changePwdTv,
      @NonNull ConstraintLayout destroyAccountTv, @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.accountSecurityActivityPhoneNumCl = accountSecurityActivityPhoneNumCl;
    this.accountSecurityActivityPhoneNumTv = accountSecurityActivityPhoneNumTv;
    this.accountSecurityActivityQqCl = accountSecurityActivityQqCl;
    this.accountSecurityActivityQqTv = accountSecurityActivityQqTv;
    this.accountSecurityActivitySinaCl = accountSecurityActivitySinaCl;
    this.accountSecurityActivitySinaTv = accountSecurityActivitySinaTv;
    this.accountSecurityActivityWchatCl = accountSecurityActivityWchatCl;
    this.accountSecurityActivityWchatTv = accountSecurityActivityWchatTv;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.changePwdTv = changePwdTv;
    this.destroyAccountTv = destroyAccountTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, for callers such as an activity that will set
   * getRoot as its content view.
   */
  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attach is always false here
    // so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search goes from rootView down through its descendants, so this works on any view tree
   * built from this layout, not only one made by inflate.
   */
  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and jumping to the
    // throw below, with id still holding the id that failed.
    missingId: {
      // Order matters only for the error: if both arrow_2 and titleBar are missing, only arrow_2
      // is reported, because the checks stop at the first miss.
      id = R.id.account_security_activity_phoneNum_Cl;
      ConstraintLayout accountSecurityActivityPhoneNumCl = rootView.findViewById(R.id.account_security_activity_phoneNum_Cl);
      if (accountSecurityActivityPhoneNumCl == null) {
        break missingId;
      }

      id = R.id.account_security_activity_phoneNumTv;
      TextView accountSecurityActivityPhoneNumTv = rootView.findViewById(R.id.account_security_activity_phoneNumTv);
      if (accountSecurityActivityPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.account_security_activity_qq_Cl;
      ConstraintLayout accountSecurityActivityQqCl = rootView.findViewById(R.id.account_security_activity_qq_Cl);
      if (accountSecurityActivityQqCl == null) {
        break missingId;
      }

      id = R.id.account_security_activity_qqTv;
      TextView accountSecurityActivityQqTv = rootView.findViewById(R.id.account_security_activity_qqTv);
      if (accountSecurityActivityQqTv == null) {
        break missingId;
      }

      id = R.id.account_security_activity_sina_Cl;
      ConstraintLayout accountSecurityActivitySinaCl = rootView.findViewById(R.id.account_security_activity_sina_Cl);
      if (accountSecurityActivitySinaCl == null) {
        break missingId;
      }

      id = R.id.account_security_activity_sinaTv;
      TextView accountSecurityActivitySinaTv = rootView.findViewById(R.id.account_security_activity_sinaTv);
      if (accountSecurityActivitySinaTv == null) {
        break missingId;
      }

      id = R.id.account_security_activity_wchat_Cl;
      ConstraintLayout accountSecurityActivityWchatCl = rootView.findViewById(R.id.account_security_activity_wchat_Cl);
      if (accountSecurityActivityWchatCl == null) {
        break missingId;
      }

      id = R.id.account_security_activity_wchatTv;
      TextView accountSecurityActivityWchatTv = rootView.findViewById(R.id.account_security_activity_wchatTv);
      if (accountSecurityActivityWchatTv == null) {
        break missingId;
      }

      // The five arrow images are each looked up by their own id and each is required.
      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(R.id.arrow_1);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = rootView.findViewById(R.id.arrow_2);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = rootView.findViewById(R.id.arrow_3);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = rootView.findViewById(R.id.arrow_4);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow_5;
      ImageView arrow5 = rootView.findViewById(R.id.arrow_5);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.change_pwd_tv;
      ConstraintLayout changePwdTv = rootView.findViewById(R.id.change_pwd_tv);
      if (changePwdTv == null) {
        break missingId;
      }

      id = R.id.destroy_account_tv;
      ConstraintLayout destroyAccountTv = rootView.findViewById(R.id.destroy_account_tv);
      if (destroyAccountTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // even when all children were found.
      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView,
          accountSecurityActivityPhoneNumCl, accountSecurityActivityPhoneNumTv,
          accountSecurityActivityQqCl, accountSecurityActivityQqTv, accountSecurityActivitySinaCl,
          accountSecurityActivitySinaTv, accountSecurityActivityWchatCl,
          accountSecurityActivityWchatTv, arrow1, arrow2, arrow3, arrow4, arrow5, changePwdTv,
          destroyAccountTv, titleBar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing arrow_3
    // gives a message ending in id/arrow_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above; a successful bind always returns before
    // this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
