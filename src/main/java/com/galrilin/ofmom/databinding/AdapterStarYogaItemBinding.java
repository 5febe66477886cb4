/*
 * Wraps one inflated star yoga row in typed references to its child views, so callers do not
 * repeat lookups. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each child by ID and stops at the first one that is absent. bind can also be called directly on
 * a row inflated elsewhere, as the swipe row binding does. The references are fixed at
 * construction, and the object holds no other state.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class AdapterStarYogaItemBinding implements ViewBinding {
  /**
   * The root is private and is returned through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox starYogaItemCheckbox;

  @NonNull
  public final ImageView starYogaItemImageIv;

  @NonNull
  public final RoundRectView starYogaItemImageIvLayout;

  @NonNull
  public final TextView starYogaItemTimeTv;

  @NonNull
  public final TextView starYogaItemTitleTv;

  /**
   * Private, so instances come from bind, after every child view has been found.
   */
  private AdapterStarYogaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox starYogaItemCheckbox, @NonNull ImageView starYogaItemImageIv,
      @NonNull RoundRectView starYogaItemImageIvLayout, @NonNull TextView starYogaItemTimeTv,
      @NonNull TextView starYogaItemTitleTv) {
    this.rootView = rootView;
    this.starYogaItemCheckbox = starYogaItemCheckbox;
    this.starYogaItemImageIv = starYogaItemImageIv;
    this.starYogaItemImageIvLayout = starYogaItemImageIvLayout;
    this.starYogaItemTimeTv = starYogaItemTimeTv;
    this.starYogaItemTitleTv = starYogaItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStarYogaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_width and layout_height are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStarYogaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build matching layout params. Attaching
    // is left to the explicit addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_star_yoga_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStarYogaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup. If the checkbox is found but the image is not,
      // the error names star_yoga_item_image_iv, because lookups run in this order and the first
      // missing view wins.
      id = R.id.star_yoga_item_checkbox;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this ID has another type.
      CheckBox starYogaItemCheckbox = (CheckBox) rootView.findViewById(id);
      if (starYogaItemCheckbox == null) {
        break missingId;
      }

      id = R.id.star_yoga_item_image_iv;
      ImageView starYogaItemImageIv = (ImageView) rootView.findViewById(id);
      if (starYogaItemImageIv == null) {
        break missingId;
      }

      id = R.id.star_yoga_item_image_iv_layout;
      RoundRectView starYogaItemImageIvLayout = (RoundRectView) rootView.findViewById(id);
      if (starYogaItemImageIvLayout == null) {
        break missingId;
      }

      id = R.id.star_yoga_item_time_tv;
      TextView starYogaItemTimeTv = (TextView) rootView.findViewById(id);
      if (starYogaItemTimeTv == null) {
        break missingId;
      }

      id = R.id.star_yoga_item_title_tv;
      TextView starYogaItemTitleTv = (TextView) rootView.findViewById(id);
      if (starYogaItemTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row whose top element has another type fails
      // here even when every child exists.
      return new AdapterStarYogaItemBinding((ConstraintLayout) rootView, starYogaItemCheckbox,
          starYogaItemImageIv, starYogaItemImageIvLayout, starYogaItemTimeTv, starYogaItemTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
