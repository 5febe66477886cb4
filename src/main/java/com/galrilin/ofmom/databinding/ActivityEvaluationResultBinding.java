/*
 * Gives typed access to the views of the activity_evaluation_result layout: twelve views under a
 * ConstraintLayout root. They are two ImageViews, five TextViews, a RecyclerView, an
 * ImmersionStatusBarLayout, a title-bar ConstraintLayout and two FrameLayouts. Both inflate
 * overloads inflate the layout and then call bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up the twelve ids one after another and throws a NullPointerException with
 * the first missing id's resource name. A binding that is returned therefore has every field set.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityEvaluationResultBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to ConstraintLayout only after every child
   * lookup has succeeded, so a wrong root type surfaces as a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView evaluationResultActivityBrPic;

  @NonNull
  public final TextView evaluationResultActivityDesc;

  @NonNull
  public final TextView evaluationResultActivityEvalresultDesc;

  @NonNull
  public final TextView evaluationResultActivityEvalresultLeft;

  @NonNull
  public final ImageView evaluationResultActivityIv;

  @NonNull
  public final TextView evaluationResultActivityLevel;

  @NonNull
  public final RecyclerView evaluationResultActivityResultsRv;

  @NonNull
  public final ImmersionStatusBarLayout evaluationResultActivityStatusbar;

  @NonNull
  public final TextView evaluationResultActivityTitle;

  @NonNull
  public final ConstraintLayout evaluationResultActivityTitlebarCL;

  @NonNull
  public final FrameLayout evaluationResultActivityTitlebarCLBack;

  @NonNull
  public final FrameLayout evaluationResultActivityTitlebarCLShare;

  /**
   * Private, with instances created only by bind. The five TextView parameters, and the back and
   * share FrameLayouts, share their types, so an argument slipped out of position would compile
   * and silently bind a field to the wrong view. The parameter order matches the lookup order in
   * bind.
   */
  private ActivityEvaluationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView evaluationResultActivityBrPic,
      @NonNull TextView evaluationResultActivityDesc,
      @NonNull TextView evaluationResultActivityEvalresultDesc,
      @NonNull TextView evaluationResultActivityEvalresultLeft,
      @NonNull ImageView evaluationResultActivityIv,
      @NonNull TextView evaluationResultActivityLevel,
      @NonNull RecyclerView evaluationResultActivityResultsRv,
      @NonNull ImmersionStatusBarLayout evaluationResultActivityStatusbar,
      @NonNull TextView evaluationResultActivityTitle,
      @NonNull ConstraintLayout evaluationResultActivityTitlebarCL,
      @NonNull FrameLayout evaluationResultActivityTitlebarCLBack,
      @NonNull FrameLayout evaluationResultActivityTitlebarCLShare) {
    this.rootView = rootView;
    this.evaluationResultActivityBrPic = evaluationResultActivityBrPic;
    this.evaluationResultActivityDesc = evaluationResultActivityDesc;
    this.evaluationResultActivityEvalresultDesc = evaluationResultActivityEvalresultDesc;
    this.evaluationResultActivityEvalresultLeft = evaluationResultActivityEvalresultLeft;
    this.evaluationResultActivityIv = evaluationResultActivityIv;
    this.evaluationResultActivityLevel = evaluationResultActivityLevel;
    this.evaluationResultActivityResultsRv = evaluationResultActivityResultsRv;
    this.evaluationResultActivityStatusbar = evaluationResultActivityStatusbar;
    this.evaluationResultActivityTitle = evaluationResultActivityTitle;
    this.evaluationResultActivityTitlebarCL = evaluationResultActivityTitlebarCL;
    this.evaluationResultActivityTitlebarCLBack = evaluationResultActivityTitlebarCLBack;
    this.evaluationResultActivityTitlebarCLShare = evaluationResultActivityTitlebarCLShare;
  }

  /**
   * Returns the root as ConstraintLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToParent false, so the root is returned detached, with no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, and the optional addView happens after
   * inflation. A non-null parent is still used for layout params during inflation. attachToParent
   * true with a null parent makes addView throw.
   */
  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out with id left at that lookup's id.
    // Because the checks run in this fixed order, with both desc and share missing, the message
    // names desc, the earlier one.
    missingId: {
      id = R.id.evaluation_result_activity_br_pic;
      ImageView evaluationResultActivityBrPic = rootView.findViewById(id);
      if (evaluationResultActivityBrPic == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_desc;
      TextView evaluationResultActivityDesc = rootView.findViewById(id);
      if (evaluationResultActivityDesc == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_evalresult_desc;
      TextView evaluationResultActivityEvalresultDesc = rootView.findViewById(id);
      if (evaluationResultActivityEvalresultDesc == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_evalresult_left;
      TextView evaluationResultActivityEvalresultLeft = rootView.findViewById(id);
      if (evaluationResultActivityEvalresultLeft == null) {
        break missingId;
      }

      // Each findViewById result is cast to the declared local type on assignment. A view with
      // this id that is not an ImageView throws a ClassCastException here, before its null check.
      id = R.id.evaluation_result_activity_iv;
      ImageView evaluationResultActivityIv = rootView.findViewById(id);
      if (evaluationResultActivityIv == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_level;
      TextView evaluationResultActivityLevel = rootView.findViewById(id);
      if (evaluationResultActivityLevel == null) {
        break missingId;
      }

      // If the RecyclerView is missing, lookup stops here and none of the later views, from the
      // status bar to the share button, are searched for.
      id = R.id.evaluation_result_activity_results_rv;
      RecyclerView evaluationResultActivityResultsRv = rootView.findViewById(id);
      if (evaluationResultActivityResultsRv == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_statusbar;
      ImmersionStatusBarLayout evaluationResultActivityStatusbar = rootView.findViewById(id);
      if (evaluationResultActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_title;
      TextView evaluationResultActivityTitle = rootView.findViewById(id);
      if (evaluationResultActivityTitle == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_titlebarCL;
      ConstraintLayout evaluationResultActivityTitlebarCL = rootView.findViewById(id);
      if (evaluationResultActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_titlebarCL_back;
      FrameLayout evaluationResultActivityTitlebarCLBack = rootView.findViewById(id);
      if (evaluationResultActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.evaluation_result_activity_titlebarCL_share;
      FrameLayout evaluationResultActivityTitlebarCLShare = rootView.findViewById(id);
      if (evaluationResultActivityTitlebarCLShare == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityEvaluationResultBinding((ConstraintLayout) rootView,
          evaluationResultActivityBrPic, evaluationResultActivityDesc,
          evaluationResultActivityEvalresultDesc, evaluationResultActivityEvalresultLeft,
          evaluationResultActivityIv, evaluationResultActivityLevel,
          evaluationResultActivityResultsRv, evaluationResultActivityStatusbar,
          evaluationResultActivityTitle, evaluationResultActivityTitlebarCL,
          evaluationResultActivityTitlebarCLBack, evaluationResultActivityTitlebarCLShare);
    }
    // Turns the failing id into its resource name, for example one ending in
    // id/evaluation_result_activity_titlebarCL_share, so the message names the view. An id missing
    // from the resources would instead make getResourceName throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
