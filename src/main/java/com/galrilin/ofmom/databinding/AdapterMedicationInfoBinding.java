/*
 * Holds typed references to the adapter_medication_info layout: a ConstraintLayout root with two
 * TextViews and an ImageButton. inflate creates the tree detached, optionally adds it to a parent,
 * then bind looks each child up by ID in a fixed order and fails on the first absent one.
 * AdapterMedicationItemSwipeBinding calls bind on its nested content view, so this lookup also
 * runs for every swipe row.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class AdapterMedicationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton rightImage;

  private AdapterMedicationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull TextView nameTv, @NonNull ImageButton rightImage) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.nameTv = nameTv;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply the root's layout params for that
    // parent without adding it twice.
    View root = inflater.inflate(R.layout.adapter_medication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicationInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return so control falls to the
    // exception below.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageButton rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      return new AdapterMedicationInfoBinding((ConstraintLayout) rootView, countTv, nameTv,
          rightImage);
    }
    // getResourceName turns the int ID into a readable name; if count_tv and name_tv exist but
    // right_image does not, id still holds R.id.right_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
