/*
 * Binds the add custom diet dialog layout under a FrameLayout root, finding eight views by id: two
 * EditTexts, a Button, two ConstraintLayouts and three TextViews. inflate always ends in bind.
 * bind checks the ids in a fixed order and either returns a binding with every field non-null or
 * throws a NullPointerException naming the first absent id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class DialogAddCustomDietBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView diaSportNameTv;

  @NonNull
  public final Button dialogAddDietBtn;

  /**
   * The field type follows the view class found in the layout, an EditText, not the suffix of the
   * id.
   */
  @NonNull
  public final EditText dialogDietNameTv;

  @NonNull
  public final EditText dialogDietNumUnitEt;

  /**
   * Stored as a ConstraintLayout, so the binding exposes no Button methods for it. bind finds it
   * by id like the other views.
   */
  @NonNull
  public final ConstraintLayout nicknameBtn;

  @NonNull
  public final ConstraintLayout portraitBtn;

  @NonNull
  public final TextView quitTv;

  @NonNull
  public final TextView submitTv;

  private DialogAddCustomDietBinding(@NonNull FrameLayout rootView,
      @NonNull TextView diaSportNameTv, @NonNull Button dialogAddDietBtn,
      @NonNull EditText dialogDietNameTv, @NonNull EditText dialogDietNumUnitEt,
      @NonNull ConstraintLayout nicknameBtn, @NonNull ConstraintLayout portraitBtn,
      @NonNull TextView quitTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.diaSportNameTv = diaSportNameTv;
    this.dialogAddDietBtn = dialogAddDietBtn;
    this.dialogDietNameTv = dialogDietNameTv;
    this.dialogDietNumUnitEt = dialogDietNumUnitEt;
    this.nicknameBtn = nicknameBtn;
    this.portraitBtn = portraitBtn;
    this.quitTv = quitTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomDietBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the dialog root from the XML are dropped and nothing is
    // attached, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below. That way bind receives the inflated
    // FrameLayout itself rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_add_custom_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomDietBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if quit_tv is absent but the six ids before it resolve, id ends as R.id.quit_tv and
    // submit_tv is never looked up. The exception names quit_tv even if submit_tv is missing too.
    missingId: {
      id = R.id.dia_sport_name_tv;
      TextView diaSportNameTv = rootView.findViewById(id);
      if (diaSportNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_add_diet_btn;
      Button dialogAddDietBtn = rootView.findViewById(id);
      if (dialogAddDietBtn == null) {
        break missingId;
      }

      id = R.id.dialog_diet_name_tv;
      EditText dialogDietNameTv = rootView.findViewById(id);
      if (dialogDietNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_diet_num_unit_et;
      EditText dialogDietNumUnitEt = rootView.findViewById(id);
      if (dialogDietNumUnitEt == null) {
        break missingId;
      }

      id = R.id.nickname_btn;
      ConstraintLayout nicknameBtn = rootView.findViewById(id);
      if (nicknameBtn == null) {
        break missingId;
      }

      id = R.id.portrait_btn;
      ConstraintLayout portraitBtn = rootView.findViewById(id);
      if (portraitBtn == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = rootView.findViewById(id);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root class, after all eight
      // lookups have passed.
      return new DialogAddCustomDietBinding((FrameLayout) rootView, diaSportNameTv, dialogAddDietBtn,
          dialogDietNameTv, dialogDietNumUnitEt, nicknameBtn, portraitBtn, quitTv, submitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
