/*
 * Binds the view_today_cookbook layout: a LinearLayout root with a recipe ImageView and a
 * RecyclerView. bind is the only place a binding is built, and both inflate overloads feed their
 * freshly inflated view into it. It resolves the two children once and throws if either is absent.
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

public final class ViewTodayCookbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewTodayCookbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView recipeImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recipeImage = recipeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a supplied parent only contributes layout params; the addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_today_cookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayCookbookBinding bind(@NonNull View rootView) {
    int id;
    // recipe_image is looked up first, then recycler_view; the first one not found leaves its ID
    // in id when the block is exited.
    missingId: {
      id = R.id.recipe_image;
      ImageView recipeImage = rootView.findViewById(id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ViewTodayCookbookBinding((LinearLayout) rootView, recipeImage, recyclerView);
    }
    // The missing ID is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
