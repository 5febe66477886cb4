/*
 * Wraps the activity_av_player_layout layout, exposing its FullVideoPlayer as playView next to the
 * ConstraintLayout root. inflate builds the tree and forwards it to bind. bind returns a binding
 * when play_view is found and throws otherwise.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.home.player.FullVideoPlayer;

public final class ActivityAvPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullVideoPlayer playView;

  private ActivityAvPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullVideoPlayer playView) {
    this.rootView = rootView;
    this.playView = playView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so inflate returns the layout root itself; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_av_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_view;
      FullVideoPlayer playView = (FullVideoPlayer) rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      // The cast assumes the root handed in is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though play_view was found.
      return new ActivityAvPlayerLayoutBinding((ConstraintLayout) rootView, playView);
    }
    // Only reached through the break above, with id still set to play_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
