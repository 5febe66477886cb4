/*
 * Exposes seven views of the activity_bind_cellphone_mine layout as typed fields under a
 * LinearLayout root. Among them are a title bar, a phone ClearableView, a code EditText with its
 * countdown text, and a button. inflate builds the tree and passes it to bind. bind checks each id
 * in turn and throws on the first one that is missing, so a binding exists only when all seven
 * were found.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;
import com.galrilin.ofmom.widgets.ClearableView;
import com.galrilin.ofmom.widgets.CountDownTimerTextView;

public final class ActivityBindCellphoneMineBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same LinearLayout for callers that need to set it as content or
   * attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindCellphoneActivityTopDesc;

  @NonNull
  public final Button bindCellphoneBtn;

  @NonNull
  public final ClearableView clearablePhoneView;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Held as plain View, with no cast in bind, so any view class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final CountDownTimerTextView verificationCodeBtn;

  @NonNull
  public final EditText verificationCodeEdt;

  /**
   * Reached only from bind after every argument has passed its null check.
   */
  private ActivityBindCellphoneMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindCellphoneActivityTopDesc, @NonNull Button bindCellphoneBtn,
      @NonNull ClearableView clearablePhoneView, @NonNull AppTitleBar titleBar, @NonNull View vLine,
      @NonNull CountDownTimerTextView verificationCodeBtn, @NonNull EditText verificationCodeEdt) {
    this.rootView = rootView;
    this.bindCellphoneActivityTopDesc = bindCellphoneActivityTopDesc;
    this.bindCellphoneBtn = bindCellphoneBtn;
    this.clearablePhoneView = clearablePhoneView;
    this.titleBar = titleBar;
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
  public static ActivityBindCellphoneMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no parent layout params and leaves attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCellphoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, and passing parent still supplies
    // layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bind_cellphone_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCellphoneMineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and leaves id set to the view that was not found.
    missingId: {
      id = R.id.bind_cellphone_activity_top_desc;
      TextView bindCellphoneActivityTopDesc = (TextView) rootView.findViewById(id);
      if (bindCellphoneActivityTopDesc == null) {
        break missingId;
      }

      id = R.id.bind_cellphone_btn;
      Button bindCellphoneBtn = (Button) rootView.findViewById(id);
      if (bindCellphoneBtn == null) {
        break missingId;
      }

      // The same id names appear in the activity_bind_cellphone layout's binding, but each binding
      // searches only the tree it is given.
      id = R.id.clearable_phone_view;
      ClearableView clearablePhoneView = (ClearableView) rootView.findViewById(id);
      if (clearablePhoneView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = (AppTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.verification_code_btn;
      CountDownTimerTextView verificationCodeBtn = (CountDownTimerTextView) rootView.findViewById(id);
      if (verificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.verification_code_edt;
      EditText verificationCodeEdt = (EditText) rootView.findViewById(id);
      if (verificationCodeEdt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBindCellphoneMineBinding((LinearLayout) rootView,
          bindCellphoneActivityTopDesc, bindCellphoneBtn, clearablePhoneView, titleBar, vLine,
          verificationCodeBtn, verificationCodeEdt);
    }
    // Only reachable through a break; the message carries the resource name of the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
