/*
 * Wraps the view tree of the activity_childfeed_record_tab layout in an object whose final fields
 * give typed access to six child views under a LinearLayout root. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. The constructor is
 * private, so instances come only from bind, and every field is set once and never null.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChildfeedRecordTabBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a tree with a different root type fails at that cast with ClassCastException
   * before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout childfeedRecordTabActivityStatusBar;

  @NonNull
  public final MagicIndicator childfeedRecordTabActivityStatusIndicator;

  @NonNull
  public final ConstraintLayout childfeedRecordTabActivityTitlebarCL;

  @NonNull
  public final FrameLayout childfeedRecordTabActivityTitlebarCLBack;

  @NonNull
  public final TextView childfeedRecordTabActivityTitlebarCLRightTv;

  @NonNull
  public final ViewPager childfeedRecordTabActivityViewpager;

  private ActivityChildfeedRecordTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImmersionStatusBarLayout childfeedRecordTabActivityStatusBar,
      @NonNull MagicIndicator childfeedRecordTabActivityStatusIndicator,
      @NonNull ConstraintLayout childfeedRecordTabActivityTitlebarCL,
      @NonNull FrameLayout childfeedRecordTabActivityTitlebarCLBack,
      @NonNull TextView childfeedRecordTabActivityTitlebarCLRightTv,
      @NonNull ViewPager childfeedRecordTabActivityViewpager) {
    this.rootView = rootView;
    this.childfeedRecordTabActivityStatusBar = childfeedRecordTabActivityStatusBar;
    this.childfeedRecordTabActivityStatusIndicator = childfeedRecordTabActivityStatusIndicator;
    this.childfeedRecordTabActivityTitlebarCL = childfeedRecordTabActivityTitlebarCL;
    this.childfeedRecordTabActivityTitlebarCLBack = childfeedRecordTabActivityTitlebarCLBack;
    this.childfeedRecordTabActivityTitlebarCLRightTv = childfeedRecordTabActivityTitlebarCLRightTv;
    this.childfeedRecordTabActivityViewpager = childfeedRecordTabActivityViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the layout's own root rather than parent, and bind's cast and
    // lookups need that root.
    View root = inflater.inflate(R.layout.activity_childfeed_record_tab, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root equal to the layout's root. A true flag with a
      // null parent fails here with NullPointerException, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedRecordTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that was not found.
    // The block cannot be left by reaching its end, because it ends in a return.
    missingId: {
      id = R.id.childfeed_record_tab_activity_statusBar;
      ImmersionStatusBarLayout childfeedRecordTabActivityStatusBar = rootView.findViewById(id);
      if (childfeedRecordTabActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.childfeed_record_tab_activity_status_indicator;
      MagicIndicator childfeedRecordTabActivityStatusIndicator = rootView.findViewById(id);
      if (childfeedRecordTabActivityStatusIndicator == null) {
        break missingId;
      }

      id = R.id.childfeed_record_tab_activity_titlebarCL;
      ConstraintLayout childfeedRecordTabActivityTitlebarCL = rootView.findViewById(id);
      if (childfeedRecordTabActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.childfeed_record_tab_activity_titlebarCL_back;
      FrameLayout childfeedRecordTabActivityTitlebarCLBack = rootView.findViewById(id);
      if (childfeedRecordTabActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.childfeed_record_tab_activity_titlebarCL_rightTv;
      TextView childfeedRecordTabActivityTitlebarCLRightTv = rootView.findViewById(id);
      if (childfeedRecordTabActivityTitlebarCLRightTv == null) {
        break missingId;
      }

      id = R.id.childfeed_record_tab_activity_viewpager;
      ViewPager childfeedRecordTabActivityViewpager = rootView.findViewById(id);
      if (childfeedRecordTabActivityViewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every argument is non-null.
      return new ActivityChildfeedRecordTabBinding((LinearLayout) rootView,
          childfeedRecordTabActivityStatusBar, childfeedRecordTabActivityStatusIndicator,
          childfeedRecordTabActivityTitlebarCL, childfeedRecordTabActivityTitlebarCLBack,
          childfeedRecordTabActivityTitlebarCLRightTv, childfeedRecordTabActivityViewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Lookups after the first missing one are never tried, so only that id is reported. For
    // example, if the status bar is found but the indicator is absent, id holds the indicator's id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
