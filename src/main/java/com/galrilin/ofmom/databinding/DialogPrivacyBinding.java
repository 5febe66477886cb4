/*
 * Binds the dialog_privacy layout. inflate builds the tree, and bind fetches the agree and refuse
 * Buttons and the TextView tes under the FrameLayout root. The binding exposes them as final
 * fields next to getRoot().
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final TextView tes;

  private DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull Button agreeBtn,
      @NonNull Button refuseBtn, @NonNull TextView tes) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.refuseBtn = refuseBtn;
    this.tes = tes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the view is added below when asked, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is agree_btn, refuse_btn, then tes. The first null skips the return with id
    // still set to that view's ID, so only one missing view is ever reported.
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      Button refuseBtn = rootView.findViewById(id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.tes;
      TextView tes = rootView.findViewById(id);
      if (tes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new DialogPrivacyBinding((FrameLayout) rootView, agreeBtn, refuseBtn, tes);
    }
    // Turns the numeric ID into its resource name so the exception names the missing entry instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
