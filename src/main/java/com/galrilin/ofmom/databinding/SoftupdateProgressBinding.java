/*
 * Binds the softupdate_progress layout: inflate builds it, and bind requires a single ProgressBar,
 * update_progress, under a LinearLayout root, keeping both in a new instance.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class SoftupdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar updateProgress;

  private SoftupdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, not the parent, so bind gets the
    // view it casts; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.softupdate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftupdateProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new SoftupdateProgressBinding((LinearLayout) rootView, updateProgress);
    }
    // Only update_progress can be missing, so this message always names that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
