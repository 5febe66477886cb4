/*
 * Binds the header layout of a load-more list. Both inflate overloads build the hierarchy and hand
 * it to bind, which resolves four required children by ID into public fields. The root must be a
 * ConstraintLayout, and the first child found missing ends binding with a NullPointerException
 * carrying its resource name.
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

public final class HomepageLoadmoreListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  /**
   * This is typed as the shapeofview rounded-rectangle view, so the layout's view with this ID
   * must be that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectView homepageLoadmoreHeadviewIv;

  @NonNull
  public final TextView picDownDesc;

  @NonNull
  public final TextView picDownHot;

  private HomepageLoadmoreListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerIv, @NonNull RoundRectView homepageLoadmoreHeadviewIv,
      @NonNull TextView picDownDesc, @NonNull TextView picDownHot) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.homepageLoadmoreHeadviewIv = homepageLoadmoreHeadviewIv;
    this.picDownDesc = picDownDesc;
    this.picDownHot = picDownHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLoadmoreListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLoadmoreListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's own root. The parent, if given, only
    // provides layout params until it is added below.
    View root = inflater.inflate(R.layout.homepage_loadmore_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLoadmoreListHeadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookup order matters only for the error. If banner_iv and pic_down_hot are both absent, id
    // still holds banner_iv when the block is left, so banner_iv is the name reported.
    missingId: {
      id = R.id.banner_iv;
      ImageView bannerIv = rootView.findViewById(id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.homepage_loadmore_headview_iv;
      RoundRectView homepageLoadmoreHeadviewIv = rootView.findViewById(id);
      if (homepageLoadmoreHeadviewIv == null) {
        break missingId;
      }

      id = R.id.pic_down_desc;
      TextView picDownDesc = rootView.findViewById(id);
      if (picDownDesc == null) {
        break missingId;
      }

      id = R.id.pic_down_hot;
      TextView picDownHot = rootView.findViewById(id);
      if (picDownHot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the header's root is not a ConstraintLayout.
      return new HomepageLoadmoreListHeadBinding((ConstraintLayout) rootView, bannerIv,
          homepageLoadmoreHeadviewIv, picDownDesc, picDownHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
