/*
 * Holds typed references to the views of the activity_food_menu_home layout. Both inflate methods
 * inflate the layout and hand its root to bind, which looks up each of eleven required views by id
 * and either returns a fully populated instance or throws with the name of the first id it could
 * not find. Because the constructor is private and only bind calls it, every public field is
 * non-null in every instance. The root is exposed through getRoot, typed as ConstraintLayout by
 * bind's cast.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityFoodMenuHomeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept after the cast so getRoot can return it without
   * casting again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor and never reassigned; bind has already confirmed each of these
   * views exists.
   */
  @NonNull
  public final LinearLayoutCompat foodMenuHomeActivityLlc1;

  @NonNull
  public final LinearLayoutCompat foodMenuHomeActivityLlc2;

  @NonNull
  public final QMUITabSegment2 foodMenuHomeActivityQmtab;

  @NonNull
  public final TextView foodMenuHomeActivitySearchDesc;

  @NonNull
  public final RecyclerView foodMenuHomeActivitySearchRv;

  @NonNull
  public final ImmersionStatusBarLayout foodMenuHomeActivityStatusBar;

  @NonNull
  public final LinearLayout foodMenuHomeActivityTitleLayout2;

  @NonNull
  public final FrameLayout foodMenuHomeActivityTitleLayout2Back;

  @NonNull
  public final EditText foodMenuHomeActivityTitleLayout2Et;

  @NonNull
  public final FrameLayout foodMenuHomeActivityTitleLayout2Search;

  @NonNull
  public final ViewPager2 foodMenuHomeActivityVp2;

  /**
   * Performs no checks of its own; non-null arguments are guaranteed only because bind returns
   * early to the throw on any missing view.
   */
  private ActivityFoodMenuHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat foodMenuHomeActivityLlc1,
      @NonNull LinearLayoutCompat foodMenuHomeActivityLlc2,
      @NonNull QMUITabSegment2 foodMenuHomeActivityQmtab,
      @NonNull TextView foodMenuHomeActivitySearchDesc,
      @NonNull RecyclerView foodMenuHomeActivitySearchRv,
      @NonNull ImmersionStatusBarLayout foodMenuHomeActivityStatusBar,
      @NonNull LinearLayout foodMenuHomeActivityTitleLayout2,
      @NonNull FrameLayout foodMenuHomeActivityTitleLayout2Back,
      @NonNull EditText foodMenuHomeActivityTitleLayout2Et,
      @NonNull FrameLayout foodMenuHomeActivityTitleLayout2Search,
      @NonNull ViewPager2 foodMenuHomeActivityVp2) {
    this.rootView = rootView;
    this.foodMenuHomeActivityLlc1 = foodMenuHomeActivityLlc1;
    this.foodMenuHomeActivityLlc2 = foodMenuHomeActivityLlc2;
    this.foodMenuHomeActivityQmtab = foodMenuHomeActivityQmtab;
    this.foodMenuHomeActivitySearchDesc = foodMenuHomeActivitySearchDesc;
    this.foodMenuHomeActivitySearchRv = foodMenuHomeActivitySearchRv;
    this.foodMenuHomeActivityStatusBar = foodMenuHomeActivityStatusBar;
    this.foodMenuHomeActivityTitleLayout2 = foodMenuHomeActivityTitleLayout2;
    this.foodMenuHomeActivityTitleLayout2Back = foodMenuHomeActivityTitleLayout2Back;
    this.foodMenuHomeActivityTitleLayout2Et = foodMenuHomeActivityTitleLayout2Et;
    this.foodMenuHomeActivityTitleLayout2Search = foodMenuHomeActivityTitleLayout2Search;
    this.foodMenuHomeActivityVp2 = foodMenuHomeActivityVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout parameters are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout parameters, while attaching is
    // always done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_food_menu_home, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root possibly already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodMenuHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block before its return and lands on the throw below, where id still
    // holds the id whose lookup returned null.
    missingId: {
      // Lookups stop at the first null in this order, so only the earliest missing view is ever
      // reported even when several are absent.
      id = R.id.food_menu_home_activity_llc1;
      // A view with this id but of a different class fails with a ClassCastException on
      // assignment, not with the missing-view message.
      LinearLayoutCompat foodMenuHomeActivityLlc1 = rootView.findViewById(id);
      if (foodMenuHomeActivityLlc1 == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_llc2;
      LinearLayoutCompat foodMenuHomeActivityLlc2 = rootView.findViewById(id);
      if (foodMenuHomeActivityLlc2 == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_qmtab;
      QMUITabSegment2 foodMenuHomeActivityQmtab = rootView.findViewById(id);
      if (foodMenuHomeActivityQmtab == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_searchDesc;
      TextView foodMenuHomeActivitySearchDesc = rootView.findViewById(id);
      if (foodMenuHomeActivitySearchDesc == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_searchRv;
      RecyclerView foodMenuHomeActivitySearchRv = rootView.findViewById(id);
      if (foodMenuHomeActivitySearchRv == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_statusBar;
      ImmersionStatusBarLayout foodMenuHomeActivityStatusBar = rootView.findViewById(id);
      if (foodMenuHomeActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_titleLayout2;
      LinearLayout foodMenuHomeActivityTitleLayout2 = rootView.findViewById(id);
      if (foodMenuHomeActivityTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_titleLayout2_back;
      FrameLayout foodMenuHomeActivityTitleLayout2Back = rootView.findViewById(id);
      if (foodMenuHomeActivityTitleLayout2Back == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_titleLayout2_et;
      EditText foodMenuHomeActivityTitleLayout2Et = rootView.findViewById(id);
      if (foodMenuHomeActivityTitleLayout2Et == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_titleLayout2_search;
      FrameLayout foodMenuHomeActivityTitleLayout2Search = rootView.findViewById(id);
      if (foodMenuHomeActivityTitleLayout2Search == null) {
        break missingId;
      }

      id = R.id.food_menu_home_activity_vp2;
      ViewPager2 foodMenuHomeActivityVp2 = rootView.findViewById(id);
      if (foodMenuHomeActivityVp2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // on this cast instead.
      return new ActivityFoodMenuHomeBinding((ConstraintLayout) rootView,
          foodMenuHomeActivityLlc1, foodMenuHomeActivityLlc2, foodMenuHomeActivityQmtab,
          foodMenuHomeActivitySearchDesc, foodMenuHomeActivitySearchRv,
          foodMenuHomeActivityStatusBar, foodMenuHomeActivityTitleLayout2,
          foodMenuHomeActivityTitleLayout2Back, foodMenuHomeActivityTitleLayout2Et,
          foodMenuHomeActivityTitleLayout2Search, foodMenuHomeActivityVp2);
    }
    // Yields the package:type/entry form, so a missing pager, for example, gives a message ending
    // in id/food_menu_home_activity_vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
