/*
 * Binds the support_feedback_questions_item layout, exposing its title TextView and an inner
 * ConstraintLayout next to the ConstraintLayout root. bind, reached directly or through either
 * inflate overload, looks both views up by ID. It either returns a filled object or throws a
 * NullPointerException carrying the resource name of the missing view.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class SupportFeedbackQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView supportFeedbackQuestionItemTitle;

  /**
   * An inner ConstraintLayout found by its own ID; it is distinct from the root that getRoot
   * returns, even though both have this type.
   */
  @NonNull
  public final ConstraintLayout supportFeedbackQuestionItemTitleCl;

  private SupportFeedbackQuestionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView supportFeedbackQuestionItemTitle,
      @NonNull ConstraintLayout supportFeedbackQuestionItemTitleCl) {
    this.rootView = rootView;
    this.supportFeedbackQuestionItemTitle = supportFeedbackQuestionItemTitle;
    this.supportFeedbackQuestionItemTitleCl = supportFeedbackQuestionItemTitleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFeedbackQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFeedbackQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout root, which bind needs.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.support_feedback_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFeedbackQuestionsItemBinding bind(@NonNull View rootView) {
    int id;
    // If the title is missing, the container lookup is never attempted and the title's ID is the
    // one reported.
    missingId: {
      id = R.id.support_feedback_question_item_title;
      TextView supportFeedbackQuestionItemTitle = (TextView) rootView.findViewById(id);
      if (supportFeedbackQuestionItemTitle == null) {
        break missingId;
      }

      id = R.id.support_feedback_question_item_title_cl;
      ConstraintLayout supportFeedbackQuestionItemTitleCl = (ConstraintLayout) rootView.findViewById(id);
      if (supportFeedbackQuestionItemTitleCl == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree whose top view is another class fails with
      // ClassCastException.
      return new SupportFeedbackQuestionsItemBinding((ConstraintLayout) rootView,
          supportFeedbackQuestionItemTitle, supportFeedbackQuestionItemTitleCl);
    }
    // Resolves the last assigned id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
