/*
 * Wraps the dialog_add_custom_medication layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves every required id under that root in a fixed order and constructs
 * the instance only when all of them are found. The first id that cannot be found stops binding
 * with a NullPointerException that names it, so a partly filled binding is never returned. The
 * root must be a FrameLayout, and getRoot hands it back for use as dialog content.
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

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;

public final class DialogAddCustomMedicationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed publicly as
   * dialogCustomMedicationParent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView diaMedicationNameTv;

  @NonNull
  public final TabLayout dialogAddCustomMedicationTabLayout;

  @NonNull
  public final Button dialogAddMedicationBtn;

  /**
   * Not found by id: bind assigns the root itself here, so this field is always the same object
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout dialogCustomMedicationParent;

  @NonNull
  public final EditText dialogMedicationNameTv;

  @NonNull
  public final EditText dialogMedicationNumUnitEt;

  @NonNull
  public final ConstraintLayout nicknameBtn;

  @NonNull
  public final ConstraintLayout portraitBtn;

  @NonNull
  public final TextView quitTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private DialogAddCustomMedicationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView diaMedicationNameTv, @NonNull TabLayout dialogAddCustomMedicationTabLayout,
      @NonNull Button dialogAddMedicationBtn, @NonNull FrameLayout dialogCustomMedicationParent,
      @NonNull EditText dialogMedicationNameTv, @NonNull EditText dialogMedicationNumUnitEt,
      @NonNull ConstraintLayout nicknameBtn, @NonNull ConstraintLayout portraitBtn,
      @NonNull TextView quitTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.diaMedicationNameTv = diaMedicationNameTv;
    this.dialogAddCustomMedicationTabLayout = dialogAddCustomMedicationTabLayout;
    this.dialogAddMedicationBtn = dialogAddMedicationBtn;
    this.dialogCustomMedicationParent = dialogCustomMedicationParent;
    this.dialogMedicationNameTv = dialogMedicationNameTv;
    this.dialogMedicationNumUnitEt = dialogMedicationNumUnitEt;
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

  /**
   * Inflates detached, with no parent; the caller must add getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static DialogAddCustomMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attaching is left to addView below; with false the inflater returns the inflated root rather
    // than the parent, which is what bind needs. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_custom_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomMedicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives all failures one exit: any break jumps past the return to the
    // exception code, with id left at the failing lookup. Example: if quit_tv is absent, the
    // lookups from dia_medication_name_tv through portrait_btn succeed, id is set to quit_tv, and
    // submit_tv is never searched.
    missingId: {
      id = R.id.dia_medication_name_tv;
      TextView diaMedicationNameTv = rootView.findViewById(id);
      if (diaMedicationNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_add_custom_medication_tab_layout;
      TabLayout dialogAddCustomMedicationTabLayout = rootView.findViewById(id);
      if (dialogAddCustomMedicationTabLayout == null) {
        break missingId;
      }

      id = R.id.dialog_add_medication_btn;
      Button dialogAddMedicationBtn = rootView.findViewById(id);
      if (dialogAddMedicationBtn == null) {
        break missingId;
      }

      // The root is taken as it is instead of being looked up, so its own id is never checked. A
      // root of any other class makes this cast throw ClassCastException before the remaining
      // lookups run.
      FrameLayout dialogCustomMedicationParent = (FrameLayout) rootView;

      id = R.id.dialog_medication_name_tv;
      EditText dialogMedicationNameTv = rootView.findViewById(id);
      if (dialogMedicationNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_medication_num_unit_et;
      EditText dialogMedicationNumUnitEt = rootView.findViewById(id);
      if (dialogMedicationNumUnitEt == null) {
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

      // Reached only after all eight lookups succeed; the root is cast again for the private
      // rootView field.
      return new DialogAddCustomMedicationBinding((FrameLayout) rootView, diaMedicationNameTv,
          dialogAddCustomMedicationTabLayout, dialogAddMedicationBtn, dialogCustomMedicationParent,
          dialogMedicationNameTv, dialogMedicationNumUnitEt, nicknameBtn, portraitBtn, quitTv,
          submitTv);
    }
    // Reached only through a break, so id holds the lookup that failed. The name has the form
    // package:type/entry, e.g. "com.galrilin.ofmom:id/submit_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
