/*
 * Holds typed references to the views of the activity_food_detail layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind finds
 * each required view by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all lookups succeed does it call the private
 * constructor. Every instance therefore holds twenty-five non-null views plus the root, and since
 * the fields are final those references never change after creation.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityFoodDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts whatever view it is handed to ConstraintLayout, so
   * this is that same object and getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are filled only by the private constructor, which only bind calls after checking
   * each view for null, so callers can read any of them without a null check.
   */
  @NonNull
  public final ImageView foodDetailActivityIv;

  @NonNull
  public final RoundRectView foodDetailActivityIvRrv;

  @NonNull
  public final TextView foodDetailActivityName;

  @NonNull
  public final ConstraintLayout foodDetailActivityRoundCl;

  @NonNull
  public final TextView foodDetailActivityRoundEnergy;

  @NonNull
  public final View foodDetailActivityRoundLine;

  @NonNull
  public final ConstraintLayout foodDetailActivityRoundLlc1;

  @NonNull
  public final TextView foodDetailActivityRoundLlc1DescTv;

  @NonNull
  public final TextView foodDetailActivityRoundLlc1PerentTv;

  @NonNull
  public final LinearLayoutCompat foodDetailActivityRoundLlc1Rectangle;

  /**
   * Only the first of the three Llc groups has this extra frame; the second and third groups have
   * no matching field or lookup.
   */
  @NonNull
  public final FrameLayout foodDetailActivityRoundLlc1RectangleTemp;

  @NonNull
  public final ConstraintLayout foodDetailActivityRoundLlc2;

  @NonNull
  public final TextView foodDetailActivityRoundLlc2DescTv;

  @NonNull
  public final TextView foodDetailActivityRoundLlc2PerentTv;

  @NonNull
  public final LinearLayoutCompat foodDetailActivityRoundLlc2Rectangle;

  @NonNull
  public final ConstraintLayout foodDetailActivityRoundLlc3;

  @NonNull
  public final TextView foodDetailActivityRoundLlc3DescTv;

  @NonNull
  public final TextView foodDetailActivityRoundLlc3PerentTv;

  @NonNull
  public final LinearLayoutCompat foodDetailActivityRoundLlc3Rectangle;

  @NonNull
  public final TextView foodDetailActivityRoundRightTv;

  @NonNull
  public final RecyclerView foodDetailActivityRv;

  @NonNull
  public final ImmersionStatusBarLayout foodDetailActivityStatusBar;

  @NonNull
  public final ConstraintLayout foodDetailActivityTitlebarCL;

  @NonNull
  public final FrameLayout foodDetailActivityTitlebarCLBack;

  @NonNull
  public final TextView foodDetailActivityTitlebarCLTitleTv;

  /**
   * Only stores its arguments and checks nothing itself, relying on bind to have rejected every
   * null lookup first.
   */
  private ActivityFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodDetailActivityIv, @NonNull RoundRectView foodDetailActivityIvRrv,
      @NonNull TextView foodDetailActivityName, @NonNull ConstraintLayout foodDetailActivityRoundCl,
      @NonNull TextView foodDetailActivityRoundEnergy, @NonNull View foodDetailActivityRoundLine,
      @NonNull ConstraintLayout foodDetailActivityRoundLlc1,
      @NonNull TextView foodDetailActivityRoundLlc1DescTv,
      @NonNull TextView foodDetailActivityRoundLlc1PerentTv,
      @NonNull LinearLayoutCompat foodDetailActivityRoundLlc1Rectangle,
      @NonNull FrameLayout foodDetailActivityRoundLlc1RectangleTemp,
      @NonNull ConstraintLayout foodDetailActivityRoundLlc2,
      @NonNull TextView foodDetailActivityRoundLlc2DescTv,
      @NonNull TextView foodDetailActivityRoundLlc2PerentTv,
      @NonNull LinearLayoutCompat foodDetailActivityRoundLlc2Rectangle,
      @NonNull ConstraintLayout foodDetailActivityRoundLlc3,
      @NonNull TextView foodDetailActivityRoundLlc3DescTv,
      @NonNull TextView foodDetailActivityRoundLlc3PerentTv,
      @NonNull LinearLayoutCompat foodDetailActivityRoundLlc3Rectangle,
      @NonNull TextView foodDetailActivityRoundRightTv, @NonNull RecyclerView foodDetailActivityRv,
      @NonNull ImmersionStatusBarLayout foodDetailActivityStatusBar,
      @NonNull ConstraintLayout foodDetailActivityTitlebarCL,
      @NonNull FrameLayout foodDetailActivityTitlebarCLBack,
      @NonNull TextView foodDetailActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.foodDetailActivityIv = foodDetailActivityIv;
    this.foodDetailActivityIvRrv = foodDetailActivityIvRrv;
    this.foodDetailActivityName = foodDetailActivityName;
    this.foodDetailActivityRoundCl = foodDetailActivityRoundCl;
    this.foodDetailActivityRoundEnergy = foodDetailActivityRoundEnergy;
    this.foodDetailActivityRoundLine = foodDetailActivityRoundLine;
    this.foodDetailActivityRoundLlc1 = foodDetailActivityRoundLlc1;
    this.foodDetailActivityRoundLlc1DescTv = foodDetailActivityRoundLlc1DescTv;
    this.foodDetailActivityRoundLlc1PerentTv = foodDetailActivityRoundLlc1PerentTv;
    this.foodDetailActivityRoundLlc1Rectangle = foodDetailActivityRoundLlc1Rectangle;
    this.foodDetailActivityRoundLlc1RectangleTemp = foodDetailActivityRoundLlc1RectangleTemp;
    this.foodDetailActivityRoundLlc2 = foodDetailActivityRoundLlc2;
    this.foodDetailActivityRoundLlc2DescTv = foodDetailActivityRoundLlc2DescTv;
    this.foodDetailActivityRoundLlc2PerentTv = foodDetailActivityRoundLlc2PerentTv;
    this.foodDetailActivityRoundLlc2Rectangle = foodDetailActivityRoundLlc2Rectangle;
    this.foodDetailActivityRoundLlc3 = foodDetailActivityRoundLlc3;
    this.foodDetailActivityRoundLlc3DescTv = foodDetailActivityRoundLlc3DescTv;
    this.foodDetailActivityRoundLlc3PerentTv = foodDetailActivityRoundLlc3PerentTv;
    this.foodDetailActivityRoundLlc3Rectangle = foodDetailActivityRoundLlc3Rectangle;
    this.foodDetailActivityRoundRightTv = foodDetailActivityRoundRightTv;
    this.foodDetailActivityRv = foodDetailActivityRv;
    this.foodDetailActivityStatusBar = foodDetailActivityStatusBar;
    this.foodDetailActivityTitlebarCL = foodDetailActivityTitlebarCL;
    this.foodDetailActivityTitlebarCLBack = foodDetailActivityTitlebarCLBack;
    this.foodDetailActivityTitlebarCLTitleTv = foodDetailActivityTitlebarCLTitleTv;
  }

  /**
   * Returns the very view bind received, already typed as ConstraintLayout by bind's cast, so no
   * further cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the XML root's layout parameters
   * against, and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is always left to the explicit addView below, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if the layout lacks a required view the exception is
    // thrown with the root already added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return at its end
    // and falls through to the throw below, with id still naming the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest in this sequence is reported. findViewById searches rootView and
      // all of its descendants, so a matching id anywhere in the tree passes.
      id = R.id.food_detail_activity_iv;
      // The found view is assigned to the declared type without a check; a view with this id but
      // of another class fails with a ClassCastException rather than the missing-view error.
      ImageView foodDetailActivityIv = rootView.findViewById(id);
      if (foodDetailActivityIv == null) {
        break missingId;
      }

      // Every lookup sets id before searching, so at any break id holds exactly the value that
      // failed; reordering these two steps would report the wrong view.
      id = R.id.food_detail_activity_iv_rrv;
      RoundRectView foodDetailActivityIvRrv = rootView.findViewById(id);
      if (foodDetailActivityIvRrv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_name;
      TextView foodDetailActivityName = rootView.findViewById(id);
      if (foodDetailActivityName == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_cl;
      ConstraintLayout foodDetailActivityRoundCl = rootView.findViewById(id);
      if (foodDetailActivityRoundCl == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_energy;
      TextView foodDetailActivityRoundEnergy = rootView.findViewById(id);
      if (foodDetailActivityRoundEnergy == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_line;
      View foodDetailActivityRoundLine = rootView.findViewById(id);
      if (foodDetailActivityRoundLine == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc1;
      ConstraintLayout foodDetailActivityRoundLlc1 = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc1 == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc1_desc_tv;
      TextView foodDetailActivityRoundLlc1DescTv = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc1DescTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc1_perent_tv;
      TextView foodDetailActivityRoundLlc1PerentTv = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc1PerentTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc1_rectangle;
      LinearLayoutCompat foodDetailActivityRoundLlc1Rectangle = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc1Rectangle == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc1_rectangle_temp;
      FrameLayout foodDetailActivityRoundLlc1RectangleTemp = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc1RectangleTemp == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc2;
      ConstraintLayout foodDetailActivityRoundLlc2 = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc2 == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc2_desc_tv;
      TextView foodDetailActivityRoundLlc2DescTv = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc2DescTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc2_perent_tv;
      TextView foodDetailActivityRoundLlc2PerentTv = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc2PerentTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc2_rectangle;
      LinearLayoutCompat foodDetailActivityRoundLlc2Rectangle = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc2Rectangle == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc3;
      ConstraintLayout foodDetailActivityRoundLlc3 = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc3 == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc3_desc_tv;
      TextView foodDetailActivityRoundLlc3DescTv = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc3DescTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc3_perent_tv;
      TextView foodDetailActivityRoundLlc3PerentTv = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc3PerentTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_llc3_rectangle;
      LinearLayoutCompat foodDetailActivityRoundLlc3Rectangle = rootView.findViewById(id);
      if (foodDetailActivityRoundLlc3Rectangle == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_round_right_tv;
      TextView foodDetailActivityRoundRightTv = rootView.findViewById(id);
      if (foodDetailActivityRoundRightTv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_rv;
      RecyclerView foodDetailActivityRv = rootView.findViewById(id);
      if (foodDetailActivityRv == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_statusBar;
      ImmersionStatusBarLayout foodDetailActivityStatusBar = rootView.findViewById(id);
      if (foodDetailActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_titlebarCL;
      ConstraintLayout foodDetailActivityTitlebarCL = rootView.findViewById(id);
      if (foodDetailActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_titlebarCL_back;
      FrameLayout foodDetailActivityTitlebarCLBack = rootView.findViewById(id);
      if (foodDetailActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.food_detail_activity_titlebarCL_titleTv;
      TextView foodDetailActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (foodDetailActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The cast assumes the layout's
      // root is a ConstraintLayout; any other root type fails here with a ClassCastException
      // instead of the missing-view message.
      return new ActivityFoodDetailBinding((ConstraintLayout) rootView, foodDetailActivityIv,
          foodDetailActivityIvRrv, foodDetailActivityName, foodDetailActivityRoundCl,
          foodDetailActivityRoundEnergy, foodDetailActivityRoundLine, foodDetailActivityRoundLlc1,
          foodDetailActivityRoundLlc1DescTv, foodDetailActivityRoundLlc1PerentTv,
          foodDetailActivityRoundLlc1Rectangle, foodDetailActivityRoundLlc1RectangleTemp,
          foodDetailActivityRoundLlc2, foodDetailActivityRoundLlc2DescTv,
          foodDetailActivityRoundLlc2PerentTv, foodDetailActivityRoundLlc2Rectangle,
          foodDetailActivityRoundLlc3, foodDetailActivityRoundLlc3DescTv,
          foodDetailActivityRoundLlc3PerentTv, foodDetailActivityRoundLlc3Rectangle,
          foodDetailActivityRoundRightTv, foodDetailActivityRv, foodDetailActivityStatusBar,
          foodDetailActivityTitlebarCL, foodDetailActivityTitlebarCLBack,
          foodDetailActivityTitlebarCLTitleTv);
    }
    // getResourceName gives the full package:type/entry form, so a missing name view, for example,
    // yields a message ending in id/food_detail_activity_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding object exists, so no partly filled instance can reach a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
