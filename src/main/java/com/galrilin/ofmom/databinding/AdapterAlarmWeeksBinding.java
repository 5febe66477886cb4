/*
 * Wraps the layout adapter_alarm_weeks, whose root is itself the single TextView. bind needs no ID
 * lookup, so the only failures are a null root or a root that is not a TextView.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class AdapterAlarmWeeksBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weekTv;

  /**
   * rootView and weekTv receive the same object from bind, so getRoot and weekTv refer to one
   * view.
   */
  private AdapterAlarmWeeksBinding(@NonNull TextView rootView, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlarmWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlarmWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_alarm_weeks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlarmWeeksBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup that would otherwise report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView weekTv = (TextView) rootView;

    return new AdapterAlarmWeeksBinding((TextView) rootView, weekTv);
  }
}
