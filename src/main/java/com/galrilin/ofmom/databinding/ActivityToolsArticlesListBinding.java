/*
 * Binds the activity_tools_articles_list layout, rooted at a LinearLayout, to six typed fields: a
 * RecyclerView, an ImmersionStatusBarLayout, a SmartRefreshLayout, a title TextView, a title-bar
 * ConstraintLayout and a back FrameLayout. The inflate overloads create the views and feed the
 * root to bind. Bind looks up each id in turn and builds the instance only when all six exist,
 * throwing on the first absent one. No state is kept beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityToolsArticlesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids by dropping each underscore and upper-casing the letter after
   * it. For example, tools_articles_list_activity_titlebarCL_back becomes
   * toolsArticlesListActivityTitlebarCLBack, so renaming an id means renaming its field.
   */
  @NonNull
  public final RecyclerView toolsArticlesListActivityRecyclerview;

  @NonNull
  public final ImmersionStatusBarLayout toolsArticlesListActivityStatusBar;

  @NonNull
  public final SmartRefreshLayout toolsArticlesListActivitySwipeRefreshLayout;

  @NonNull
  public final TextView toolsArticlesListActivityTitleTv;

  @NonNull
  public final ConstraintLayout toolsArticlesListActivityTitlebarCL;

  @NonNull
  public final FrameLayout toolsArticlesListActivityTitlebarCLBack;

  /**
   * Private, because bind is the only caller and passes only views it has already found.
   */
  private ActivityToolsArticlesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView toolsArticlesListActivityRecyclerview,
      @NonNull ImmersionStatusBarLayout toolsArticlesListActivityStatusBar,
      @NonNull SmartRefreshLayout toolsArticlesListActivitySwipeRefreshLayout,
      @NonNull TextView toolsArticlesListActivityTitleTv,
      @NonNull ConstraintLayout toolsArticlesListActivityTitlebarCL,
      @NonNull FrameLayout toolsArticlesListActivityTitlebarCLBack) {
    this.rootView = rootView;
    this.toolsArticlesListActivityRecyclerview = toolsArticlesListActivityRecyclerview;
    this.toolsArticlesListActivityStatusBar = toolsArticlesListActivityStatusBar;
    this.toolsArticlesListActivitySwipeRefreshLayout = toolsArticlesListActivitySwipeRefreshLayout;
    this.toolsArticlesListActivityTitleTv = toolsArticlesListActivityTitleTv;
    this.toolsArticlesListActivityTitlebarCL = toolsArticlesListActivityTitlebarCL;
    this.toolsArticlesListActivityTitlebarCLBack = toolsArticlesListActivityTitlebarCLBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so inflate returns the layout
    // root itself and bind receives that root rather than the parent. The root is then added to
    // the parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tools_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsArticlesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup, so after a break it identifies the missing view for the
    // error message below.
    missingId: {
      id = R.id.tools_articles_list_activity_recyclerview;
      RecyclerView toolsArticlesListActivityRecyclerview = rootView.findViewById(id);
      if (toolsArticlesListActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.tools_articles_list_activity_statusBar;
      ImmersionStatusBarLayout toolsArticlesListActivityStatusBar = rootView.findViewById(id);
      if (toolsArticlesListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.tools_articles_list_activity_swipeRefreshLayout;
      // Although the id mentions swipeRefreshLayout, the view must be a SmartRefreshLayout. Any
      // other class under this id fails the assignment with ClassCastException.
      SmartRefreshLayout toolsArticlesListActivitySwipeRefreshLayout = rootView.findViewById(id);
      if (toolsArticlesListActivitySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tools_articles_list_activity_titleTv;
      TextView toolsArticlesListActivityTitleTv = rootView.findViewById(id);
      if (toolsArticlesListActivityTitleTv == null) {
        break missingId;
      }

      id = R.id.tools_articles_list_activity_titlebarCL;
      ConstraintLayout toolsArticlesListActivityTitlebarCL = rootView.findViewById(id);
      if (toolsArticlesListActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.tools_articles_list_activity_titlebarCL_back;
      FrameLayout toolsArticlesListActivityTitlebarCLBack = rootView.findViewById(id);
      if (toolsArticlesListActivityTitlebarCLBack == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a different root type throws ClassCastException even
      // after every child was found.
      return new ActivityToolsArticlesListBinding((LinearLayout) rootView,
          toolsArticlesListActivityRecyclerview, toolsArticlesListActivityStatusBar,
          toolsArticlesListActivitySwipeRefreshLayout, toolsArticlesListActivityTitleTv,
          toolsArticlesListActivityTitlebarCL, toolsArticlesListActivityTitlebarCLBack);
    }
    // If the first five views exist but the back FrameLayout does not, id equals
    // R.id.tools_articles_list_activity_titlebarCL_back and the message ends with
    // id/tools_articles_list_activity_titlebarCL_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
