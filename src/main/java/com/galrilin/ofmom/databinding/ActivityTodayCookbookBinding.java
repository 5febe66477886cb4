/*
 * Holds typed references to the nine views of the activity_today_cookbook layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, and bind can also wrap a tree inflated
 * elsewhere. Bind searches the ids one by one and constructs the object only after all nine are
 * found. The bound views include a QMUITabSegment2, a ViewPager2, a ShadowLayout and a
 * ConstraintLayout Guideline, and each must keep the id and class the lookups expect.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityTodayCookbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cookbookDesc;

  @NonNull
  public final ShadowLayout cookbookDescView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still treats
   * it as required.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, after confirming that each of the nine arguments is
   * non-null.
   */
  private ActivityTodayCookbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cookbookDesc, @NonNull ShadowLayout cookbookDescView,
      @NonNull Guideline line1, @NonNull FrameLayout navBack,
      @NonNull QMUITabSegment2 tabSegment, @NonNull TextView titleBar,
      @NonNull ConstraintLayout titleView, @NonNull ImageView topBanner,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cookbookDesc = cookbookDesc;
    this.cookbookDescView = cookbookDescView;
    this.line1 = line1;
    this.navBack = navBack;
    this.tabSegment = tabSegment;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_today_cookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayCookbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in the order of the fields. On the first null result, the break skips to
    // the throw with id still set to that view's id.
    missingId: {
      id = R.id.cookbook_desc;
      TextView cookbookDesc = rootView.findViewById(id);
      if (cookbookDesc == null) {
        break missingId;
      }

      id = R.id.cookbook_desc_view;
      ShadowLayout cookbookDescView = rootView.findViewById(id);
      if (cookbookDescView == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.tab_segment;
      // The lookup result is assigned to the declared type. A view with this id but a different
      // class therefore fails with ClassCastException rather than the missing-id exception.
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ImageView topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat fails with ClassCastException if bind was given a
      // different kind of view.
      return new ActivityTodayCookbookBinding((LinearLayoutCompat) rootView, cookbookDesc,
          cookbookDescView, line1, navBack, tabSegment, titleBar, titleView, topBanner, viewPager);
    }
    // Example: a tree that holds the first seven views but lacks top_banner ends here with id
    // equal to R.id.top_banner, and the message names id/top_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
