/*
 * Wraps the question detail screen's inflated view tree and keeps a typed reference to each of its
 * eight named child views, so callers can reach them without repeated lookups. Callers start at
 * one of the inflate overloads, which build the tree and hand its root to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind looks up every id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final TextView questionDetailActivityContentDesc;

  @NonNull
  public final TextView questionDetailActivityContentTitle;

  @NonNull
  public final TextView questionDetailActivityNo;

  @NonNull
  public final TextView questionDetailActivityOk;

  @NonNull
  public final ImmersionStatusBarLayout questionDetailActivityStatusBar;

  @NonNull
  public final TextView questionDetailActivityTitle;

  @NonNull
  public final ConstraintLayout questionDetailActivityTitleLayout;

  /**
   * Private so that instances come only from bind, which passes a view for each parameter only
   * after null-checking it; this is why every public field can be marked NonNull.
   */
  private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout navBack, @NonNull TextView questionDetailActivityContentDesc,
      @NonNull TextView questionDetailActivityContentTitle, @NonNull TextView questionDetailActivityNo,
      @NonNull TextView questionDetailActivityOk, @NonNull ImmersionStatusBarLayout questionDetailActivityStatusBar,
      @NonNull TextView questionDetailActivityTitle,
      @NonNull ConstraintLayout questionDetailActivityTitleLayout) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.questionDetailActivityContentDesc = questionDetailActivityContentDesc;
    this.questionDetailActivityContentTitle = questionDetailActivityContentTitle;
    this.questionDetailActivityNo = questionDetailActivityNo;
    this.questionDetailActivityOk = questionDetailActivityOk;
    this.questionDetailActivityStatusBar = questionDetailActivityStatusBar;
    this.questionDetailActivityTitle = questionDetailActivityTitle;
    this.questionDetailActivityTitleLayout = questionDetailActivityTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attachToParent is true: the parent still lets the
    // inflater build matching layout params for the root, and the attaching is done by addView
    // below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if nav_back is found but the content description view is not, id holds the content
    // description id at the break, so the message names that entry even if later views are also
    // missing.
    missingId: {
      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_content_desc;
      TextView questionDetailActivityContentDesc = rootView.findViewById(id);
      if (questionDetailActivityContentDesc == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_content_title;
      TextView questionDetailActivityContentTitle = rootView.findViewById(id);
      if (questionDetailActivityContentTitle == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_no;
      TextView questionDetailActivityNo = rootView.findViewById(id);
      if (questionDetailActivityNo == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_ok;
      TextView questionDetailActivityOk = rootView.findViewById(id);
      if (questionDetailActivityOk == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_statusBar;
      ImmersionStatusBarLayout questionDetailActivityStatusBar = rootView.findViewById(id);
      if (questionDetailActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_title;
      TextView questionDetailActivityTitle = rootView.findViewById(id);
      if (questionDetailActivityTitle == null) {
        break missingId;
      }

      id = R.id.question_detail_activity_titleLayout;
      ConstraintLayout questionDetailActivityTitleLayout = rootView.findViewById(id);
      if (questionDetailActivityTitleLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so none of the constructor arguments is
      // null.
      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, navBack,
          questionDetailActivityContentDesc, questionDetailActivityContentTitle,
          questionDetailActivityNo, questionDetailActivityOk, questionDetailActivityStatusBar,
          questionDetailActivityTitle, questionDetailActivityTitleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
