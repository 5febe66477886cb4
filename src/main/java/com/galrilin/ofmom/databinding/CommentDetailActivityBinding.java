/*
 * Holds the views of the comment detail activity screen, either from inflating that layout or from
 * binding an existing view. Nineteen children are looked up by id under a ConstraintLayout root
 * and stored in final public fields. Callers get an instance only from inflate or bind; both
 * inflate overloads finish in bind, and the private constructor just copies what bind found. bind
 * checks the ids one after another in a fixed order and stops at the first missing one. A layout
 * that lacks several views therefore reports only the earliest in that order.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class CommentDetailActivityBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. It is not looked up by id but comes from casting the
   * view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentDetailActivityBottomEditTv;

  @NonNull
  public final LinearLayout commentDetailActivityBottomLl;

  /**
   * Found by id like every other field, so it may sit anywhere under the root. bind does not check
   * that the later parentComment views are its children.
   */
  @NonNull
  public final ConstraintLayout commentDetailActivityParentCommentCl;

  @NonNull
  public final ImageView commentDetailActivityParentCommentClAvatar;

  /**
   * Typed as the shapeofview CircleView. If the view with this id is of another class, the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleView commentDetailActivityParentCommentClAvatarCv;

  @NonNull
  public final TextView commentDetailActivityParentCommentClContent;

  @NonNull
  public final ImageView commentDetailActivityParentCommentClDeleteIv;

  @NonNull
  public final TextView commentDetailActivityParentCommentClNameTv;

  @NonNull
  public final LinearLayout commentDetailActivityParentCommentClRightLL;

  @NonNull
  public final LinearLayout commentDetailActivityParentCommentClRightLLLike;

  @NonNull
  public final ImageView commentDetailActivityParentCommentClRightLLLikeIv;

  @NonNull
  public final TextView commentDetailActivityParentCommentClRightLLLikeNum;

  @NonNull
  public final LinearLayout commentDetailActivityParentCommentClRightLLMsg;

  @NonNull
  public final TextView commentDetailActivityParentCommentClRightLLMsgNum;

  @NonNull
  public final TextView commentDetailActivityParentCommentClTime;

  /**
   * Only the view reference is stored. bind sets no adapter or layout manager, so these must be
   * set before the list can show items.
   */
  @NonNull
  public final RecyclerView commentDetailActivityRecyclerview;

  /**
   * ImmersionStatusBarLayout comes from this app's widgets package. bind treats it like any other
   * required view and only checks that the id resolves to a non-null view.
   */
  @NonNull
  public final ImmersionStatusBarLayout commentDetailActivityStatusBar;

  @NonNull
  public final ConstraintLayout commentDetailActivityTitlebarCL;

  @NonNull
  public final FrameLayout commentDetailActivityTitlebarCLBack;

  /**
   * Private, so inflate and bind are the only ways to build an instance, and both pass views
   * already checked for null. The argument order must match the call at the end of bind: several
   * parameters share a type, so a swap would still compile.
   */
  private CommentDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentDetailActivityBottomEditTv,
      @NonNull LinearLayout commentDetailActivityBottomLl,
      @NonNull ConstraintLayout commentDetailActivityParentCommentCl,
      @NonNull ImageView commentDetailActivityParentCommentClAvatar,
      @NonNull CircleView commentDetailActivityParentCommentClAvatarCv,
      @NonNull TextView commentDetailActivityParentCommentClContent,
      @NonNull ImageView commentDetailActivityParentCommentClDeleteIv,
      @NonNull TextView commentDetailActivityParentCommentClNameTv,
      @NonNull LinearLayout commentDetailActivityParentCommentClRightLL,
      @NonNull LinearLayout commentDetailActivityParentCommentClRightLLLike,
      @NonNull ImageView commentDetailActivityParentCommentClRightLLLikeIv,
      @NonNull TextView commentDetailActivityParentCommentClRightLLLikeNum,
      @NonNull LinearLayout commentDetailActivityParentCommentClRightLLMsg,
      @NonNull TextView commentDetailActivityParentCommentClRightLLMsgNum,
      @NonNull TextView commentDetailActivityParentCommentClTime,
      @NonNull RecyclerView commentDetailActivityRecyclerview,
      @NonNull ImmersionStatusBarLayout commentDetailActivityStatusBar,
      @NonNull ConstraintLayout commentDetailActivityTitlebarCL,
      @NonNull FrameLayout commentDetailActivityTitlebarCLBack) {
    this.rootView = rootView;
    this.commentDetailActivityBottomEditTv = commentDetailActivityBottomEditTv;
    this.commentDetailActivityBottomLl = commentDetailActivityBottomLl;
    this.commentDetailActivityParentCommentCl = commentDetailActivityParentCommentCl;
    this.commentDetailActivityParentCommentClAvatar = commentDetailActivityParentCommentClAvatar;
    this.commentDetailActivityParentCommentClAvatarCv = commentDetailActivityParentCommentClAvatarCv;
    this.commentDetailActivityParentCommentClContent = commentDetailActivityParentCommentClContent;
    this.commentDetailActivityParentCommentClDeleteIv = commentDetailActivityParentCommentClDeleteIv;
    this.commentDetailActivityParentCommentClNameTv = commentDetailActivityParentCommentClNameTv;
    this.commentDetailActivityParentCommentClRightLL = commentDetailActivityParentCommentClRightLL;
    this.commentDetailActivityParentCommentClRightLLLike = commentDetailActivityParentCommentClRightLLLike;
    this.commentDetailActivityParentCommentClRightLLLikeIv = commentDetailActivityParentCommentClRightLLLikeIv;
    this.commentDetailActivityParentCommentClRightLLLikeNum = commentDetailActivityParentCommentClRightLLLikeNum;
    this.commentDetailActivityParentCommentClRightLLMsg = commentDetailActivityParentCommentClRightLLMsg;
    this.commentDetailActivityParentCommentClRightLLMsgNum = commentDetailActivityParentCommentClRightLLMsgNum;
    this.commentDetailActivityParentCommentClTime = commentDetailActivityParentCommentClTime;
    this.commentDetailActivityRecyclerview = commentDetailActivityRecyclerview;
    this.commentDetailActivityStatusBar = commentDetailActivityStatusBar;
    this.commentDetailActivityTitlebarCL = commentDetailActivityTitlebarCL;
    this.commentDetailActivityTitlebarCLBack = commentDetailActivityTitlebarCLBack;
  }

  /**
   * Returns the ConstraintLayout bind was given. Narrowing the ViewBinding return type lets
   * callers use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by hand below, so bind
    // always runs on the inflated root rather than on the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.comment_detail_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id on the view that was
    // not found. For example, if the layout lacks only the likeNum view, the first eleven lookups
    // succeed and id is left at comment_detail_activity_parentComment_Cl_rightLL_likeNum. The
    // message below then names that view.
    missingId: {
      // findViewById searches the root and all its descendants, so each view only needs its id
      // somewhere in the tree, not a fixed position. If an id appears twice, the first match found
      // is the one kept.
      id = R.id.comment_detail_activity_bottom_editTv;
      TextView commentDetailActivityBottomEditTv = rootView.findViewById(id);
      if (commentDetailActivityBottomEditTv == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_bottom_ll;
      LinearLayout commentDetailActivityBottomLl = rootView.findViewById(id);
      if (commentDetailActivityBottomLl == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl;
      ConstraintLayout commentDetailActivityParentCommentCl = rootView.findViewById(id);
      if (commentDetailActivityParentCommentCl == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_avatar;
      ImageView commentDetailActivityParentCommentClAvatar = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClAvatar == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_avatar_cv;
      CircleView commentDetailActivityParentCommentClAvatarCv = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClAvatarCv == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_content;
      TextView commentDetailActivityParentCommentClContent = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClContent == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_deleteIv;
      ImageView commentDetailActivityParentCommentClDeleteIv = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClDeleteIv == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_nameTv;
      TextView commentDetailActivityParentCommentClNameTv = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClNameTv == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_rightLL;
      LinearLayout commentDetailActivityParentCommentClRightLL = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClRightLL == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_rightLL_like;
      LinearLayout commentDetailActivityParentCommentClRightLLLike = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClRightLLLike == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_rightLL_likeIv;
      ImageView commentDetailActivityParentCommentClRightLLLikeIv = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClRightLLLikeIv == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_rightLL_likeNum;
      TextView commentDetailActivityParentCommentClRightLLLikeNum = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClRightLLLikeNum == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_rightLL_msg;
      LinearLayout commentDetailActivityParentCommentClRightLLMsg = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClRightLLMsg == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_rightLL_msgNum;
      TextView commentDetailActivityParentCommentClRightLLMsgNum = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClRightLLMsgNum == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_parentComment_Cl_time;
      TextView commentDetailActivityParentCommentClTime = rootView.findViewById(id);
      if (commentDetailActivityParentCommentClTime == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_recyclerview;
      RecyclerView commentDetailActivityRecyclerview = rootView.findViewById(id);
      if (commentDetailActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_statusBar;
      ImmersionStatusBarLayout commentDetailActivityStatusBar = rootView.findViewById(id);
      if (commentDetailActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.comment_detail_activity_titlebarCL;
      ConstraintLayout commentDetailActivityTitlebarCL = rootView.findViewById(id);
      if (commentDetailActivityTitlebarCL == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all nineteen views were
      // found and none is null.
      id = R.id.comment_detail_activity_titlebarCL_back;
      FrameLayout commentDetailActivityTitlebarCLBack = rootView.findViewById(id);
      if (commentDetailActivityTitlebarCLBack == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other view class throws
      // ClassCastException here, after all nineteen lookups have already succeeded.
      return new CommentDetailActivityBinding((ConstraintLayout) rootView,
          commentDetailActivityBottomEditTv, commentDetailActivityBottomLl,
          commentDetailActivityParentCommentCl, commentDetailActivityParentCommentClAvatar,
          commentDetailActivityParentCommentClAvatarCv, commentDetailActivityParentCommentClContent,
          commentDetailActivityParentCommentClDeleteIv, commentDetailActivityParentCommentClNameTv,
          commentDetailActivityParentCommentClRightLL, commentDetailActivityParentCommentClRightLLLike,
          commentDetailActivityParentCommentClRightLLLikeIv, commentDetailActivityParentCommentClRightLLLikeNum,
          commentDetailActivityParentCommentClRightLLMsg, commentDetailActivityParentCommentClRightLLMsgNum,
          commentDetailActivityParentCommentClTime, commentDetailActivityRecyclerview,
          commentDetailActivityStatusBar, commentDetailActivityTitlebarCL,
          commentDetailActivityTitlebarCLBack);
    }
    // Reached only through a break. getResourceName yields a package:type/entry string such as
    // com.galrilin.ofmom:id/comment_detail_activity_recyclerview, and throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch layout
    // mismatches must catch that type. The message holds only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
