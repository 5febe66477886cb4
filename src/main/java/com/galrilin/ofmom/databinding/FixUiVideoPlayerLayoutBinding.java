/*
 * Binds the fix_ui_video_player_layout tree to fifteen typed, final fields under a
 * ConstraintLayout root: six ImageViews, four TextViews, two LinearLayouts, a SeekBar, a
 * FrameLayout and a RelativeLayout. inflate creates the tree and passes it to bind. bind looks up
 * each id in a fixed order and builds the binding only when all fifteen are found, so no field of
 * a returned binding is null. The class holds no behaviour beyond these lookups, and a tree
 * missing any id makes bind throw.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * Fields are public and final: callers may change a view's state, such as text, progress or
 * listeners, but cannot repoint a field to another view.
 */
public final class FixUiVideoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as SeekBar so progress and seek-change listeners are reachable directly; a non-SeekBar
   * view under R.id.progress fails with ClassCastException in bind.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  /**
   * Typed as FrameLayout, so other views can be added to it at run time through this field.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView timeofti;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView vShare;

  @NonNull
  public final ImageView vStar;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * ImageViews or two TextViews there still compiles but binds the wrong views.
   */
  private FixUiVideoPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull SeekBar progress, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView timeofti,
      @NonNull TextView title, @NonNull TextView total, @NonNull ImageView vShare,
      @NonNull ImageView vStar) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.timeofti = timeofti;
    this.title = title;
    this.total = total;
    this.vShare = vShare;
    this.vStar = vStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixUiVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixUiVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit that parent; attaching, when
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.fix_ui_video_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixUiVideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id.
    int id;
    missingId: {
      // Ids are checked from back down to v_star. If both back and v_star are absent, id stays
      // R.id.back and only back is named in the exception.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.timeofti;
      TextView timeofti = rootView.findViewById(id);
      if (timeofti == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.v_share;
      ImageView vShare = rootView.findViewById(id);
      if (vShare == null) {
        break missingId;
      }

      id = R.id.v_star;
      ImageView vStar = rootView.findViewById(id);
      if (vStar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FixUiVideoPlayerLayoutBinding((ConstraintLayout) rootView, back, current,
          fullscreen, layoutBottom, layoutTop, progress, start, surfaceContainer, thumb, thumbImage,
          timeofti, title, total, vShare, vStar);
    }
    // The full resource name of the first missing id becomes the exception message. Nothing is
    // returned on this path, and the exception propagates out of inflate too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
