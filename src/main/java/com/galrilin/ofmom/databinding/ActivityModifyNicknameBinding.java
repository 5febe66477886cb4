/*
 * Wraps the activity_modify_nickname layout, exposing a LinearLayout root, a button, an image
 * view, an edit text and an AppTitleBar as typed fields. inflate creates the tree and passes it to
 * bind. bind fetches the four children by ID in field order and throws NullPointerException naming
 * the first ID it cannot find, so no binding is built with a missing view.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

/**
 * modify 修改昵称 Binding
 */
public final class ActivityModifyNicknameBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindCellphoneBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindCellphoneBtn, @NonNull ImageView deleteBtn,
      @NonNull EditText phoneNumberEdt, @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.bindCellphoneBtn = bindCellphoneBtn;
    this.deleteBtn = deleteBtn;
    this.phoneNumberEdt = phoneNumberEdt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to addView so that bind gets
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bind_cellphone_btn;
      Button bindCellphoneBtn = rootView.findViewById(id);
      if (bindCellphoneBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = rootView.findViewById(id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The same rootView, cast again, becomes the
      // root that getRoot returns.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, bindCellphoneBtn,
          deleteBtn, phoneNumberEdt, titleBar);
    }
    // id holds the ID of the lookup that broke out. For example, it is R.id.delete_btn if the
    // button was found but the image view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
