/*
 * Binds the recommended-goods list layout: a ConstraintLayout root holding a title bar, a
 * SmartRefreshLayout with its ClassicsHeader, and a RecyclerView. Inflating and binding share one
 * route, inflate then bind, and bind checks four children by id before creating the holder. A
 * missing child, or a child of the wrong class, aborts construction, so a returned instance always
 * has all four fields set.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendedGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader homepageFragmentClassicHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ImmersionStatusBarLayout titleBar;

  private FragmentRecommendedGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader homepageFragmentClassicHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ImmersionStatusBarLayout titleBar) {
    this.rootView = rootView;
    this.homepageFragmentClassicHeader = homepageFragmentClassicHeader;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and carries no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives layout params that match parent's type.
    // Attaching is done separately below, and it fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommended_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Lookups run in this order: header, list, refresh layout, title bar. id is set before each,
    // so the break reports whichever missing view comes first.
    missingId: {
      id = R.id.homepage_fragment_classic_header;
      ClassicsHeader homepageFragmentClassicHeader = rootView.findViewById(id);
      if (homepageFragmentClassicHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // title_bar is checked last, so it is only reported when the other three were all found.
      id = R.id.title_bar;
      ImmersionStatusBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentRecommendedGoodsBinding((ConstraintLayout) rootView,
          homepageFragmentClassicHeader, recyclerView, refreshView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
