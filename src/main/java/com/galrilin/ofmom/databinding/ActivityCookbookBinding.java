/*
 * Binds the activity_cookbook layout to typed references so callers reach its views without
 * repeated lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up eleven views by id in a fixed order and throws NullPointerException naming the first
 * one it cannot find. When all are found, bind wraps them, with the root cast to ConstraintLayout,
 * in one instance whose fields are all final, and getRoot gives the view to install as content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityCookbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout cookbookActivityStatusBar;

  @NonNull
  public final ConstraintLayout cookbookActivityTitlebarCL;

  @NonNull
  public final FrameLayout cookbookActivityTitlebarCLBack;

  @NonNull
  public final TextView cookbookActivityTitlebarCLRightTv;

  @NonNull
  public final ImageView dietListLayoutAddCustom;

  @NonNull
  public final TextView dietListLayoutBase;

  @NonNull
  public final RecyclerView dietListLayoutBaseRv;

  @NonNull
  public final TextView dietListLayoutCustom;

  @NonNull
  public final RecyclerView dietListLayoutCustomRv;

  @NonNull
  public final View dietListLayoutShutiao;

  @NonNull
  public final View dietListLayoutShutiao2;

  /**
   * Private, so bind is the only way to build an instance, and every view it stores has already
   * been checked for null.
   */
  private ActivityCookbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImmersionStatusBarLayout cookbookActivityStatusBar,
      @NonNull ConstraintLayout cookbookActivityTitlebarCL,
      @NonNull FrameLayout cookbookActivityTitlebarCLBack,
      @NonNull TextView cookbookActivityTitlebarCLRightTv,
      @NonNull ImageView dietListLayoutAddCustom, @NonNull TextView dietListLayoutBase,
      @NonNull RecyclerView dietListLayoutBaseRv, @NonNull TextView dietListLayoutCustom,
      @NonNull RecyclerView dietListLayoutCustomRv, @NonNull View dietListLayoutShutiao,
      @NonNull View dietListLayoutShutiao2) {
    this.rootView = rootView;
    this.cookbookActivityStatusBar = cookbookActivityStatusBar;
    this.cookbookActivityTitlebarCL = cookbookActivityTitlebarCL;
    this.cookbookActivityTitlebarCLBack = cookbookActivityTitlebarCLBack;
    this.cookbookActivityTitlebarCLRightTv = cookbookActivityTitlebarCLRightTv;
    this.dietListLayoutAddCustom = dietListLayoutAddCustom;
    this.dietListLayoutBase = dietListLayoutBase;
    this.dietListLayoutBaseRv = dietListLayoutBaseRv;
    this.dietListLayoutCustom = dietListLayoutCustom;
    this.dietListLayoutCustomRv = dietListLayoutCustomRv;
    this.dietListLayoutShutiao = dietListLayoutShutiao;
    this.dietListLayoutShutiao2 = dietListLayoutShutiao2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_cookbook, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added only after inflation, keeping the params created above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, and findViewById also checks the view itself.
   * Views are checked in declaration order, so if both diet_list_layout_base and
   * diet_list_layout_custom_rv are absent, the error names diet_list_layout_base.
   */
  @NonNull
  public static ActivityCookbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.cookbook_activity_statusBar;
      ImmersionStatusBarLayout cookbookActivityStatusBar = rootView.findViewById(id);
      if (cookbookActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.cookbook_activity_titlebarCL;
      ConstraintLayout cookbookActivityTitlebarCL = rootView.findViewById(id);
      if (cookbookActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.cookbook_activity_titlebarCL_back;
      FrameLayout cookbookActivityTitlebarCLBack = rootView.findViewById(id);
      if (cookbookActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.cookbook_activity_titlebarCL_rightTv;
      TextView cookbookActivityTitlebarCLRightTv = rootView.findViewById(id);
      if (cookbookActivityTitlebarCLRightTv == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_add_custom;
      ImageView dietListLayoutAddCustom = rootView.findViewById(id);
      if (dietListLayoutAddCustom == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_base;
      TextView dietListLayoutBase = rootView.findViewById(id);
      if (dietListLayoutBase == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_base_rv;
      RecyclerView dietListLayoutBaseRv = rootView.findViewById(id);
      if (dietListLayoutBaseRv == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_custom;
      TextView dietListLayoutCustom = rootView.findViewById(id);
      if (dietListLayoutCustom == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_custom_rv;
      RecyclerView dietListLayoutCustomRv = rootView.findViewById(id);
      if (dietListLayoutCustomRv == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_shutiao;
      View dietListLayoutShutiao = rootView.findViewById(id);
      if (dietListLayoutShutiao == null) {
        break missingId;
      }

      id = R.id.diet_list_layout_shutiao2;
      View dietListLayoutShutiao2 = rootView.findViewById(id);
      if (dietListLayoutShutiao2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new ActivityCookbookBinding((ConstraintLayout) rootView, cookbookActivityStatusBar,
          cookbookActivityTitlebarCL, cookbookActivityTitlebarCLBack, cookbookActivityTitlebarCLRightTv,
          dietListLayoutAddCustom, dietListLayoutBase, dietListLayoutBaseRv, dietListLayoutCustom,
          dietListLayoutCustomRv, dietListLayoutShutiao, dietListLayoutShutiao2);
    }
    // getResourceName gives package:type/entry. For example, the message is "Missing required view
    // with ID: com.galrilin.ofmom:id/diet_list_layout_base_rv" when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a partly found set of views never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
