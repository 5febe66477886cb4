/*
 * Binds the activity_sport_list view tree: a ConstraintLayout root holding nine child views, four
 * of them TextViews, plus two ConstraintLayouts, a RecyclerView, a FrameLayout and an
 * ImmersionStatusBarLayout. inflate builds the tree and passes it to bind, which resolves every
 * child once by id and hands them to the private constructor. Construction happens only after all
 * nine lookups succeed, so each public field holds a non-null view for the life of the binding.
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

public final class ActivitySportListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dietTimeBtn;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImmersionStatusBarLayout sportListActivityStatusBar;

  @NonNull
  public final ConstraintLayout sportListActivityTitlebarCL;

  @NonNull
  public final FrameLayout sportListActivityTitlebarCLBack;

  @NonNull
  public final TextView sportListActivityTitlebarCLRightTv;

  @NonNull
  public final TextView sportListActivityTopDesc;

  /**
   * Takes the views in the same order bind finds them; it does no checks itself and relies on bind
   * for non-null arguments.
   */
  private ActivitySportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dietTimeBtn, @NonNull TextView finishBtn, @NonNull ConstraintLayout footer,
      @NonNull RecyclerView recyclerView,
      @NonNull ImmersionStatusBarLayout sportListActivityStatusBar,
      @NonNull ConstraintLayout sportListActivityTitlebarCL,
      @NonNull FrameLayout sportListActivityTitlebarCLBack,
      @NonNull TextView sportListActivityTitlebarCLRightTv,
      @NonNull TextView sportListActivityTopDesc) {
    this.rootView = rootView;
    this.dietTimeBtn = dietTimeBtn;
    this.finishBtn = finishBtn;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.sportListActivityStatusBar = sportListActivityStatusBar;
    this.sportListActivityTitlebarCL = sportListActivityTitlebarCL;
    this.sportListActivityTitlebarCLBack = sportListActivityTitlebarCLBack;
    this.sportListActivityTitlebarCLRightTv = sportListActivityTitlebarCLRightTv;
    this.sportListActivityTopDesc = sportListActivityTopDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout parameters and stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so if both diet_time_btn and
    // finish_btn were absent only diet_time_btn would be reported.
    missingId: {
      id = R.id.diet_time_btn;
      TextView dietTimeBtn = rootView.findViewById(id);
      if (dietTimeBtn == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      // findViewById searches rootView and all its descendants, so a view nested inside any
      // container is still found from the root.
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sport_list_activity_statusBar;
      ImmersionStatusBarLayout sportListActivityStatusBar = rootView.findViewById(id);
      if (sportListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.sport_list_activity_titlebarCL;
      ConstraintLayout sportListActivityTitlebarCL = rootView.findViewById(id);
      if (sportListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.sport_list_activity_titlebarCL_back;
      FrameLayout sportListActivityTitlebarCLBack = rootView.findViewById(id);
      if (sportListActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.sport_list_activity_titlebarCL_rightTv;
      TextView sportListActivityTitlebarCLRightTv = rootView.findViewById(id);
      if (sportListActivityTitlebarCLRightTv == null) {
        break missingId;
      }

      id = R.id.sport_list_activity_topDesc;
      TextView sportListActivityTopDesc = rootView.findViewById(id);
      if (sportListActivityTopDesc == null) {
        break missingId;
      }

      return new ActivitySportListBinding((ConstraintLayout) rootView, dietTimeBtn, finishBtn,
          footer, recyclerView, sportListActivityStatusBar, sportListActivityTitlebarCL,
          sportListActivityTitlebarCLBack, sportListActivityTitlebarCLRightTv,
          sportListActivityTopDesc);
    }
    // id still holds the value assigned just before the failed lookup, so the name resolved here
    // is exactly the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
