/*
 * Wraps the view tree of activity_yuezi_list_layout, whose root is a ConstraintLayout, and holds
 * direct references to thirteen of its child views. Each inflate overload builds the tree and
 * passes its root to bind. bind looks up each child by ID in a fixed order and creates an instance
 * only if every lookup succeeds. All fields are final and set once in the private constructor, so
 * a binding never changes which views it points to.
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
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView;
import com.galrilin.ofmom.widgets.stikeyheader.StickyLinearLayout;
import com.youth.banner.Banner;

public final class ActivityYueziListLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it receives to ConstraintLayout after all
   * child lookups pass, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind looks up. If several views are absent, the error names
   * homepage_header_view because the search stops at the first gap.
   */
  @NonNull
  public final StickyLinearLayout homepageHeaderView;

  @NonNull
  public final HeaderScrollView homepageScrollLayout;

  @NonNull
  public final Banner yueziListActivityBanner;

  @NonNull
  public final ConstraintLayout yueziListActivityFixLocation;

  @NonNull
  public final TextView yueziListActivityQuancheng;

  /**
   * The binding attaches no adapter or layout manager to this list, so whoever uses the binding
   * has to set them.
   */
  @NonNull
  public final RecyclerView yueziListActivityRv;

  @NonNull
  public final TextView yueziListActivityShaixuan;

  @NonNull
  public final ImmersionStatusBarLayout yueziListActivityStatusBar;

  @NonNull
  public final LinearLayout yueziListActivityTitleLayout2;

  @NonNull
  public final FrameLayout yueziListActivityTitleLayout2Back;

  @NonNull
  public final EditText yueziListActivityTitleLayout2Et;

  @NonNull
  public final FrameLayout yueziListActivityTitleLayout2EtFl;

  @NonNull
  public final FrameLayout yueziListActivityTitleLayout2Search;

  private ActivityYueziListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyLinearLayout homepageHeaderView,
      @NonNull HeaderScrollView homepageScrollLayout, @NonNull Banner yueziListActivityBanner,
      @NonNull ConstraintLayout yueziListActivityFixLocation,
      @NonNull TextView yueziListActivityQuancheng, @NonNull RecyclerView yueziListActivityRv,
      @NonNull TextView yueziListActivityShaixuan,
      @NonNull ImmersionStatusBarLayout yueziListActivityStatusBar,
      @NonNull LinearLayout yueziListActivityTitleLayout2,
      @NonNull FrameLayout yueziListActivityTitleLayout2Back,
      @NonNull EditText yueziListActivityTitleLayout2Et,
      @NonNull FrameLayout yueziListActivityTitleLayout2EtFl,
      @NonNull FrameLayout yueziListActivityTitleLayout2Search) {
    this.rootView = rootView;
    this.homepageHeaderView = homepageHeaderView;
    this.homepageScrollLayout = homepageScrollLayout;
    this.yueziListActivityBanner = yueziListActivityBanner;
    this.yueziListActivityFixLocation = yueziListActivityFixLocation;
    this.yueziListActivityQuancheng = yueziListActivityQuancheng;
    this.yueziListActivityRv = yueziListActivityRv;
    this.yueziListActivityShaixuan = yueziListActivityShaixuan;
    this.yueziListActivityStatusBar = yueziListActivityStatusBar;
    this.yueziListActivityTitleLayout2 = yueziListActivityTitleLayout2;
    this.yueziListActivityTitleLayout2Back = yueziListActivityTitleLayout2Back;
    this.yueziListActivityTitleLayout2Et = yueziListActivityTitleLayout2Et;
    this.yueziListActivityTitleLayout2EtFl = yueziListActivityTitleLayout2EtFl;
    this.yueziListActivityTitleLayout2Search = yueziListActivityTitleLayout2Search;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * container to build layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityYueziListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityYueziListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params for the root. It
    // also makes inflate return the new root rather than parent, so bind receives the layout's own
    // top view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_yuezi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already inside parent while the lookups
    // run. If bind throws, the root stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the thirteen IDs, not only one from the inflate methods. It
   * throws NullPointerException naming the first absent ID, or ClassCastException if a found view
   * or the root has an unexpected type.
   */
  @NonNull
  public static ActivityYueziListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is declared outside the block and overwritten before each lookup, so after a break it
    // still holds the ID of the view that was not found.
    missingId: {
      id = R.id.homepage_header_view;
      // findViewById checks rootView itself and then its descendants. The assignment casts the
      // result to StickyLinearLayout, so a view with this ID but another type throws
      // ClassCastException instead of breaking out.
      StickyLinearLayout homepageHeaderView = rootView.findViewById(id);
      if (homepageHeaderView == null) {
        break missingId;
      }

      id = R.id.homepage_scroll_layout;
      HeaderScrollView homepageScrollLayout = rootView.findViewById(id);
      if (homepageScrollLayout == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_banner;
      Banner yueziListActivityBanner = rootView.findViewById(id);
      if (yueziListActivityBanner == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_fixLocation;
      ConstraintLayout yueziListActivityFixLocation = rootView.findViewById(id);
      if (yueziListActivityFixLocation == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_quancheng;
      TextView yueziListActivityQuancheng = rootView.findViewById(id);
      if (yueziListActivityQuancheng == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_rv;
      RecyclerView yueziListActivityRv = rootView.findViewById(id);
      if (yueziListActivityRv == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_shaixuan;
      TextView yueziListActivityShaixuan = rootView.findViewById(id);
      if (yueziListActivityShaixuan == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_statusBar;
      ImmersionStatusBarLayout yueziListActivityStatusBar = rootView.findViewById(id);
      if (yueziListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_titleLayout2;
      LinearLayout yueziListActivityTitleLayout2 = rootView.findViewById(id);
      if (yueziListActivityTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_titleLayout2_back;
      FrameLayout yueziListActivityTitleLayout2Back = rootView.findViewById(id);
      if (yueziListActivityTitleLayout2Back == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_titleLayout2_et;
      EditText yueziListActivityTitleLayout2Et = rootView.findViewById(id);
      if (yueziListActivityTitleLayout2Et == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_titleLayout2_et_fl;
      FrameLayout yueziListActivityTitleLayout2EtFl = rootView.findViewById(id);
      if (yueziListActivityTitleLayout2EtFl == null) {
        break missingId;
      }

      id = R.id.yuezi_list_activity_titleLayout2_search;
      FrameLayout yueziListActivityTitleLayout2Search = rootView.findViewById(id);
      if (yueziListActivityTitleLayout2Search == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast of the root happens here,
      // after the child checks.
      return new ActivityYueziListLayoutBinding((ConstraintLayout) rootView, homepageHeaderView,
          homepageScrollLayout, yueziListActivityBanner, yueziListActivityFixLocation,
          yueziListActivityQuancheng, yueziListActivityRv, yueziListActivityShaixuan,
          yueziListActivityStatusBar, yueziListActivityTitleLayout2, yueziListActivityTitleLayout2Back,
          yueziListActivityTitleLayout2Et, yueziListActivityTitleLayout2EtFl,
          yueziListActivityTitleLayout2Search);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.galrilin.ofmom:id/homepage_header_view, instead of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception can surface from them as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
