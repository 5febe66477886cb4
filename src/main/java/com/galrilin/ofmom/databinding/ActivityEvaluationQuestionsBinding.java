/*
 * Gives typed access to the views of the activity_evaluation_questions layout. It binds eight of
 * them, among them a RecyclerView, a Button and the custom ImmersionStatusBarLayout, under a
 * ConstraintLayout root. Each inflate overload inflates the layout and then passes the root to
 * bind. bind looks each view up by id, stops at the first one missing, and throws with that id's
 * resource name, so callers get either a fully populated binding or an exception.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityEvaluationQuestionsBinding implements ViewBinding {
  /**
   * Holds the layout root for getRoot. bind casts to ConstraintLayout, so the layout's top element
   * has to be that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityEvaluationQuestionsBackfl;

  @NonNull
  public final TextView activityEvaluationQuestionsDesc;

  @NonNull
  public final TextView activityEvaluationQuestionsRighttop;

  @NonNull
  public final RecyclerView activityEvaluationQuestionsRv;

  @NonNull
  public final ImmersionStatusBarLayout activityEvaluationQuestionsStatusbar;

  @NonNull
  public final TextView activityEvaluationQuestionsTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Button nextBtn;

  /**
   * Reachable only through bind, after every view has passed its null check. Three arguments are
   * TextViews placed by position, so the argument order must stay in step with the field
   * assignments below.
   */
  private ActivityEvaluationQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityEvaluationQuestionsBackfl,
      @NonNull TextView activityEvaluationQuestionsDesc,
      @NonNull TextView activityEvaluationQuestionsRighttop,
      @NonNull RecyclerView activityEvaluationQuestionsRv,
      @NonNull ImmersionStatusBarLayout activityEvaluationQuestionsStatusbar,
      @NonNull TextView activityEvaluationQuestionsTitle, @NonNull ConstraintLayout header,
      @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.activityEvaluationQuestionsBackfl = activityEvaluationQuestionsBackfl;
    this.activityEvaluationQuestionsDesc = activityEvaluationQuestionsDesc;
    this.activityEvaluationQuestionsRighttop = activityEvaluationQuestionsRighttop;
    this.activityEvaluationQuestionsRv = activityEvaluationQuestionsRv;
    this.activityEvaluationQuestionsStatusbar = activityEvaluationQuestionsStatusbar;
    this.activityEvaluationQuestionsTitle = activityEvaluationQuestionsTitle;
    this.header = header;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that uses no parent and does not attach, so the caller places the returned root
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityEvaluationQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here with addView rather than by the inflater, and it needs a
   * non-null parent. Otherwise addView throws before bind runs.
   */
  @NonNull
  public static ActivityEvaluationQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // If any findViewById returns null, control jumps past the return to the error path, with id
    // holding the id that failed. Example: if next_btn is missing but header exists, the message
    // names next_btn.
    missingId: {
      id = R.id.activity_evaluation_questions_backfl;
      FrameLayout activityEvaluationQuestionsBackfl = rootView.findViewById(id);
      if (activityEvaluationQuestionsBackfl == null) {
        break missingId;
      }

      id = R.id.activity_evaluation_questions_desc;
      TextView activityEvaluationQuestionsDesc = rootView.findViewById(id);
      if (activityEvaluationQuestionsDesc == null) {
        break missingId;
      }

      id = R.id.activity_evaluation_questions_righttop;
      TextView activityEvaluationQuestionsRighttop = rootView.findViewById(id);
      if (activityEvaluationQuestionsRighttop == null) {
        break missingId;
      }

      id = R.id.activity_evaluation_questions_rv;
      RecyclerView activityEvaluationQuestionsRv = rootView.findViewById(id);
      if (activityEvaluationQuestionsRv == null) {
        break missingId;
      }

      // The generic result of findViewById is cast to ImmersionStatusBarLayout on assignment. A
      // view with this id but another class fails with a ClassCastException here, not at the null
      // check.
      id = R.id.activity_evaluation_questions_statusbar;
      ImmersionStatusBarLayout activityEvaluationQuestionsStatusbar = rootView.findViewById(id);
      if (activityEvaluationQuestionsStatusbar == null) {
        break missingId;
      }

      id = R.id.activity_evaluation_questions_title;
      TextView activityEvaluationQuestionsTitle = rootView.findViewById(id);
      if (activityEvaluationQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // Reached only once all eight views have been found; the root is cast to ConstraintLayout as
      // it is wrapped.
      return new ActivityEvaluationQuestionsBinding((ConstraintLayout) rootView,
          activityEvaluationQuestionsBackfl, activityEvaluationQuestionsDesc,
          activityEvaluationQuestionsRighttop, activityEvaluationQuestionsRv,
          activityEvaluationQuestionsStatusbar, activityEvaluationQuestionsTitle, header, nextBtn);
    }
    // Converts the failing id to its resource name for the message. An id unknown to the resources
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
