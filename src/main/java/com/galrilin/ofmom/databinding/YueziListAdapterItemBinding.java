/*
 * Binds the yuezi_list_adapter_item layout, rooted in a ConstraintLayout, to eight child views:
 * six TextViews, an ImageView and a RoundRectView. Both inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add it to the parent, and then call bind.
 * bind checks the eight IDs in field order and constructs the holder only after all are found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

/**
 * A private constructor and final fields mean a holder exists only through bind. It always refers
 * to the views found at bind time.
 */
public final class YueziListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView yueziListItemAd;

  @NonNull
  public final TextView yueziListItemAddress;

  @NonNull
  public final TextView yueziListItemDistance;

  @NonNull
  public final TextView yueziListItemFun;

  /**
   * yueziListItemPic and yueziListItemPicParent are separate lookups, and bind does not check that
   * one contains the other.
   */
  @NonNull
  public final ImageView yueziListItemPic;

  @NonNull
  public final RoundRectView yueziListItemPicParent;

  @NonNull
  public final TextView yueziListItemPrice;

  @NonNull
  public final TextView yueziListItemTitle;

  private YueziListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView yueziListItemAd, @NonNull TextView yueziListItemAddress,
      @NonNull TextView yueziListItemDistance, @NonNull TextView yueziListItemFun,
      @NonNull ImageView yueziListItemPic, @NonNull RoundRectView yueziListItemPicParent,
      @NonNull TextView yueziListItemPrice, @NonNull TextView yueziListItemTitle) {
    this.rootView = rootView;
    this.yueziListItemAd = yueziListItemAd;
    this.yueziListItemAddress = yueziListItemAddress;
    this.yueziListItemDistance = yueziListItemDistance;
    this.yueziListItemFun = yueziListItemFun;
    this.yueziListItemPic = yueziListItemPic;
    this.yueziListItemPicParent = yueziListItemPicParent;
    this.yueziListItemPrice = yueziListItemPrice;
    this.yueziListItemTitle = yueziListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YueziListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YueziListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yuezi_list_adapter_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, since the
    // nullable parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YueziListAdapterItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The labeled block's break skips the constructor call and
    // leaves id naming the view that was missing.
    int id;
    missingId: {
      id = R.id.yuezi_list_item_ad;
      TextView yueziListItemAd = rootView.findViewById(id);
      if (yueziListItemAd == null) {
        break missingId;
      }

      id = R.id.yuezi_list_item_address;
      TextView yueziListItemAddress = rootView.findViewById(id);
      if (yueziListItemAddress == null) {
        break missingId;
      }

      id = R.id.yuezi_list_item_distance;
      TextView yueziListItemDistance = rootView.findViewById(id);
      if (yueziListItemDistance == null) {
        break missingId;
      }

      id = R.id.yuezi_list_item_fun;
      TextView yueziListItemFun = rootView.findViewById(id);
      if (yueziListItemFun == null) {
        break missingId;
      }

      // If the image view were missing, the four text lookups before it would already have
      // succeeded, and the message would name yuezi_list_item_pic.
      id = R.id.yuezi_list_item_pic;
      ImageView yueziListItemPic = rootView.findViewById(id);
      if (yueziListItemPic == null) {
        break missingId;
      }

      id = R.id.yuezi_list_item_pic_parent;
      RoundRectView yueziListItemPicParent = rootView.findViewById(id);
      if (yueziListItemPicParent == null) {
        break missingId;
      }

      id = R.id.yuezi_list_item_price;
      TextView yueziListItemPrice = rootView.findViewById(id);
      if (yueziListItemPrice == null) {
        break missingId;
      }

      id = R.id.yuezi_list_item_title;
      TextView yueziListItemTitle = rootView.findViewById(id);
      if (yueziListItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new YueziListAdapterItemBinding((ConstraintLayout) rootView, yueziListItemAd,
          yueziListItemAddress, yueziListItemDistance, yueziListItemFun, yueziListItemPic,
          yueziListItemPicParent, yueziListItemPrice, yueziListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
