/*
 * Binds the views of the activity_food_search layout into typed final fields, so callers reach
 * them without repeated lookups. The two inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then pass the root to bind. bind can also take a tree
 * that is already inflated. bind looks up eleven ids in a fixed order and builds an instance only
 * when all of them are found, so every field is non-null. Otherwise it throws a
 * NullPointerException naming the first missing id. The root view must be a ConstraintLayout,
 * because bind casts it.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityFoodSearchBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with the ConstraintLayout type, so callers need no cast
   * of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView foodSearchActivityHistoryRv;

  @NonNull
  public final LinearLayoutCompat foodSearchActivityLlcHistory;

  @NonNull
  public final LinearLayoutCompat foodSearchActivityLlcResult;

  @NonNull
  public final RecyclerView foodSearchActivityResultRv;

  @NonNull
  public final TextView foodSearchActivityResultTv;

  @NonNull
  public final ImmersionStatusBarLayout foodSearchActivityStatusBar;

  @NonNull
  public final RecyclerView foodSearchActivityTempRv;

  @NonNull
  public final LinearLayout foodSearchActivityTitleLayout2;

  @NonNull
  public final FrameLayout foodSearchActivityTitleLayout2Back;

  @NonNull
  public final EditText foodSearchActivityTitleLayout2Et;

  @NonNull
  public final FrameLayout foodSearchActivityTitleLayout2Search;

  /**
   * Arguments are matched by position, and several share a type: three RecyclerViews, two
   * LinearLayoutCompats and two FrameLayouts. Swapping two of the same type still compiles but
   * assigns each view to the other's field, so the order must match the call in bind.
   */
  private ActivityFoodSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView foodSearchActivityHistoryRv,
      @NonNull LinearLayoutCompat foodSearchActivityLlcHistory,
      @NonNull LinearLayoutCompat foodSearchActivityLlcResult,
      @NonNull RecyclerView foodSearchActivityResultRv, @NonNull TextView foodSearchActivityResultTv,
      @NonNull ImmersionStatusBarLayout foodSearchActivityStatusBar,
      @NonNull RecyclerView foodSearchActivityTempRv,
      @NonNull LinearLayout foodSearchActivityTitleLayout2,
      @NonNull FrameLayout foodSearchActivityTitleLayout2Back,
      @NonNull EditText foodSearchActivityTitleLayout2Et,
      @NonNull FrameLayout foodSearchActivityTitleLayout2Search) {
    this.rootView = rootView;
    this.foodSearchActivityHistoryRv = foodSearchActivityHistoryRv;
    this.foodSearchActivityLlcHistory = foodSearchActivityLlcHistory;
    this.foodSearchActivityLlcResult = foodSearchActivityLlcResult;
    this.foodSearchActivityResultRv = foodSearchActivityResultRv;
    this.foodSearchActivityResultTv = foodSearchActivityResultTv;
    this.foodSearchActivityStatusBar = foodSearchActivityStatusBar;
    this.foodSearchActivityTempRv = foodSearchActivityTempRv;
    this.foodSearchActivityTitleLayout2 = foodSearchActivityTitleLayout2;
    this.foodSearchActivityTitleLayout2Back = foodSearchActivityTitleLayout2Back;
    this.foodSearchActivityTitleLayout2Et = foodSearchActivityTitleLayout2Et;
    this.foodSearchActivityTitleLayout2Search = foodSearchActivityTitleLayout2Search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root comes
   * back unattached and without container layout params.
   */
  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root itself; passing true
    // would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_food_search, parent, false);
    // A caller passing true must also pass a non-null parent; with null, addView throws a
    // NullPointerException once inflation has already completed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so only one id is ever reported. For example, if both
    // result_tv and the EditText id are absent, the message names result_tv because it is checked
    // earlier in this sequence.
    missingId: {
      id = R.id.food_search_activity_history_rv;
      RecyclerView foodSearchActivityHistoryRv = rootView.findViewById(id);
      if (foodSearchActivityHistoryRv == null) {
        break missingId;
      }

      id = R.id.food_search_activity_llc_history;
      LinearLayoutCompat foodSearchActivityLlcHistory = rootView.findViewById(id);
      if (foodSearchActivityLlcHistory == null) {
        break missingId;
      }

      id = R.id.food_search_activity_llc_result;
      LinearLayoutCompat foodSearchActivityLlcResult = rootView.findViewById(id);
      if (foodSearchActivityLlcResult == null) {
        break missingId;
      }

      id = R.id.food_search_activity_result_rv;
      RecyclerView foodSearchActivityResultRv = rootView.findViewById(id);
      if (foodSearchActivityResultRv == null) {
        break missingId;
      }

      id = R.id.food_search_activity_result_tv;
      TextView foodSearchActivityResultTv = rootView.findViewById(id);
      if (foodSearchActivityResultTv == null) {
        break missingId;
      }

      id = R.id.food_search_activity_statusBar;
      ImmersionStatusBarLayout foodSearchActivityStatusBar = rootView.findViewById(id);
      if (foodSearchActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.food_search_activity_temp_rv;
      RecyclerView foodSearchActivityTempRv = rootView.findViewById(id);
      if (foodSearchActivityTempRv == null) {
        break missingId;
      }

      id = R.id.food_search_activity_titleLayout2;
      LinearLayout foodSearchActivityTitleLayout2 = rootView.findViewById(id);
      if (foodSearchActivityTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.food_search_activity_titleLayout2_back;
      FrameLayout foodSearchActivityTitleLayout2Back = rootView.findViewById(id);
      if (foodSearchActivityTitleLayout2Back == null) {
        break missingId;
      }

      id = R.id.food_search_activity_titleLayout2_et;
      EditText foodSearchActivityTitleLayout2Et = rootView.findViewById(id);
      if (foodSearchActivityTitleLayout2Et == null) {
        break missingId;
      }

      id = R.id.food_search_activity_titleLayout2_search;
      FrameLayout foodSearchActivityTitleLayout2Search = rootView.findViewById(id);
      if (foodSearchActivityTitleLayout2Search == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFoodSearchBinding((ConstraintLayout) rootView,
          foodSearchActivityHistoryRv, foodSearchActivityLlcHistory, foodSearchActivityLlcResult,
          foodSearchActivityResultRv, foodSearchActivityResultTv, foodSearchActivityStatusBar,
          foodSearchActivityTempRv, foodSearchActivityTitleLayout2,
          foodSearchActivityTitleLayout2Back, foodSearchActivityTitleLayout2Et,
          foodSearchActivityTitleLayout2Search);
    }
    // Builds the message from the full package:type/entry resource name of the failing id, for
    // instance one ending in id/food_search_activity_temp_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
