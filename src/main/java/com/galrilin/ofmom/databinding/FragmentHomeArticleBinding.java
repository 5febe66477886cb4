/*
 * Binds the fragment_home_article layout: a FrameLayout root holding a SmartRefreshLayout, a
 * ClassicsHeader and a RecyclerView. bind looks these up in the order header, list, refresh layout
 * and stops at the first missing one, reporting its resource name. Otherwise the three views and
 * the root are stored in final fields through the private constructor.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class stores the header and the refresh layout as separate references and does nothing to
   * link them.
   */
  @NonNull
  public final ClassicsHeader homepageFragmentClassicHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentHomeArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsHeader homepageFragmentClassicHeader,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.homepageFragmentClassicHeader = homepageFragmentClassicHeader;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView means the returned binding's root is
    // always the inflated layout; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so the header is found whether or not it is a
      // direct child of the root.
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeArticleBinding((FrameLayout) rootView, homepageFragmentClassicHeader,
          recyclerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
