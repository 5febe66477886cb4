/*
 * Binds the activity_article_category_list layout: a FragmentContainerView and a title bar under a
 * ConstraintLayout root. Unlike a plain view reference, the title bar is held as its own
 * ViewTitleBarBinding, built from the title_bar view during bind. As with the other bindings,
 * inflate leads into bind, and bind either returns a complete binding or throws.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityArticleCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * This is a nested binding rather than a view. Its views are reached through this object, and
   * its root is the view found by the title_bar id.
   */
  @NonNull
  public final ViewTitleBarBinding titleBar;

  private ActivityArticleCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ViewTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_category_list, parent, false);
    if (attachToParent) {
      // addView runs only on request. With attachToParent true and a null parent, it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This is held as a plain View because only ViewTitleBarBinding.bind needs it, and no cast
      // happens here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only after the title_bar view is found. Its result, not the raw view,
      // is what the constructor stores.
      ViewTitleBarBinding binding_titleBar = ViewTitleBarBinding.bind(titleBar);

      return new ActivityArticleCategoryListBinding((ConstraintLayout) rootView, container,
          binding_titleBar);
    }
    // This is reached only when container or title_bar is absent. For example, a layout without a
    // title_bar view yields a message ending with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
