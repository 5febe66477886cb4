/*
 * Gives typed access to the views of the adapter_blood_sugar_notice layout, whose root is a
 * LinearLayout holding eight ImageViews and two TextViews. Both inflate methods end in bind, and
 * bind can also take a view inflated elsewhere. bind finds each child by ID in a fixed order and
 * passes all of them to the private constructor, so a returned binding has every field set. A
 * failed lookup yields an exception instead of a binding.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class AdapterBloodSugarNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next seven, through sleepBeforeTv, hold ImageViews despite the Tv ending;
   * text and weekTv are the only TextViews.
   */
  @NonNull
  public final ImageView breakfastAfterTv;

  @NonNull
  public final ImageView breakfastBeforeTv;

  @NonNull
  public final ImageView dawnTv;

  @NonNull
  public final ImageView dinnerAfterTv;

  @NonNull
  public final ImageView dinnerBeforeTv;

  @NonNull
  public final ImageView lunchAfterTv;

  @NonNull
  public final ImageView lunchBeforeTv;

  @NonNull
  public final ImageView sleepBeforeTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView weekTv;

  private AdapterBloodSugarNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView breakfastAfterTv, @NonNull ImageView breakfastBeforeTv,
      @NonNull ImageView dawnTv, @NonNull ImageView dinnerAfterTv,
      @NonNull ImageView dinnerBeforeTv, @NonNull ImageView lunchAfterTv,
      @NonNull ImageView lunchBeforeTv, @NonNull ImageView sleepBeforeTv,
      @NonNull TextView text, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.breakfastAfterTv = breakfastAfterTv;
    this.breakfastBeforeTv = breakfastBeforeTv;
    this.dawnTv = dawnTv;
    this.dinnerAfterTv = dinnerAfterTv;
    this.dinnerBeforeTv = dinnerBeforeTv;
    this.lunchAfterTv = lunchAfterTv;
    this.lunchBeforeTv = lunchBeforeTv;
    this.sleepBeforeTv = sleepBeforeTv;
    this.text = text;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBloodSugarNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBloodSugarNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate returns the parent, not the new
    // view, when it attaches. Passing parent still lets the inflater build layout params for root.
    View root = inflater.inflate(R.layout.adapter_blood_sugar_notice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBloodSugarNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Example: if dawn_tv is missing, the first two lookups succeed, id is left at R.id.dawn_tv,
      // and the break skips the last seven lookups.
      id = R.id.breakfast_after_tv;
      ImageView breakfastAfterTv = rootView.findViewById(id);
      if (breakfastAfterTv == null) {
        break missingId;
      }

      id = R.id.breakfast_before_tv;
      ImageView breakfastBeforeTv = rootView.findViewById(id);
      if (breakfastBeforeTv == null) {
        break missingId;
      }

      id = R.id.dawn_tv;
      ImageView dawnTv = rootView.findViewById(id);
      if (dawnTv == null) {
        break missingId;
      }

      id = R.id.dinner_after_tv;
      ImageView dinnerAfterTv = rootView.findViewById(id);
      if (dinnerAfterTv == null) {
        break missingId;
      }

      id = R.id.dinner_before_tv;
      ImageView dinnerBeforeTv = rootView.findViewById(id);
      if (dinnerBeforeTv == null) {
        break missingId;
      }

      id = R.id.lunch_after_tv;
      ImageView lunchAfterTv = rootView.findViewById(id);
      if (lunchAfterTv == null) {
        break missingId;
      }

      id = R.id.lunch_before_tv;
      ImageView lunchBeforeTv = rootView.findViewById(id);
      if (lunchBeforeTv == null) {
        break missingId;
      }

      id = R.id.sleep_before_tv;
      ImageView sleepBeforeTv = rootView.findViewById(id);
      if (sleepBeforeTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a LinearLayout; otherwise it throws
      // ClassCastException even when all ten children were found.
      return new AdapterBloodSugarNoticeBinding((LinearLayout) rootView, breakfastAfterTv,
          breakfastBeforeTv, dawnTv, dinnerAfterTv, dinnerBeforeTv, lunchAfterTv, lunchBeforeTv,
          sleepBeforeTv, text, weekTv);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
