/*
 * Binds the dialog_select_prepregnancy_status_exception_message layout: a FrameLayout root with
 * two Buttons, btn and btnCancel, and a message TextView msgTv. inflate creates the tree and
 * defers to bind. bind checks each child in turn and builds the binding only if all three are
 * found.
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

public final class DialogSelectPrepregnancyStatusExceptionMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView msgTv;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private DialogSelectPrepregnancyStatusExceptionMessageBinding(@NonNull FrameLayout rootView,
      @NonNull Button btn, @NonNull Button btnCancel, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCancel = btnCancel;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPrepregnancyStatusExceptionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPrepregnancyStatusExceptionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Adding to parent is done explicitly below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_prepregnancy_status_exception_message,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPrepregnancyStatusExceptionMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn is found but btn_cancel is not, the break leaves id equal to R.id.btn_cancel, and the
    // message below names that entry.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogSelectPrepregnancyStatusExceptionMessageBinding((FrameLayout) rootView, btn,
          btnCancel, msgTv);
    }
    // Runs only after a break. The resource name makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
