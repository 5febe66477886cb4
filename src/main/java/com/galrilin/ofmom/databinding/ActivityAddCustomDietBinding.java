/*
 * Binds the views of the activity_add_custom_diet layout: a food image and name field, the number
 * and unit texts inside a set-number row, an upload row with its label, and the title bar. Both
 * inflate overloads go through bind, which looks up each of the eight views by id in order and
 * either builds the holder or throws on the first id not found. Because every field is checked
 * before construction, a holder that exists always has all of its views.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AppTitleBar;

public final class ActivityAddCustomDietBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts to it after finding the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView foodIv;

  @NonNull
  public final EditText foodNameEt;

  @NonNull
  public final TextView foodNumTv;

  @NonNull
  public final TextView foodNumUnitTv;

  /**
   * Holds foodNumTv and foodNumUnitTv in the layout, and is exposed as a ConstraintLayout so it
   * can be used as one tappable row.
   */
  @NonNull
  public final ConstraintLayout foodSetNumCl;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Named Btn but typed as a ConstraintLayout, so any click handling goes on the whole row, not on
   * a Button.
   */
  @NonNull
  public final ConstraintLayout uploadImageBtn;

  @NonNull
  public final TextView uploadTv;

  private ActivityAddCustomDietBinding(@NonNull LinearLayout rootView, @NonNull ImageView foodIv,
      @NonNull EditText foodNameEt, @NonNull TextView foodNumTv, @NonNull TextView foodNumUnitTv,
      @NonNull ConstraintLayout foodSetNumCl, @NonNull AppTitleBar titleBar,
      @NonNull ConstraintLayout uploadImageBtn, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.foodIv = foodIv;
    this.foodNameEt = foodNameEt;
    this.foodNumTv = foodNumTv;
    this.foodNumUnitTv = foodNumUnitTv;
    this.foodSetNumCl = foodSetNumCl;
    this.titleBar = titleBar;
    this.uploadImageBtn = uploadImageBtn;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives the root proper LayoutParams, and addView runs only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityAddCustomDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_custom_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that finds a view of another class than the declared type fails with
   * ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public static ActivityAddCustomDietBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving the block by break is the only way to reach the throw; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.food_iv;
      ImageView foodIv = rootView.findViewById(R.id.food_iv);
      if (foodIv == null) {
        break missingId;
      }

      id = R.id.food_name_et;
      EditText foodNameEt = rootView.findViewById(R.id.food_name_et);
      if (foodNameEt == null) {
        break missingId;
      }

      id = R.id.food_num_tv;
      TextView foodNumTv = rootView.findViewById(R.id.food_num_tv);
      if (foodNumTv == null) {
        break missingId;
      }

      id = R.id.food_num_unit_tv;
      TextView foodNumUnitTv = rootView.findViewById(R.id.food_num_unit_tv);
      if (foodNumUnitTv == null) {
        break missingId;
      }

      id = R.id.food_set_num_cl;
      ConstraintLayout foodSetNumCl = rootView.findViewById(R.id.food_set_num_cl);
      if (foodSetNumCl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upload_image_btn;
      ConstraintLayout uploadImageBtn = rootView.findViewById(R.id.upload_image_btn);
      if (uploadImageBtn == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = rootView.findViewById(R.id.upload_tv);
      if (uploadTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the order of
      // the lookups only in that rootView comes first.
      return new ActivityAddCustomDietBinding((LinearLayout) rootView, foodIv, foodNameEt,
          foodNumTv, foodNumUnitTv, foodSetNumCl, titleBar, uploadImageBtn, uploadTv);
    }
    // If upload_tv is the only missing view, all seven earlier checks pass and the message ends in
    // id/upload_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
