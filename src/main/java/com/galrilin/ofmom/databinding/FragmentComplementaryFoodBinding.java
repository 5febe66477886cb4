/*
 * Binds the LinearLayout root of fragment_complementary_food to its ad banner, RecyclerView and
 * tab segment. The inflate overloads inflate the layout and hand the root to bind, which looks the
 * three views up in a fixed order and throws, naming the id, at the first one it cannot find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.youth.banner.Banner;

public final class FragmentComplementaryFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  /**
   * Stores the views unchanged; private so that only bind, after every lookup has succeeded, can
   * create a binding.
   */
  private FragmentComplementaryFoodBinding(@NonNull LinearLayout rootView,
      @NonNull Banner adBanner, @NonNull RecyclerView recyclerView,
      @NonNull QMUITabSegment2 tabSegment) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.recyclerView = recyclerView;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplementaryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplementaryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the root is added to parent only afterwards, and
    // only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_complementary_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplementaryFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ad_banner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same R.id.tab_segment constant is used by FragmentComplementaryFood2Binding; ids are
      // shared across layouts, and each lookup searches only the subtree under its own root.
      id = R.id.tab_segment;
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      return new FragmentComplementaryFoodBinding((LinearLayout) rootView, adBanner, recyclerView,
          tabSegment);
    }
    // Reached only through a break; id then holds the first of ad_banner, recycler_view and
    // tab_segment that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
