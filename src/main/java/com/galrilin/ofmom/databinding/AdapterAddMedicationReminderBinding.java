/*
 * Wraps the LinearLayout root of adapter_add_medication_reminder and its two TextViews. inflate
 * builds the tree and passes the root to bind, which finds both views by ID and throws naming the
 * first absent ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class AdapterAddMedicationReminderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after both TextViews are found, so another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medicationNameTv;

  @NonNull
  public final TextView medicationNumTv;

  /**
   * Only bind calls this, with both TextViews already checked non-null.
   */
  private AdapterAddMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView medicationNameTv, @NonNull TextView medicationNumTv) {
    this.rootView = rootView;
    this.medicationNameTv = medicationNameTv;
    this.medicationNumTv = medicationNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while inflate returns the new
    // root. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_add_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If medication_name_tv is absent, the error names it even when medication_num_tv is also
   * missing, because the lookups stop at the first gap.
   */
  @NonNull
  public static AdapterAddMedicationReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.medication_name_tv;
      TextView medicationNameTv = rootView.findViewById(id);
      if (medicationNameTv == null) {
        break missingId;
      }

      id = R.id.medication_num_tv;
      TextView medicationNumTv = rootView.findViewById(id);
      if (medicationNumTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast comes after them.
      return new AdapterAddMedicationReminderBinding((LinearLayout) rootView, medicationNameTv,
          medicationNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
