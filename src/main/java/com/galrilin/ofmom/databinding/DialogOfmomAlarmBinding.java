/*
 * Binds dialog_ofmom_alarm, a LinearLayout root with a description text and an OK button. bind
 * finds both children by id and builds the binding only when both exist; otherwise a
 * NullPointerException names the first missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class DialogOfmomAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogOfmomAlarmDesc;

  @NonNull
  public final Button dialogOfmomBtnOk;

  /**
   * Private; instances are built only by bind once both views are known to be non-null.
   */
  private DialogOfmomAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogOfmomAlarmDesc, @NonNull Button dialogOfmomBtnOk) {
    this.rootView = rootView;
    this.dialogOfmomAlarmDesc = dialogOfmomAlarmDesc;
    this.dialogOfmomBtnOk = dialogOfmomBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfmomAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfmomAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches the root when asked, needing
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ofmom_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfmomAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // dialog_ofmom_alarm_desc is checked first, so if both views are absent only that id is
    // reported.
    missingId: {
      id = R.id.dialog_ofmom_alarm_desc;
      TextView dialogOfmomAlarmDesc = rootView.findViewById(id);
      if (dialogOfmomAlarmDesc == null) {
        break missingId;
      }

      id = R.id.dialog_ofmom_btn_ok;
      Button dialogOfmomBtnOk = rootView.findViewById(id);
      if (dialogOfmomBtnOk == null) {
        break missingId;
      }

      // Unlike most dialogs here, the root must be a LinearLayout; any other class throws
      // ClassCastException.
      return new DialogOfmomAlarmBinding((LinearLayout) rootView, dialogOfmomAlarmDesc,
          dialogOfmomBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
