/*
 * Gives typed access to the views of the activity_evaluation_list layout, so callers can skip
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * a root that is already inflated. bind resolves eight child views by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field. The root is held privately and handed out through getRoot, typed as LinearLayoutCompat.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ActivityEvaluationListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayoutCompat, so a
   * layout with another top-level type fails with a ClassCastException, and only after all eight
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView evaluationListActivityDesc1;

  @NonNull
  public final TextView evaluationListActivityDesc2;

  @NonNull
  public final ConstraintLayout evaluationListActivityTitlebarCL;

  @NonNull
  public final FrameLayout evaluationListActivityTitlebarCLBack;

  @NonNull
  public final TextView evaluationListActivityTitlebarCLRightTv;

  @NonNull
  public final TextView evaluationListActivityTitlebarCLTitle;

  @NonNull
  public final LinearLayoutCompat evaluationListContentLl;

  @NonNull
  public final ImageView evaluationListStatusIv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Four
   * of the arguments are TextViews passed by position, so swapping two of them still compiles but
   * wires each field to the wrong view.
   */
  private ActivityEvaluationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView evaluationListActivityDesc1, @NonNull TextView evaluationListActivityDesc2,
      @NonNull ConstraintLayout evaluationListActivityTitlebarCL,
      @NonNull FrameLayout evaluationListActivityTitlebarCLBack,
      @NonNull TextView evaluationListActivityTitlebarCLRightTv,
      @NonNull TextView evaluationListActivityTitlebarCLTitle,
      @NonNull LinearLayoutCompat evaluationListContentLl, @NonNull ImageView evaluationListStatusIv) {
    this.rootView = rootView;
    this.evaluationListActivityDesc1 = evaluationListActivityDesc1;
    this.evaluationListActivityDesc2 = evaluationListActivityDesc2;
    this.evaluationListActivityTitlebarCL = evaluationListActivityTitlebarCL;
    this.evaluationListActivityTitlebarCLBack = evaluationListActivityTitlebarCLBack;
    this.evaluationListActivityTitlebarCLRightTv = evaluationListActivityTitlebarCLRightTv;
    this.evaluationListActivityTitlebarCLTitle = evaluationListActivityTitlebarCLTitle;
    this.evaluationListContentLl = evaluationListContentLl;
    this.evaluationListStatusIv = evaluationListStatusIv;
  }

  /**
   * Overrides ViewBinding's View return type with LinearLayoutCompat, so callers can use the
   * root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false, so the root comes back detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added with addView afterwards. A
   * non-null parent still lets the inflater build matching layout params for the root. When
   * attachToParent is true the parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out with id still set to its own id, so the
    // code after the block can name the missing view. The lookups run in a fixed order, so if both
    // desc2 and the status image are absent, only desc2 is reported.
    missingId: {
      id = R.id.evaluation_list_activity_desc1;
      TextView evaluationListActivityDesc1 = rootView.findViewById(id);
      if (evaluationListActivityDesc1 == null) {
        break missingId;
      }

      id = R.id.evaluation_list_activity_desc2;
      TextView evaluationListActivityDesc2 = rootView.findViewById(id);
      if (evaluationListActivityDesc2 == null) {
        break missingId;
      }

      id = R.id.evaluation_list_activity_titlebarCL;
      ConstraintLayout evaluationListActivityTitlebarCL = rootView.findViewById(id);
      if (evaluationListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.evaluation_list_activity_titlebarCL_back;
      FrameLayout evaluationListActivityTitlebarCLBack = rootView.findViewById(id);
      if (evaluationListActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.evaluation_list_activity_titlebarCL_rightTv;
      TextView evaluationListActivityTitlebarCLRightTv = rootView.findViewById(id);
      if (evaluationListActivityTitlebarCLRightTv == null) {
        break missingId;
      }

      id = R.id.evaluation_list_activity_titlebarCL_title;
      TextView evaluationListActivityTitlebarCLTitle = rootView.findViewById(id);
      if (evaluationListActivityTitlebarCLTitle == null) {
        break missingId;
      }

      id = R.id.evaluation_list_content_ll;
      LinearLayoutCompat evaluationListContentLl = rootView.findViewById(id);
      if (evaluationListContentLl == null) {
        break missingId;
      }

      id = R.id.evaluation_list_status_iv;
      ImageView evaluationListStatusIv = rootView.findViewById(id);
      if (evaluationListStatusIv == null) {
        break missingId;
      }

      return new ActivityEvaluationListBinding((LinearLayoutCompat) rootView,
          evaluationListActivityDesc1, evaluationListActivityDesc2, evaluationListActivityTitlebarCL,
          evaluationListActivityTitlebarCLBack, evaluationListActivityTitlebarCLRightTv,
          evaluationListActivityTitlebarCLTitle, evaluationListContentLl, evaluationListStatusIv);
    }
    // getResourceName turns the numeric id into a readable resource name ending in, for example,
    // id/evaluation_list_status_iv. This keeps the exception message from showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
