/*
 * Binds the views of the activity_food_param layout into typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be handed a tree
 * that is already inflated. bind resolves nine ids in a fixed order and calls the private
 * constructor only after every lookup succeeds, so each instance holds non-null references
 * throughout. The first absent id instead ends the call with a NullPointerException naming that
 * id. The tree's root must be a ConstraintLayout, because bind casts it to one.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityFoodParamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView foodParamActivityInRv;

  @NonNull
  public final View foodParamActivityLine;

  @NonNull
  public final View foodParamActivityLineV;

  @NonNull
  public final RecyclerView foodParamActivityOutRv;

  @NonNull
  public final ImmersionStatusBarLayout foodParamActivityStatusBar;

  @NonNull
  public final ConstraintLayout foodParamActivityTitlebarCL;

  @NonNull
  public final FrameLayout foodParamActivityTitlebarCLBack;

  @NonNull
  public final FrameLayout foodParamActivityTitlebarCLSearch;

  @NonNull
  public final TextView foodParamActivityTitlebarCLTitleTv;

  /**
   * Private, so instances come only from bind, which passes every argument only after finding it.
   */
  private ActivityFoodParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView foodParamActivityInRv, @NonNull View foodParamActivityLine,
      @NonNull View foodParamActivityLineV, @NonNull RecyclerView foodParamActivityOutRv,
      @NonNull ImmersionStatusBarLayout foodParamActivityStatusBar,
      @NonNull ConstraintLayout foodParamActivityTitlebarCL,
      @NonNull FrameLayout foodParamActivityTitlebarCLBack,
      @NonNull FrameLayout foodParamActivityTitlebarCLSearch,
      @NonNull TextView foodParamActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.foodParamActivityInRv = foodParamActivityInRv;
    this.foodParamActivityLine = foodParamActivityLine;
    this.foodParamActivityLineV = foodParamActivityLineV;
    this.foodParamActivityOutRv = foodParamActivityOutRv;
    this.foodParamActivityStatusBar = foodParamActivityStatusBar;
    this.foodParamActivityTitlebarCL = foodParamActivityTitlebarCL;
    this.foodParamActivityTitlebarCLBack = foodParamActivityTitlebarCLBack;
    this.foodParamActivityTitlebarCLSearch = foodParamActivityTitlebarCLSearch;
    this.foodParamActivityTitlebarCLTitleTv = foodParamActivityTitlebarCLTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityFoodParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, so the returned
    // View is the layout root and not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_food_param, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodParamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labelled block and skips the return, so control reaches the throw below
    // only after a failed lookup, with id still holding the id that failed.
    missingId: {
      id = R.id.food_param_activity_in_rv;
      RecyclerView foodParamActivityInRv = rootView.findViewById(id);
      if (foodParamActivityInRv == null) {
        break missingId;
      }

      id = R.id.food_param_activity_line;
      View foodParamActivityLine = rootView.findViewById(id);
      if (foodParamActivityLine == null) {
        break missingId;
      }

      id = R.id.food_param_activity_line_v;
      View foodParamActivityLineV = rootView.findViewById(id);
      if (foodParamActivityLineV == null) {
        break missingId;
      }

      id = R.id.food_param_activity_out_rv;
      RecyclerView foodParamActivityOutRv = rootView.findViewById(id);
      if (foodParamActivityOutRv == null) {
        break missingId;
      }

      id = R.id.food_param_activity_statusBar;
      ImmersionStatusBarLayout foodParamActivityStatusBar = rootView.findViewById(id);
      if (foodParamActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.food_param_activity_titlebarCL;
      ConstraintLayout foodParamActivityTitlebarCL = rootView.findViewById(id);
      if (foodParamActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.food_param_activity_titlebarCL_back;
      FrameLayout foodParamActivityTitlebarCLBack = rootView.findViewById(id);
      if (foodParamActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.food_param_activity_titlebarCL_search;
      FrameLayout foodParamActivityTitlebarCLSearch = rootView.findViewById(id);
      if (foodParamActivityTitlebarCLSearch == null) {
        break missingId;
      }

      id = R.id.food_param_activity_titlebarCL_titleTv;
      TextView foodParamActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (foodParamActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // all nine ids resolve.
      return new ActivityFoodParamBinding((ConstraintLayout) rootView, foodParamActivityInRv,
          foodParamActivityLine, foodParamActivityLineV, foodParamActivityOutRv,
          foodParamActivityStatusBar, foodParamActivityTitlebarCL, foodParamActivityTitlebarCLBack,
          foodParamActivityTitlebarCLSearch, foodParamActivityTitlebarCLTitleTv);
    }
    // getResourceName gives the full package:type/entry name, so a missing first list yields a
    // message ending in id/food_param_activity_in_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
