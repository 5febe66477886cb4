/*
 * Binds an article row with a ConstraintLayout root: a checkbox, an image view, a RoundRectView,
 * and title and description text views. Both inflate overloads reduce to bind, which finds each of
 * the five children once and throws on the first one absent, so callers get fields they can use
 * without null checks.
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

/**
 * A view binding class for the layout file {@code R.layout.adapter_star_articles_item}.
 */
public final class AdapterStarArticlesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child below is found with findViewById from the root, so it may be nested at any depth in
   * the layout.
   */
  @NonNull
  public final CheckBox starArticlesItemCheckbox;

  @NonNull
  public final TextView starArticlesItemDescTv;

  @NonNull
  public final ImageView starArticlesItemImageIv;

  /**
   * Looked up under its own id apart from starArticlesItemImageIv; bind fails if either one is
   * missing.
   */
  @NonNull
  public final RoundRectView starArticlesItemImageIvLayout;

  @NonNull
  public final TextView starArticlesItemTitleTv;

  /**
   * Private, so every instance comes from bind with all arguments already found.
   */
  private AdapterStarArticlesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox starArticlesItemCheckbox, @NonNull TextView starArticlesItemDescTv,
      @NonNull ImageView starArticlesItemImageIv,
      @NonNull RoundRectView starArticlesItemImageIvLayout,
      @NonNull TextView starArticlesItemTitleTv) {
    this.rootView = rootView;
    this.starArticlesItemCheckbox = starArticlesItemCheckbox;
    this.starArticlesItemDescTv = starArticlesItemDescTv;
    this.starArticlesItemImageIv = starArticlesItemImageIv;
    this.starArticlesItemImageIvLayout = starArticlesItemImageIvLayout;
    this.starArticlesItemTitleTv = starArticlesItemTitleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStarArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout_ attributes on the inflated root get
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStarArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_star_articles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStarArticlesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order checkbox, desc_tv, image_iv, image_iv_layout, title_tv: a layout
      // missing desc_tv and title_tv reports desc_tv and never searches for title_tv.
      CheckBox starArticlesItemCheckbox = (CheckBox) rootView.findViewById(R.id.star_articles_item_checkbox);
      if (starArticlesItemCheckbox == null) {
        id = R.id.star_articles_item_checkbox;
        break missingId;
      }

      TextView starArticlesItemDescTv = (TextView) rootView.findViewById(R.id.star_articles_item_desc_tv);
      if (starArticlesItemDescTv == null) {
        id = R.id.star_articles_item_desc_tv;
        break missingId;
      }

      ImageView starArticlesItemImageIv = (ImageView) rootView.findViewById(R.id.star_articles_item_image_iv);
      if (starArticlesItemImageIv == null) {
        id = R.id.star_articles_item_image_iv;
        break missingId;
      }

      RoundRectView starArticlesItemImageIvLayout = (RoundRectView) rootView.findViewById(R.id.star_articles_item_image_iv_layout);
      if (starArticlesItemImageIvLayout == null) {
        id = R.id.star_articles_item_image_iv_layout;
        break missingId;
      }

      TextView starArticlesItemTitleTv = (TextView) rootView.findViewById(R.id.star_articles_item_title_tv);
      if (starArticlesItemTitleTv == null) {
        id = R.id.star_articles_item_title_tv;
        break missingId;
      }

      // The root cast follows all five lookups, so a root of another type with every child present
      // fails with ClassCastException instead.
      return new AdapterStarArticlesItemBinding((ConstraintLayout) rootView,
          starArticlesItemCheckbox, starArticlesItemDescTv, starArticlesItemImageIv,
          starArticlesItemImageIvLayout, starArticlesItemTitleTv);
    }
    // The resource name makes the message name the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
