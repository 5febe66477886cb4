/*
 * Binds the activity_select_status layout, rooted in a NestedScrollView, to eight typed fields.
 * They are four LinearLayouts, a FrameLayout, an ImmersionStatusBarLayout and two TextViews.
 * inflate creates the tree and passes it to bind. bind resolves every id and either returns the
 * populated binding or throws NullPointerException naming the first view it did not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivitySelectStatusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and the next two share the LinearLayout type, so only their ids keep them apart. A
   * swapped id in the layout would go unnoticed by bind.
   */
  @NonNull
  public final LinearLayout feedingStatusBtn;

  @NonNull
  public final LinearLayout prePregnancyStatusBtn;

  @NonNull
  public final LinearLayout pregnancyStatusBtn;

  @NonNull
  public final FrameLayout selectStatusBackFl;

  @NonNull
  public final ImmersionStatusBarLayout selectStatusStatusbar;

  @NonNull
  public final LinearLayout selectStatusTitleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, leaving bind as the only path to an instance whose eight fields are all non-null.
   */
  private ActivitySelectStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout feedingStatusBtn, @NonNull LinearLayout prePregnancyStatusBtn,
      @NonNull LinearLayout pregnancyStatusBtn, @NonNull FrameLayout selectStatusBackFl,
      @NonNull ImmersionStatusBarLayout selectStatusStatusbar,
      @NonNull LinearLayout selectStatusTitleBar, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.feedingStatusBtn = feedingStatusBtn;
    this.prePregnancyStatusBtn = prePregnancyStatusBtn;
    this.pregnancyStatusBtn = pregnancyStatusBtn;
    this.selectStatusBackFl = selectStatusBackFl;
    this.selectStatusStatusbar = selectStatusStatusbar;
    this.selectStatusTitleBar = selectStatusTitleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root and not the parent. The
    // parent, when given, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_status, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from feeding_status_btn to tv2, and id is written before each
    // one. Example: if both pregnancy_status_btn and tv1 are absent, the third check breaks first
    // and the message names pregnancy_status_btn.
    missingId: {
      id = R.id.feeding_status_btn;
      LinearLayout feedingStatusBtn = rootView.findViewById(id);
      if (feedingStatusBtn == null) {
        break missingId;
      }

      id = R.id.pre_pregnancy_status_btn;
      LinearLayout prePregnancyStatusBtn = rootView.findViewById(id);
      if (prePregnancyStatusBtn == null) {
        break missingId;
      }

      id = R.id.pregnancy_status_btn;
      LinearLayout pregnancyStatusBtn = rootView.findViewById(id);
      if (pregnancyStatusBtn == null) {
        break missingId;
      }

      id = R.id.select_status_back_fl;
      FrameLayout selectStatusBackFl = rootView.findViewById(id);
      if (selectStatusBackFl == null) {
        break missingId;
      }

      id = R.id.select_status_statusbar;
      ImmersionStatusBarLayout selectStatusStatusbar = rootView.findViewById(id);
      if (selectStatusStatusbar == null) {
        break missingId;
      }

      id = R.id.select_status_titleBar;
      LinearLayout selectStatusTitleBar = rootView.findViewById(id);
      if (selectStatusTitleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root view must itself be a NestedScrollView; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ActivitySelectStatusBinding((NestedScrollView) rootView, feedingStatusBtn,
          prePregnancyStatusBtn, pregnancyStatusBtn, selectStatusBackFl, selectStatusStatusbar,
          selectStatusTitleBar, tv1, tv2);
    }
    // Converts the remembered id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
