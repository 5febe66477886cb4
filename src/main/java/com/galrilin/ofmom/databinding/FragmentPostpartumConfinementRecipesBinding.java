/*
 * Gives typed access to the views of the fragment_postpartum_confinement_recipes layout: a
 * LinearLayout root with a Banner, two QMUITabSegment2 bars, an ImageView and a RecyclerView.
 * inflate builds the view tree and hands its root to bind, and bind can also be called directly on
 * a tree built elsewhere. bind checks five ids in a fixed order and creates the binding only when
 * every one resolves.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.youth.banner.Banner;

public final class FragmentPostpartumConfinementRecipesBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot and cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final QMUITabSegment2 daysTabSegment;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final QMUITabSegment2 mealTabSegment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private FragmentPostpartumConfinementRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull Banner adBanner, @NonNull QMUITabSegment2 daysTabSegment,
      @NonNull ImageView mealImage, @NonNull QMUITabSegment2 mealTabSegment,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.daysTabSegment = daysTabSegment;
    this.mealImage = mealImage;
    this.mealTabSegment = mealTabSegment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostpartumConfinementRecipesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpartumConfinementRecipesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root, which is what bind must receive;
    // the parent is used only for layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_postpartum_confinement_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostpartumConfinementRecipesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A successful pass returns from inside this labeled block; the first null lookup breaks out
    // to the throw below, skipping every later lookup.
    missingId: {
      id = R.id.ad_banner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.days_tab_segment;
      QMUITabSegment2 daysTabSegment = rootView.findViewById(id);
      if (daysTabSegment == null) {
        break missingId;
      }

      id = R.id.meal_image;
      ImageView mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_tab_segment;
      QMUITabSegment2 mealTabSegment = rootView.findViewById(id);
      if (mealTabSegment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentPostpartumConfinementRecipesBinding((LinearLayout) rootView, adBanner,
          daysTabSegment, mealImage, mealTabSegment, recyclerView);
    }
    // id still holds the failed lookup, e.g. meal_image when ad_banner and days_tab_segment were
    // found, so getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
