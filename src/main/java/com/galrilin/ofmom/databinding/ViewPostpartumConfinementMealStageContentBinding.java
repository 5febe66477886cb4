/*
 * Binds the view_postpartum_confinement_meal_stage_content layout: a LinearLayout root with a
 * recipe ImageView and a RecyclerView. A binding is built only by bind, which both inflate
 * overloads call after inflating. Children are looked up once, in a fixed order, and a missing one
 * aborts with an exception naming its resource.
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

public final class ViewPostpartumConfinementMealStageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPostpartumConfinementMealStageContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recipeImage, @NonNull RecyclerView recyclerView) {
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
  public static ViewPostpartumConfinementMealStageContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostpartumConfinementMealStageContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent's layout params apply; addView
    // below attaches it only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_postpartum_confinement_meal_stage_content, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostpartumConfinementMealStageContentBinding bind(@NonNull View rootView) {
    int id;
    // recipe_image is searched first; if it is missing, recycler_view is never looked up and id
    // still holds R.id.recipe_image at the throw.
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

      // Both children exist; the cast needs the root to be a LinearLayout, else
      // ClassCastException.
      return new ViewPostpartumConfinementMealStageContentBinding((LinearLayout) rootView,
          recipeImage, recyclerView);
    }
    // Turns the failing ID into its full resource name so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
