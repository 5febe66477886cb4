/*
 * Binds the home tab qiyu layout, a LinearLayout root holding a FragmentContainerView and a
 * LinearLayout title row. inflate creates the tree, and bind checks both children by id, in that
 * order, before building the holder, so a returned instance has both set.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class HomeFragmentTabQiyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView tabQiyuFcv;

  @NonNull
  public final LinearLayout tabQiyuTitlell;

  private HomeFragmentTabQiyuBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView tabQiyuFcv, @NonNull LinearLayout tabQiyuTitlell) {
    this.rootView = rootView;
    this.tabQiyuFcv = tabQiyuFcv;
    this.tabQiyuTitlell = tabQiyuTitlell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTabQiyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTabQiyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is used only for layout params. The addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_tab_qiyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTabQiyuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // tab_qiyu_fcv is checked before tab_qiyu_titlell, so when both are missing the container's id
    // is the one reported.
    missingId: {
      id = R.id.tab_qiyu_fcv;
      FragmentContainerView tabQiyuFcv = rootView.findViewById(id);
      if (tabQiyuFcv == null) {
        break missingId;
      }

      id = R.id.tab_qiyu_titlell;
      LinearLayout tabQiyuTitlell = rootView.findViewById(id);
      if (tabQiyuTitlell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new HomeFragmentTabQiyuBinding((LinearLayout) rootView, tabQiyuFcv, tabQiyuTitlell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
