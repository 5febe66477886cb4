/*
 * Binds the ble_dev_list_item layout, a ConstraintLayout root holding two TextViews, bleDevName
 * and bleDevStatus. inflate creates the layout detached, adds it to parent only on request, and
 * passes its root to bind, which looks up both ids in order and throws with the resource name of
 * the first one absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class BleDevListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleDevName;

  @NonNull
  public final TextView bleDevStatus;

  private BleDevListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bleDevName,
      @NonNull TextView bleDevStatus) {
    this.rootView = rootView;
    this.bleDevName = bleDevName;
    this.bleDevStatus = bleDevStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDevListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleDevListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params without adding it; attachToParent true is
    // valid only with a non-null parent.
    View root = inflater.inflate(R.layout.ble_dev_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDevListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Example: if ble_dev_name is present but ble_dev_status is not, the second lookup breaks
      // with id set to R.id.ble_dev_status, and that entry is named in the exception.
      id = R.id.ble_dev_name;
      TextView bleDevName = rootView.findViewById(id);
      if (bleDevName == null) {
        break missingId;
      }

      id = R.id.ble_dev_status;
      TextView bleDevStatus = rootView.findViewById(id);
      if (bleDevStatus == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BleDevListItemBinding((ConstraintLayout) rootView, bleDevName, bleDevStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
