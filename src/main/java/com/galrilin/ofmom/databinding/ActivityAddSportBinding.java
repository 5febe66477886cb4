/*
 * Holds typed references to the views of the activity_add_sport layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from that layout and pass the root to bind.
 * bind resolves each required id beneath the root in a fixed sequence and returns a fully
 * populated instance. If any id has no view, it throws a NullPointerException naming the first one
 * missing. Every reference is final and assigned once in the private constructor, and getRoot
 * hands back the same root that bind received.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityAddSportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCustomSaveTv;

  @NonNull
  public final TextView addCustomSportTv;

  /**
   * An ImageButton field, so the view found at data_manage_btn must be an ImageButton or a
   * subclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton dataManageBtn;

  @NonNull
  public final ConstraintLayout dateTimeView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImmersionStatusBarLayout diabetesManageActivityStatusBar;

  @NonNull
  public final ConstraintLayout diabetesManageActivityTitlebarCL;

  @NonNull
  public final FrameLayout diabetesManageActivityTitlebarCLBack;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final RecyclerView sportRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Reachable only through bind, so no field can hold null. The call in bind must keep the same
   * argument order, because several arguments share the TextView type and would not be caught by
   * the compiler if swapped.
   */
  private ActivityAddSportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCustomSaveTv, @NonNull TextView addCustomSportTv,
      @NonNull ImageButton dataManageBtn, @NonNull ConstraintLayout dateTimeView,
      @NonNull TextView dateTv, @NonNull ImmersionStatusBarLayout diabetesManageActivityStatusBar,
      @NonNull ConstraintLayout diabetesManageActivityTitlebarCL,
      @NonNull FrameLayout diabetesManageActivityTitlebarCLBack, @NonNull ImageView ic1,
      @NonNull RecyclerView sportRecyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addCustomSaveTv = addCustomSaveTv;
    this.addCustomSportTv = addCustomSportTv;
    this.dataManageBtn = dataManageBtn;
    this.dateTimeView = dateTimeView;
    this.dateTv = dateTv;
    this.diabetesManageActivityStatusBar = diabetesManageActivityStatusBar;
    this.diabetesManageActivityTitlebarCL = diabetesManageActivityTitlebarCL;
    this.diabetesManageActivityTitlebarCLBack = diabetesManageActivityTitlebarCLBack;
    this.ic1 = ic1;
    this.sportRecyclerView = sportRecyclerView;
    this.tabLayout = tabLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params but never attaches through the inflater.
   * attachToParent adds the root afterwards with parent.addView, which needs parent to be non-null
   * when that flag is true.
   */
  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id an error reports. If add_custom_save_tv and tab_layout are both
   * missing, only add_custom_save_tv is named, because it is checked first.
   */
  @NonNull
  public static ActivityAddSportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id set to the one that
      // failed.
      id = R.id.add_custom_save_tv;
      TextView addCustomSaveTv = rootView.findViewById(id);
      if (addCustomSaveTv == null) {
        break missingId;
      }

      id = R.id.add_custom_sport_tv;
      TextView addCustomSportTv = rootView.findViewById(id);
      if (addCustomSportTv == null) {
        break missingId;
      }

      id = R.id.data_manage_btn;
      ImageButton dataManageBtn = rootView.findViewById(id);
      if (dataManageBtn == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      ConstraintLayout dateTimeView = rootView.findViewById(id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_activity_statusBar;
      ImmersionStatusBarLayout diabetesManageActivityStatusBar = rootView.findViewById(id);
      if (diabetesManageActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_activity_titlebarCL;
      ConstraintLayout diabetesManageActivityTitlebarCL = rootView.findViewById(id);
      if (diabetesManageActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.diabetes_manage_activity_titlebarCL_back;
      FrameLayout diabetesManageActivityTitlebarCLBack = rootView.findViewById(id);
      if (diabetesManageActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = rootView.findViewById(id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.sport_recycler_view;
      RecyclerView sportRecyclerView = rootView.findViewById(id);
      if (sportRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the root passed to
      // bind to be a LinearLayout.
      return new ActivityAddSportBinding((LinearLayout) rootView, addCustomSaveTv, addCustomSportTv,
          dataManageBtn, dateTimeView, dateTv, diabetesManageActivityStatusBar, diabetesManageActivityTitlebarCL,
          diabetesManageActivityTitlebarCLBack, ic1, sportRecyclerView, tabLayout, timeTv);
    }
    // Converts the numeric id into its resource name so the exception text is readable rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
