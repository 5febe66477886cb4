/*
 * Binds the recommended-goods layout, whose ConstraintLayout root contains a title bar and an
 * embedded YouzanBrowser. inflate creates the tree and passes it to bind. bind fetches both
 * children by id and returns the holder only if each exists; otherwise it throws with the missing
 * id's name.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class FragmentRecommendedGoods2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout titleBar;

  @NonNull
  public final YouzanBrowser youzanBrowser;

  private FragmentRecommendedGoods2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImmersionStatusBarLayout titleBar, @NonNull YouzanBrowser youzanBrowser) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.youzanBrowser = youzanBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params. Adding to parent happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommended_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedGoods2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // The two lookups run in order inside the labelled block. A missing title_bar stops the search
    // before youzan_browser is tried, and id keeps the value that failed.
    missingId: {
      id = R.id.title_bar;
      ImmersionStatusBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.youzan_browser;
      YouzanBrowser youzanBrowser = rootView.findViewById(id);
      if (youzanBrowser == null) {
        break missingId;
      }

      // Casting to ConstraintLayout happens after both lookups, so a root of another type throws
      // ClassCastException instead.
      return new FragmentRecommendedGoods2Binding((ConstraintLayout) rootView, titleBar,
          youzanBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
