/*
 * Wraps the activity_welcome layout, a ConstraintLayout root with one required ImageView, so
 * callers get both without their own lookups. Inflate creates the tree, and bind checks the single
 * id before constructing the instance.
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

import com.galrilin.ofmom.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView welcomeActivityIv;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView welcomeActivityIv) {
    this.rootView = rootView;
    this.welcomeActivityIv = welcomeActivityIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout parameters. The root is attached below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the block either returns or breaks with id holding
    // R.id.welcome_activity_iv, so the exception message names id/welcome_activity_iv.
    missingId: {
      id = R.id.welcome_activity_iv;
      ImageView welcomeActivityIv = rootView.findViewById(id);
      if (welcomeActivityIv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, welcomeActivityIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
