/*
 * Holds typed references to the eleven views of the personal message screen, which sit under a
 * ConstraintLayout root. The one-argument inflate passes a null parent to the three-argument form.
 * That form inflates R.layout.activity_personal_msg unattached, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up each view by id in a fixed order and either
 * returns a fully populated instance or throws, so every public field of a returned binding is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityPersonalMsgBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the exact view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final ImmersionStatusBarLayout personalMsgActivityStatusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightManageAction;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectAllLabel;

  @NonNull
  public final LinearLayout selectAllView;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private ActivityPersonalMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull FrameLayout navBack, @NonNull ImmersionStatusBarLayout personalMsgActivityStatusBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightManageAction,
      @NonNull CheckBox selectAll, @NonNull TextView selectAllLabel,
      @NonNull LinearLayout selectAllView, @NonNull ConstraintLayout selectLayout,
      @NonNull ConstraintLayout titleBar, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.navBack = navBack;
    this.personalMsgActivityStatusBar = personalMsgActivityStatusBar;
    this.recyclerView = recyclerView;
    this.rightManageAction = rightManageAction;
    this.selectAll = selectAll;
    this.selectAllLabel = selectAllLabel;
    this.selectAllView = selectAllView;
    this.selectLayout = selectLayout;
    this.titleBar = titleBar;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityPersonalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, while a non-null
    // parent still supplies layout params for it; adding to the parent happens afterwards.
    View root = inflater.inflate(R.layout.activity_personal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed; if
    // both delete and title_bar were absent, only delete would be named because it is checked
    // first.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.personal_msg_activity_statusBar;
      ImmersionStatusBarLayout personalMsgActivityStatusBar = rootView.findViewById(id);
      if (personalMsgActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_manage_action;
      TextView rightManageAction = rootView.findViewById(id);
      if (rightManageAction == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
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

      id = R.id.select_layout;
      ConstraintLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = rootView.findViewById(id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout, even though all children were found.
      return new ActivityPersonalMsgBinding((ConstraintLayout) rootView, delete, navBack,
          personalMsgActivityStatusBar, recyclerView, rightManageAction, selectAll, selectAllLabel,
          selectAllView, selectLayout, titleBar, titleBarTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing delete view produces
    // a message ending in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
