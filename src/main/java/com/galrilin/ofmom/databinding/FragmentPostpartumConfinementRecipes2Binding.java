/*
 * Gives typed access to the views of the fragment_postpartum_confinement_recipes2 layout: a
 * LinearLayout root holding a Banner, two QMUITabSegment2 bars and a ViewPager2. A binding comes
 * either from inflate, which builds the view tree and passes its root to bind, or from bind alone
 * on a tree that already exists. bind looks up each view once and stores it in a final field.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.youth.banner.Banner;

public final class FragmentPostpartumConfinementRecipes2Binding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final QMUITabSegment2 daysTabSegment;

  @NonNull
  public final QMUITabSegment2 mealTabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPostpartumConfinementRecipes2Binding(@NonNull LinearLayout rootView,
      @NonNull Banner adBanner, @NonNull QMUITabSegment2 daysTabSegment,
      @NonNull QMUITabSegment2 mealTabSegment, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.daysTabSegment = daysTabSegment;
    this.mealTabSegment = mealTabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostpartumConfinementRecipes2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpartumConfinementRecipes2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than the parent, and
    // bind needs that root; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_postpartum_confinement_recipes2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostpartumConfinementRecipes2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      id = R.id.meal_tab_segment;
      QMUITabSegment2 mealTabSegment = rootView.findViewById(id);
      if (mealTabSegment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPostpartumConfinementRecipes2Binding((LinearLayout) rootView, adBanner,
          daysTabSegment, mealTabSegment, viewPager);
    }
    // Reached only through a break, so id holds the first lookup that came back null: with
    // ad_banner found and days_tab_segment missing, the message names days_tab_segment and
    // view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
