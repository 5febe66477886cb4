/*
 * Wraps the activity_splash view tree and keeps typed references to its ImageView and ViewPager so
 * callers need no repeated lookups. Both inflate overloads end in bind, which finds each child by
 * id under the given root and either builds the binding or throws, naming the first view it could
 * not find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrilin.ofmom.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashActivityIntoFl;

  @NonNull
  public final ViewPager splashActivityViewpager;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashActivityIntoFl, @NonNull ViewPager splashActivityViewpager) {
    this.rootView = rootView;
    this.splashActivityIntoFl = splashActivityIntoFl;
    this.splashActivityViewpager = splashActivityViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attaching is left to the next step,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.splash_activity_into_fl;
      ImageView splashActivityIntoFl = rootView.findViewById(id);
      if (splashActivityIntoFl == null) {
        break missingId;
      }

      id = R.id.splash_activity_viewpager;
      ViewPager splashActivityViewpager = rootView.findViewById(id);
      if (splashActivityViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashActivityIntoFl,
          splashActivityViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
