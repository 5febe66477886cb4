/*
 * Binds the evaluation_list_content_item layout, whose root is the project's
 * EvaluationItemShadowLinearLayout. The root holds a clickable FrameLayout and two TextViews,
 * evaluationListItemDescTv and evaluationListItemTitleTv. inflate creates one item tree and bind
 * resolves its three children. A missing child makes bind throw a NullPointerException naming it.
 * getRoot() returns the root with its own type, so callers need no cast.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.EvaluationItemShadowLinearLayout;

public final class EvaluationListContentItemBinding implements ViewBinding {
  @NonNull
  private final EvaluationItemShadowLinearLayout rootView;

  @NonNull
  public final FrameLayout evaluationListItemClickFl;

  @NonNull
  public final TextView evaluationListItemDescTv;

  @NonNull
  public final TextView evaluationListItemTitleTv;

  /**
   * Stores the views bind found; the fields are final and never reassigned.
   */
  private EvaluationListContentItemBinding(@NonNull EvaluationItemShadowLinearLayout rootView,
      @NonNull FrameLayout evaluationListItemClickFl, @NonNull TextView evaluationListItemDescTv,
      @NonNull TextView evaluationListItemTitleTv) {
    this.rootView = rootView;
    this.evaluationListItemClickFl = evaluationListItemClickFl;
    this.evaluationListItemDescTv = evaluationListItemDescTv;
    this.evaluationListItemTitleTv = evaluationListItemTitleTv;
  }

  @Override
  @NonNull
  public EvaluationItemShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the view stays detached.
    // With true, the addView below runs, and a null parent makes it throw.
    View root = inflater.inflate(R.layout.evaluation_list_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationListContentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run click_fl, desc_tv, then title_tv. For example, if only the title is missing, the
    // first two succeed and id ends on R.id.evaluation_list_item_title_tv.
    missingId: {
      id = R.id.evaluation_list_item_click_fl;
      FrameLayout evaluationListItemClickFl = rootView.findViewById(id);
      if (evaluationListItemClickFl == null) {
        break missingId;
      }

      id = R.id.evaluation_list_item_desc_tv;
      TextView evaluationListItemDescTv = rootView.findViewById(id);
      if (evaluationListItemDescTv == null) {
        break missingId;
      }

      id = R.id.evaluation_list_item_title_tv;
      TextView evaluationListItemTitleTv = rootView.findViewById(id);
      if (evaluationListItemTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an EvaluationItemShadowLinearLayout.
      return new EvaluationListContentItemBinding((EvaluationItemShadowLinearLayout) rootView,
          evaluationListItemClickFl, evaluationListItemDescTv, evaluationListItemTitleTv);
    }
    // Runs only after a break, so id always names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
