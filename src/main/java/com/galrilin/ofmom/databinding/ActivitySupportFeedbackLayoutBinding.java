/*
 * Binds the activity_support_feedback_layout view tree: a ConstraintLayout root with sixteen
 * children, among them two RecyclerViews, an EditText, a Button, several FrameLayout and
 * LinearLayout containers, four TextViews, a plain View and an ImmersionStatusBarLayout. inflate
 * creates the tree, and bind resolves every child once by id and passes all sixteen to the private
 * constructor, so callers read them from final fields. No binding exists unless all sixteen
 * lookups succeed; the first absent id stops the search and is reported by name in a thrown
 * exception.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySupportFeedbackLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; stored as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final RecyclerView questionRecyclerview;

  @NonNull
  public final Button supportFeedbackActivityBtn;

  @NonNull
  public final FrameLayout supportFeedbackActivityBtnFl;

  @NonNull
  public final EditText supportFeedbackActivityEt;

  @NonNull
  public final FrameLayout supportFeedbackActivityEtOutsideFl;

  @NonNull
  public final LinearLayout supportFeedbackActivityEtOutsideLl;

  @NonNull
  public final LinearLayout supportFeedbackActivityEtOutsideLlDesc;

  @NonNull
  public final TextView supportFeedbackActivityEtSize;

  /**
   * Typed as plain View, so any view class under support_feedback_activity_line passes the lookup,
   * and callers get only View methods from this field.
   */
  @NonNull
  public final View supportFeedbackActivityLine;

  @NonNull
  public final TextView supportFeedbackActivityQuestionTv;

  @NonNull
  public final ImmersionStatusBarLayout supportFeedbackActivityStatusBar;

  @NonNull
  public final TextView supportFeedbackActivityTitle;

  @NonNull
  public final ConstraintLayout supportFeedbackActivityTitleLayout;

  @NonNull
  public final TextView supportFeedbackActivityTitleRighttv;

  /**
   * Parameters follow the order in which bind finds the views; the constructor copies them as
   * given and checks nothing, leaving null checks to bind.
   */
  private ActivitySupportFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRecyclerview, @NonNull FrameLayout navBack,
      @NonNull RecyclerView questionRecyclerview, @NonNull Button supportFeedbackActivityBtn,
      @NonNull FrameLayout supportFeedbackActivityBtnFl, @NonNull EditText supportFeedbackActivityEt,
      @NonNull FrameLayout supportFeedbackActivityEtOutsideFl,
      @NonNull LinearLayout supportFeedbackActivityEtOutsideLl,
      @NonNull LinearLayout supportFeedbackActivityEtOutsideLlDesc,
      @NonNull TextView supportFeedbackActivityEtSize, @NonNull View supportFeedbackActivityLine,
      @NonNull TextView supportFeedbackActivityQuestionTv,
      @NonNull ImmersionStatusBarLayout supportFeedbackActivityStatusBar,
      @NonNull TextView supportFeedbackActivityTitle,
      @NonNull ConstraintLayout supportFeedbackActivityTitleLayout,
      @NonNull TextView supportFeedbackActivityTitleRighttv) {
    this.rootView = rootView;
    this.imageRecyclerview = imageRecyclerview;
    this.navBack = navBack;
    this.questionRecyclerview = questionRecyclerview;
    this.supportFeedbackActivityBtn = supportFeedbackActivityBtn;
    this.supportFeedbackActivityBtnFl = supportFeedbackActivityBtnFl;
    this.supportFeedbackActivityEt = supportFeedbackActivityEt;
    this.supportFeedbackActivityEtOutsideFl = supportFeedbackActivityEtOutsideFl;
    this.supportFeedbackActivityEtOutsideLl = supportFeedbackActivityEtOutsideLl;
    this.supportFeedbackActivityEtOutsideLlDesc = supportFeedbackActivityEtOutsideLlDesc;
    this.supportFeedbackActivityEtSize = supportFeedbackActivityEtSize;
    this.supportFeedbackActivityLine = supportFeedbackActivityLine;
    this.supportFeedbackActivityQuestionTv = supportFeedbackActivityQuestionTv;
    this.supportFeedbackActivityStatusBar = supportFeedbackActivityStatusBar;
    this.supportFeedbackActivityTitle = supportFeedbackActivityTitle;
    this.supportFeedbackActivityTitleLayout = supportFeedbackActivityTitleLayout;
    this.supportFeedbackActivityTitleRighttv = supportFeedbackActivityTitleRighttv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; when
    // attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run in field order and each null result breaks out at once, so the
    // lookups after a missing view are skipped. For example, if nav_back is absent,
    // question_recyclerview and the later ids are never searched and nav_back is the id reported.
    missingId: {
      id = R.id.image_recyclerview;
      // findViewById searches rootView and all its descendants, so views nested inside any of the
      // container layouts are found from the root as well.
      RecyclerView imageRecyclerview = rootView.findViewById(id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.question_recyclerview;
      RecyclerView questionRecyclerview = rootView.findViewById(id);
      if (questionRecyclerview == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_btn;
      // The declared local type sets the cast applied to findViewById's result, so a view of a
      // different class under support_feedback_activity_btn throws ClassCastException here rather
      // than reaching the null check.
      Button supportFeedbackActivityBtn = rootView.findViewById(id);
      if (supportFeedbackActivityBtn == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_btn_fl;
      FrameLayout supportFeedbackActivityBtnFl = rootView.findViewById(id);
      if (supportFeedbackActivityBtnFl == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_et;
      EditText supportFeedbackActivityEt = rootView.findViewById(id);
      if (supportFeedbackActivityEt == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_et_outside_fl;
      FrameLayout supportFeedbackActivityEtOutsideFl = rootView.findViewById(id);
      if (supportFeedbackActivityEtOutsideFl == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_et_outside_ll;
      LinearLayout supportFeedbackActivityEtOutsideLl = rootView.findViewById(id);
      if (supportFeedbackActivityEtOutsideLl == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_et_outside_ll_desc;
      LinearLayout supportFeedbackActivityEtOutsideLlDesc = rootView.findViewById(id);
      if (supportFeedbackActivityEtOutsideLlDesc == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_et_size;
      TextView supportFeedbackActivityEtSize = rootView.findViewById(id);
      if (supportFeedbackActivityEtSize == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_line;
      // Because the local is a plain View, this lookup cannot fail on class; only a missing id
      // leads to the error path.
      View supportFeedbackActivityLine = rootView.findViewById(id);
      if (supportFeedbackActivityLine == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_question_tv;
      TextView supportFeedbackActivityQuestionTv = rootView.findViewById(id);
      if (supportFeedbackActivityQuestionTv == null) {
        break missingId;
      }

      // The ImmersionStatusBarLayout is found the same way as the platform views, since
      // findViewById works for any View subclass in the tree.
      id = R.id.support_feedback_activity_statusBar;
      ImmersionStatusBarLayout supportFeedbackActivityStatusBar = rootView.findViewById(id);
      if (supportFeedbackActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_title;
      TextView supportFeedbackActivityTitle = rootView.findViewById(id);
      if (supportFeedbackActivityTitle == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_titleLayout;
      ConstraintLayout supportFeedbackActivityTitleLayout = rootView.findViewById(id);
      if (supportFeedbackActivityTitleLayout == null) {
        break missingId;
      }

      id = R.id.support_feedback_activity_title_righttv;
      TextView supportFeedbackActivityTitleRighttv = rootView.findViewById(id);
      if (supportFeedbackActivityTitleRighttv == null) {
        break missingId;
      }

      // Reached only with all sixteen locals non-null; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySupportFeedbackLayoutBinding((ConstraintLayout) rootView,
          imageRecyclerview, navBack, questionRecyclerview, supportFeedbackActivityBtn,
          supportFeedbackActivityBtnFl, supportFeedbackActivityEt, supportFeedbackActivityEtOutsideFl,
          supportFeedbackActivityEtOutsideLl, supportFeedbackActivityEtOutsideLlDesc,
          supportFeedbackActivityEtSize, supportFeedbackActivityLine, supportFeedbackActivityQuestionTv,
          supportFeedbackActivityStatusBar, supportFeedbackActivityTitle,
          supportFeedbackActivityTitleLayout, supportFeedbackActivityTitleRighttv);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.galrilin.ofmom:id/nav_back.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name to the fixed prefix, and the exception type is
    // NullPointerException, so a missing view surfaces as a null failure at bind time rather than
    // at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
