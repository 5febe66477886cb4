/*
 * Binds the yuezi_select_address_layout layout, rooted in a ConstraintLayout, to seven
 * descendants: two ImageViews, a TextView, two plain Views, a Guideline and a nested
 * ConstraintLayout. inflate inflates the layout, optionally adds it to a parent and calls bind.
 * bind finds the seven IDs one after another and returns a holder only if all exist. Otherwise it
 * throws with the first missing ID's name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class YueziSelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yueziSelectAddressAddressIv;

  @NonNull
  public final TextView yueziSelectAddressAddressTv;

  /**
   * This field and yueziSelectAddressTopline are typed as plain View, so any view type carrying
   * these IDs in the layout is accepted.
   */
  @NonNull
  public final View yueziSelectAddressBottomline;

  /**
   * A Guideline draws nothing itself; it only serves as a positioning reference for children of
   * its ConstraintLayout.
   */
  @NonNull
  public final Guideline yueziSelectAddressGuideline;

  @NonNull
  public final ImageView yueziSelectAddressResetIv;

  /**
   * A nested ConstraintLayout, found like any other descendant and distinct from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout yueziSelectAddressTopCl;

  @NonNull
  public final View yueziSelectAddressTopline;

  private YueziSelectAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yueziSelectAddressAddressIv,
      @NonNull TextView yueziSelectAddressAddressTv, @NonNull View yueziSelectAddressBottomline,
      @NonNull Guideline yueziSelectAddressGuideline, @NonNull ImageView yueziSelectAddressResetIv,
      @NonNull ConstraintLayout yueziSelectAddressTopCl, @NonNull View yueziSelectAddressTopline) {
    this.rootView = rootView;
    this.yueziSelectAddressAddressIv = yueziSelectAddressAddressIv;
    this.yueziSelectAddressAddressTv = yueziSelectAddressAddressTv;
    this.yueziSelectAddressBottomline = yueziSelectAddressBottomline;
    this.yueziSelectAddressGuideline = yueziSelectAddressGuideline;
    this.yueziSelectAddressResetIv = yueziSelectAddressResetIv;
    this.yueziSelectAddressTopCl = yueziSelectAddressTopCl;
    this.yueziSelectAddressTopline = yueziSelectAddressTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YueziSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YueziSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The flag is applied by the explicit addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.yuezi_select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YueziSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.yuezi_select_address_address_iv;
      ImageView yueziSelectAddressAddressIv = rootView.findViewById(id);
      if (yueziSelectAddressAddressIv == null) {
        break missingId;
      }

      id = R.id.yuezi_select_address_address_tv;
      TextView yueziSelectAddressAddressTv = rootView.findViewById(id);
      if (yueziSelectAddressAddressTv == null) {
        break missingId;
      }

      id = R.id.yuezi_select_address_bottomline;
      View yueziSelectAddressBottomline = rootView.findViewById(id);
      if (yueziSelectAddressBottomline == null) {
        break missingId;
      }

      id = R.id.yuezi_select_address_guideline;
      Guideline yueziSelectAddressGuideline = rootView.findViewById(id);
      if (yueziSelectAddressGuideline == null) {
        break missingId;
      }

      id = R.id.yuezi_select_address_reset_iv;
      ImageView yueziSelectAddressResetIv = rootView.findViewById(id);
      if (yueziSelectAddressResetIv == null) {
        break missingId;
      }

      id = R.id.yuezi_select_address_top_cl;
      ConstraintLayout yueziSelectAddressTopCl = rootView.findViewById(id);
      if (yueziSelectAddressTopCl == null) {
        break missingId;
      }

      // This is the last lookup. If only topline were absent, the six earlier views would be found
      // and the message would name yuezi_select_address_topline.
      id = R.id.yuezi_select_address_topline;
      View yueziSelectAddressTopline = rootView.findViewById(id);
      if (yueziSelectAddressTopline == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new YueziSelectAddressLayoutBinding((ConstraintLayout) rootView,
          yueziSelectAddressAddressIv, yueziSelectAddressAddressTv, yueziSelectAddressBottomline,
          yueziSelectAddressGuideline, yueziSelectAddressResetIv, yueziSelectAddressTopCl,
          yueziSelectAddressTopline);
    }
    // The numeric ID becomes its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
