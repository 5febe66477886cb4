/*
 * Keeps typed references to the eleven views of the personal star list screen under a
 * ConstraintLayout root, among them a tab segment, a ViewPager2 and a bottom bar with select-all
 * and delete controls. inflate builds R.layout.activity_personal_star_list, optionally adds it to
 * a parent, and passes the root to bind, which checks every required id in turn. A binding comes
 * back only when all eleven views exist; otherwise bind throws, naming the first view it could not
 * find.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityPersonalStarListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomActionView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView manageBtn;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final ImmersionStatusBarLayout personalStarListActivityStatusBar;

  @NonNull
  public final ConstraintLayout personalStarListActivityTitlebarCL;

  @NonNull
  public final CheckBox selectAllCbx;

  @NonNull
  public final TextView selectAllLabel;

  @NonNull
  public final LinearLayout selectAllView;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Instances come only from bind, which supplies every argument after its null check.
   */
  private ActivityPersonalStarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActionView, @NonNull TextView deleteBtn,
      @NonNull TextView manageBtn, @NonNull FrameLayout navBack,
      @NonNull ImmersionStatusBarLayout personalStarListActivityStatusBar,
      @NonNull ConstraintLayout personalStarListActivityTitlebarCL,
      @NonNull CheckBox selectAllCbx, @NonNull TextView selectAllLabel,
      @NonNull LinearLayout selectAllView, @NonNull QMUITabSegment2 tabSegment,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomActionView = bottomActionView;
    this.deleteBtn = deleteBtn;
    this.manageBtn = manageBtn;
    this.navBack = navBack;
    this.personalStarListActivityStatusBar = personalStarListActivityStatusBar;
    this.personalStarListActivityTitlebarCL = personalStarListActivityTitlebarCL;
    this.selectAllCbx = selectAllCbx;
    this.selectAllLabel = selectAllLabel;
    this.selectAllView = selectAllView;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are ignored until it is added somewhere.
   */
  @NonNull
  public static ActivityPersonalStarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the addView call below, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_personal_star_list, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalStarListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order from bottom_action_view to view_pager, and id is updated
    // before each one so that a break leaves the failing id in it for the message below.
    missingId: {
      id = R.id.bottom_action_view;
      ConstraintLayout bottomActionView = rootView.findViewById(id);
      if (bottomActionView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.manage_btn;
      TextView manageBtn = rootView.findViewById(id);
      if (manageBtn == null) {
        break missingId;
      }

      // nav_back is searched only within rootView and its descendants, so another layout using the
      // same id name does not interfere.
      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.personal_star_list_activity_statusBar;
      ImmersionStatusBarLayout personalStarListActivityStatusBar = rootView.findViewById(id);
      if (personalStarListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.personal_star_list_activity_titlebarCL;
      ConstraintLayout personalStarListActivityTitlebarCL = rootView.findViewById(id);
      if (personalStarListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.select_all_cbx;
      CheckBox selectAllCbx = rootView.findViewById(id);
      if (selectAllCbx == null) {
        break missingId;
      }

      id = R.id.select_all_label;
      TextView selectAllLabel = rootView.findViewById(id);
      if (selectAllLabel == null) {
        break missingId;
      }

      id = R.id.select_all_view;
      LinearLayout selectAllView = rootView.findViewById(id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.tab_segment;
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven lookups pass, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new ActivityPersonalStarListBinding((ConstraintLayout) rootView, bottomActionView,
          deleteBtn, manageBtn, navBack, personalStarListActivityStatusBar,
          personalStarListActivityTitlebarCL, selectAllCbx, selectAllLabel, selectAllView,
          tabSegment, viewPager);
    }
    // getResourceName turns the integer id back into a name such as package:id/manage_btn for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
