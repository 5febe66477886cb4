/*
 * Binds a layout with a ConstraintLayout root whose only looked-up child is a single text view.
 * inflate creates the layout and passes its root to bind, which either returns the binding or
 * throws naming the missing id.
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

public final class ActivityChannelPushLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityChannelPushTv;

  private ActivityChannelPushLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityChannelPushTv) {
    this.rootView = rootView;
    this.activityChannelPushTv = activityChannelPushTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; adding it to parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelPushLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_channel_push_tv;
      TextView activityChannelPushTv = rootView.findViewById(id);
      if (activityChannelPushTv == null) {
        break missingId;
      }

      // Reached only when the text view was found; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityChannelPushLayoutBinding((ConstraintLayout) rootView, activityChannelPushTv);
    }
    // With a single lookup, id can only hold activity_channel_push_tv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
