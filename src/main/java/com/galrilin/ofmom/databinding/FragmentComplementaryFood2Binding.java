/*
 * Wraps the LinearLayout inflated from fragment_complementary_food2 together with its tab segment
 * and its ViewPager2, both found by id in bind; if either id is missing, bind throws instead of
 * returning a binding.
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

public final class FragmentComplementaryFood2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentComplementaryFood2Binding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment2 tabSegment, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplementaryFood2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplementaryFood2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand when asked, so a null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_complementary_food2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplementaryFood2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tab_segment is checked before view_pager, so when both are missing the exception names
    // tab_segment and view_pager is never searched.
    missingId: {
      id = R.id.tab_segment;
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException
      // follows even though both children were found.
      return new FragmentComplementaryFood2Binding((LinearLayout) rootView, tabSegment, viewPager);
    }
    // Reached only through a break, with id holding the one lookup that failed; its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
