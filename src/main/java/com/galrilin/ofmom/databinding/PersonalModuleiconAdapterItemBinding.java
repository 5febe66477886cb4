/*
 * Binds a list-item layout rooted in a ConstraintLayout with a required ImageView and TextView.
 * Its third field is the root itself, so the holder keeps one object as both rootView and
 * personalModuleiconAdapterItemParentCL. bind looks up the image, takes the root as the container,
 * then looks up the text, and throws with the name of the first missing id.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class PersonalModuleiconAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView personalModuleiconAdapterItemImg;

  /**
   * The root itself, not a child found by id; the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout personalModuleiconAdapterItemParentCL;

  @NonNull
  public final TextView personalModuleiconAdapterItemTv;

  /**
   * Only bind calls this, with the root passed in both the first and third positions.
   */
  private PersonalModuleiconAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personalModuleiconAdapterItemImg,
      @NonNull ConstraintLayout personalModuleiconAdapterItemParentCL,
      @NonNull TextView personalModuleiconAdapterItemTv) {
    this.rootView = rootView;
    this.personalModuleiconAdapterItemImg = personalModuleiconAdapterItemImg;
    this.personalModuleiconAdapterItemParentCL = personalModuleiconAdapterItemParentCL;
    this.personalModuleiconAdapterItemTv = personalModuleiconAdapterItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalModuleiconAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalModuleiconAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_moduleicon_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are looked up, so only personal_moduleicon_adapter_item_img or
   * personal_moduleicon_adapter_item_tv can appear in the exception message.
   */
  @NonNull
  public static PersonalModuleiconAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.personal_moduleicon_adapter_item_img;
      ImageView personalModuleiconAdapterItemImg = rootView.findViewById(id);
      if (personalModuleiconAdapterItemImg == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, after the image check and before the text check.
      ConstraintLayout personalModuleiconAdapterItemParentCL = (ConstraintLayout) rootView;

      id = R.id.personal_moduleicon_adapter_item_tv;
      TextView personalModuleiconAdapterItemTv = rootView.findViewById(id);
      if (personalModuleiconAdapterItemTv == null) {
        break missingId;
      }

      // The second cast of the same root yields the same object as the container field.
      return new PersonalModuleiconAdapterItemBinding((ConstraintLayout) rootView,
          personalModuleiconAdapterItemImg, personalModuleiconAdapterItemParentCL,
          personalModuleiconAdapterItemTv);
    }
    // Example: with the text view absent, id is R.id.personal_moduleicon_adapter_item_tv and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
