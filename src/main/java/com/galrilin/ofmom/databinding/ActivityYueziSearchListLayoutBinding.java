/*
 * Wraps the view tree of activity_yuezi_search_list_layout, whose root is a ConstraintLayout, and
 * keeps typed references to twelve child views. Either inflate overload builds the tree and hands
 * its root to bind. bind finds each child by ID in declaration order and builds the binding only
 * when all twelve are present. Otherwise it throws with the name of the first missing ID. Fields
 * are final and assigned once, so the references stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityYueziSearchListLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout once every child
   * lookup has succeeded, so a root of another type throws ClassCastException then.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First ID in the lookup order. When several views are missing, this is the one reported if it
   * is among them.
   */
  @NonNull
  public final ConstraintLayout yueziSearchListActivityFixLocation;

  @NonNull
  public final TextView yueziSearchListActivityQuancheng;

  /**
   * The doing and finish groups each pair a ConstraintLayout with a RecyclerView. The binding
   * keeps all four as independent fields, so showing or hiding either group is left to the caller.
   */
  @NonNull
  public final ConstraintLayout yueziSearchListActivitySearchDoingCl;

  /**
   * Neither search list receives an adapter or layout manager here; both must be configured by the
   * code that owns the binding.
   */
  @NonNull
  public final RecyclerView yueziSearchListActivitySearchDoingRv;

  @NonNull
  public final ConstraintLayout yueziSearchListActivitySearchFinishCl;

  @NonNull
  public final RecyclerView yueziSearchListActivitySearchFinishRv;

  @NonNull
  public final TextView yueziSearchListActivityShaixuan;

  @NonNull
  public final ImmersionStatusBarLayout yueziSearchListActivityStatusBar;

  @NonNull
  public final LinearLayout yueziSearchListActivityTitleLayout2;

  @NonNull
  public final FrameLayout yueziSearchListActivityTitleLayout2Back;

  @NonNull
  public final EditText yueziSearchListActivityTitleLayout2Et;

  /**
   * Last ID checked. It is reported missing only when all eleven earlier lookups succeeded.
   */
  @NonNull
  public final FrameLayout yueziSearchListActivityTitleLayout2Search;

  private ActivityYueziSearchListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout yueziSearchListActivityFixLocation,
      @NonNull TextView yueziSearchListActivityQuancheng,
      @NonNull ConstraintLayout yueziSearchListActivitySearchDoingCl,
      @NonNull RecyclerView yueziSearchListActivitySearchDoingRv,
      @NonNull ConstraintLayout yueziSearchListActivitySearchFinishCl,
      @NonNull RecyclerView yueziSearchListActivitySearchFinishRv,
      @NonNull TextView yueziSearchListActivityShaixuan,
      @NonNull ImmersionStatusBarLayout yueziSearchListActivityStatusBar,
      @NonNull LinearLayout yueziSearchListActivityTitleLayout2,
      @NonNull FrameLayout yueziSearchListActivityTitleLayout2Back,
      @NonNull EditText yueziSearchListActivityTitleLayout2Et,
      @NonNull FrameLayout yueziSearchListActivityTitleLayout2Search) {
    this.rootView = rootView;
    this.yueziSearchListActivityFixLocation = yueziSearchListActivityFixLocation;
    this.yueziSearchListActivityQuancheng = yueziSearchListActivityQuancheng;
    this.yueziSearchListActivitySearchDoingCl = yueziSearchListActivitySearchDoingCl;
    this.yueziSearchListActivitySearchDoingRv = yueziSearchListActivitySearchDoingRv;
    this.yueziSearchListActivitySearchFinishCl = yueziSearchListActivitySearchFinishCl;
    this.yueziSearchListActivitySearchFinishRv = yueziSearchListActivitySearchFinishRv;
    this.yueziSearchListActivityShaixuan = yueziSearchListActivityShaixuan;
    this.yueziSearchListActivityStatusBar = yueziSearchListActivityStatusBar;
    this.yueziSearchListActivityTitleLayout2 = yueziSearchListActivityTitleLayout2;
    this.yueziSearchListActivityTitleLayout2Back = yueziSearchListActivityTitleLayout2Back;
    this.yueziSearchListActivityTitleLayout2Et = yueziSearchListActivityTitleLayout2Et;
    this.yueziSearchListActivityTitleLayout2Search = yueziSearchListActivityTitleLayout2Search;
  }

  /**
   * Returns exactly the ConstraintLayout given to bind, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Layout params declared on the root are then not
   * turned into params for any container.
   */
  @NonNull
  public static ActivityYueziSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityYueziSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false keeps parent's layout params for the root while making
    // inflate return the new root itself rather than parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_yuezi_search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional addView, so a failed lookup throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree containing the twelve IDs. A view found under one of the IDs but of a
   * different type causes ClassCastException at its assignment, not the missing-view error.
   */
  @NonNull
  public static ActivityYueziSearchListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is written before each lookup and survives the block, so after a break it identifies the
    // view that findViewById did not return.
    missingId: {
      id = R.id.yuezi_search_list_activity_fixLocation;
      // findViewById tests rootView itself before searching its descendants, so a match anywhere
      // in the tree counts.
      ConstraintLayout yueziSearchListActivityFixLocation = rootView.findViewById(id);
      if (yueziSearchListActivityFixLocation == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_quancheng;
      TextView yueziSearchListActivityQuancheng = rootView.findViewById(id);
      if (yueziSearchListActivityQuancheng == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_search_doing_cl;
      ConstraintLayout yueziSearchListActivitySearchDoingCl = rootView.findViewById(id);
      if (yueziSearchListActivitySearchDoingCl == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_search_doing_rv;
      RecyclerView yueziSearchListActivitySearchDoingRv = rootView.findViewById(id);
      if (yueziSearchListActivitySearchDoingRv == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_search_finish_cl;
      ConstraintLayout yueziSearchListActivitySearchFinishCl = rootView.findViewById(id);
      if (yueziSearchListActivitySearchFinishCl == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_search_finish_rv;
      RecyclerView yueziSearchListActivitySearchFinishRv = rootView.findViewById(id);
      if (yueziSearchListActivitySearchFinishRv == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_shaixuan;
      TextView yueziSearchListActivityShaixuan = rootView.findViewById(id);
      if (yueziSearchListActivityShaixuan == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_statusBar;
      ImmersionStatusBarLayout yueziSearchListActivityStatusBar = rootView.findViewById(id);
      if (yueziSearchListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_titleLayout2;
      LinearLayout yueziSearchListActivityTitleLayout2 = rootView.findViewById(id);
      if (yueziSearchListActivityTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_titleLayout2_back;
      FrameLayout yueziSearchListActivityTitleLayout2Back = rootView.findViewById(id);
      if (yueziSearchListActivityTitleLayout2Back == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_titleLayout2_et;
      EditText yueziSearchListActivityTitleLayout2Et = rootView.findViewById(id);
      if (yueziSearchListActivityTitleLayout2Et == null) {
        break missingId;
      }

      id = R.id.yuezi_search_list_activity_titleLayout2_search;
      FrameLayout yueziSearchListActivityTitleLayout2Search = rootView.findViewById(id);
      if (yueziSearchListActivityTitleLayout2Search == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block; the root is cast here, after the child
      // checks.
      return new ActivityYueziSearchListLayoutBinding((ConstraintLayout) rootView,
          yueziSearchListActivityFixLocation, yueziSearchListActivityQuancheng,
          yueziSearchListActivitySearchDoingCl, yueziSearchListActivitySearchDoingRv,
          yueziSearchListActivitySearchFinishCl, yueziSearchListActivitySearchFinishRv,
          yueziSearchListActivityShaixuan, yueziSearchListActivityStatusBar,
          yueziSearchListActivityTitleLayout2, yueziSearchListActivityTitleLayout2Back,
          yueziSearchListActivityTitleLayout2Et, yueziSearchListActivityTitleLayout2Search);
    }
    // getResourceName turns the integer into its full package:type/entry name, for example
    // com.galrilin.ofmom:id/yuezi_search_list_activity_fixLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate overloads return through bind, this exception can come from them too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
