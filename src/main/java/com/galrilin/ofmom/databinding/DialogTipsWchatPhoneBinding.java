/*
 * Binds the dialog_tips_wchat_phone layout, which has only two required children, a title TextView
 * and an OK Button, under a RoundRectView root. inflate builds the tree and passes it to bind.
 * bind finds dialog_title and then ok_btn, returning the binding only if both exist.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class DialogTipsWchatPhoneBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button okBtn;

  /**
   * Set only from bind, after both views passed the null check.
   */
  private DialogTipsWchatPhoneBinding(@NonNull RoundRectView rootView,
      @NonNull TextView dialogTitle, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsWchatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsWchatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params. Attaching happens below only when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_wchat_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsWchatPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If dialog_title is missing, ok_btn is never looked up, and the error names
    // R.id.dialog_title.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogTipsWchatPhoneBinding((RoundRectView) rootView, dialogTitle, okBtn);
    }
    // Reached only through a break; turns id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
