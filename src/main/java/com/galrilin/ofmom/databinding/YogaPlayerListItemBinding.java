/*
 * Binds the yoga_player_list_item layout, rooted in a ConstraintLayout, to a FixUIVideoPlayer and
 * a title TextView. inflate builds the tree and passes it to bind. bind finds the player first and
 * then the title, throwing with the missing view's resource name if either is absent.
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
import com.galrilin.ofmom.activity.home.player.FixUIVideoPlayer;

public final class YogaPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixUIVideoPlayer yogaPlayerListItemPlayer;

  @NonNull
  public final TextView yogaPlayerListItemTitle;

  private YogaPlayerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixUIVideoPlayer yogaPlayerListItemPlayer,
      @NonNull TextView yogaPlayerListItemTitle) {
    this.rootView = rootView;
    this.yogaPlayerListItemPlayer = yogaPlayerListItemPlayer;
    this.yogaPlayerListItemTitle = yogaPlayerListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yoga_player_list_item, parent, false);
    // Attaching is done here rather than by the inflater, which always gets false. A true flag
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaPlayerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yoga_player_list_item_player;
      FixUIVideoPlayer yogaPlayerListItemPlayer = rootView.findViewById(id);
      if (yogaPlayerListItemPlayer == null) {
        break missingId;
      }

      // id is overwritten only after the player was found, so on a break it names whichever lookup
      // failed first.
      id = R.id.yoga_player_list_item_title;
      TextView yogaPlayerListItemTitle = rootView.findViewById(id);
      if (yogaPlayerListItemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new YogaPlayerListItemBinding((ConstraintLayout) rootView, yogaPlayerListItemPlayer,
          yogaPlayerListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
