/*
 * Binds the activity_feed2_evaluation layout, whose root is a LinearLayout, to typed references
 * for ten of its child views. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * child by ID and builds the object only when all of them are found. The fields are final and set
 * once, so a holder of an instance can use every view without null checks.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFeed2EvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout feed2EvaluationActivityStatusBar;

  @NonNull
  public final ConstraintLayout feed2EvaluationActivityTitlebarCL;

  @NonNull
  public final TextView firstTypeTv;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView prematureTv;

  @NonNull
  public final RecyclerView question1Rv;

  @NonNull
  public final RecyclerView question2Rv;

  @NonNull
  public final TextView secondTypeTv;

  @NonNull
  public final TextView viewReport;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * found in the tree before it is stored.
   */
  private ActivityFeed2EvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ImmersionStatusBarLayout feed2EvaluationActivityStatusBar,
      @NonNull ConstraintLayout feed2EvaluationActivityTitlebarCL, @NonNull TextView firstTypeTv,
      @NonNull FrameLayout navBack, @NonNull Button nextBtn, @NonNull TextView prematureTv,
      @NonNull RecyclerView question1Rv, @NonNull RecyclerView question2Rv,
      @NonNull TextView secondTypeTv, @NonNull TextView viewReport) {
    this.rootView = rootView;
    this.feed2EvaluationActivityStatusBar = feed2EvaluationActivityStatusBar;
    this.feed2EvaluationActivityTitlebarCL = feed2EvaluationActivityTitlebarCL;
    this.firstTypeTv = firstTypeTv;
    this.navBack = navBack;
    this.nextBtn = nextBtn;
    this.prematureTv = prematureTv;
    this.question1Rv = question1Rv;
    this.question2Rv = question2Rv;
    this.secondTypeTv = secondTypeTv;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeed2EvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeed2EvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, still supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_feed2_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeed2EvaluationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup jumps past the block with id still holding the ID that was not found.
    // Reaching the return inside the block means all ten lookups succeeded.
    missingId: {
      id = R.id.feed2_evaluation_activity_statusBar;
      ImmersionStatusBarLayout feed2EvaluationActivityStatusBar = (ImmersionStatusBarLayout) rootView.findViewById(id);
      if (feed2EvaluationActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.feed2_evaluation_activity_titlebarCL;
      ConstraintLayout feed2EvaluationActivityTitlebarCL = (ConstraintLayout) rootView.findViewById(id);
      if (feed2EvaluationActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.first_type_tv;
      TextView firstTypeTv = (TextView) rootView.findViewById(id);
      if (firstTypeTv == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = (FrameLayout) rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = (Button) rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.premature_tv;
      TextView prematureTv = (TextView) rootView.findViewById(id);
      if (prematureTv == null) {
        break missingId;
      }

      id = R.id.question1_rv;
      RecyclerView question1Rv = (RecyclerView) rootView.findViewById(id);
      if (question1Rv == null) {
        break missingId;
      }

      id = R.id.question2_rv;
      RecyclerView question2Rv = (RecyclerView) rootView.findViewById(id);
      if (question2Rv == null) {
        break missingId;
      }

      id = R.id.second_type_tv;
      TextView secondTypeTv = (TextView) rootView.findViewById(id);
      if (secondTypeTv == null) {
        break missingId;
      }

      id = R.id.view_report;
      TextView viewReport = (TextView) rootView.findViewById(id);
      if (viewReport == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a tree with a different root type
      // throws ClassCastException even when every child is present.
      return new ActivityFeed2EvaluationBinding((LinearLayout) rootView,
          feed2EvaluationActivityStatusBar, feed2EvaluationActivityTitlebarCL, firstTypeTv, navBack,
          nextBtn, prematureTv, question1Rv, question2Rv, secondTypeTv, viewReport);
    }
    // Turns the numeric ID into its full resource name so the message names the view. For example,
    // a tree lacking both nav_back and next_btn reports nav_back, because nav_back is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
