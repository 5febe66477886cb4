/*
 * Gives typed, non-null fields for the views of the article_detail_activity layout, so callers
 * reach them without their own lookups. An instance comes from one of the two inflate methods,
 * which create the tree and then call bind, or from calling bind directly on a tree that is
 * already inflated. bind resolves 34 ids in a fixed order and calls the private constructor only
 * when every one is found; otherwise it throws NullPointerException naming the first id that is
 * absent. The root must be a ConstraintLayout, since bind casts it. All fields are final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ArticleDetailActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot, which returns it as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id, e.g. this one for
   * R.id.detail_activity_bottom_star; none can be null once construction finishes.
   */
  @NonNull
  public final FrameLayout detailActivityBottomStar;

  @NonNull
  public final ImageView detailActivityBottomStarInsideV;

  /**
   * Declared as plain View, so the layout may put any view class under this id, and callers must
   * cast to use subclass methods.
   */
  @NonNull
  public final View detailActivityBottomStarOutsideV;

  @NonNull
  public final ConstraintLayout detailActivityBuyitCl;

  @NonNull
  public final FrameLayout detailActivityBuyitClBtnFl;

  @NonNull
  public final ConstraintLayout detailActivityCommentBottomCl;

  /**
   * Typed TextView, so bind accepts any TextView subclass under this id, but only TextView methods
   * are reachable without a cast.
   */
  @NonNull
  public final TextView detailActivityCommentBottomClEdit;

  @NonNull
  public final ConstraintLayout detailActivityCommentBottomClLikeCl;

  @NonNull
  public final ImageView detailActivityCommentBottomClLikeClIv;

  @NonNull
  public final TextView detailActivityCommentBottomClLikeClNum;

  @NonNull
  public final ConstraintLayout detailActivityCommentBottomClMessageCl;

  @NonNull
  public final ImageView detailActivityCommentBottomClMessageClIv;

  @NonNull
  public final TextView detailActivityCommentBottomClMessageClTvnum;

  @NonNull
  public final ConstraintLayout detailActivityCommentBottomClStarCl;

  @NonNull
  public final ImageView detailActivityCommentBottomClStarClIv;

  @NonNull
  public final LinearLayout detailActivityCommentLl;

  @NonNull
  public final TextView detailActivityCommentNum;

  @NonNull
  public final ConstraintLayout detailActivityGoodsCommentCL;

  @NonNull
  public final ImageView detailActivityGoodsCommentCLAvatar;

  /**
   * bind requires the view under this id to be a CircleView or a subclass of it; any other class
   * throws ClassCastException during lookup.
   */
  @NonNull
  public final CircleView detailActivityGoodsCommentCLAvatarCv;

  /**
   * Typed EditText, so, unlike detailActivityCommentBottomClEdit, a plain TextView under this id
   * fails bind with ClassCastException.
   */
  @NonNull
  public final EditText detailActivityGoodsCommentCLEdit;

  @NonNull
  public final TextView detailActivityGoodsCommentCLEditTextnum;

  /**
   * Typed Button, so bind fails with ClassCastException if the view under this id is not a Button
   * or a subclass of it.
   */
  @NonNull
  public final Button detailActivityGoodsCommentCLSend;

  @NonNull
  public final ImageView detailActivityGoodsCommentCLSendOutside;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailActivityRecyclerview;

  @NonNull
  public final NestedScrollView detailActivityScrollview;

  @NonNull
  public final ImageView detailActivityShareQqIv;

  @NonNull
  public final ImageView detailActivityShareQqzoneIv;

  @NonNull
  public final ImageView detailActivityShareWchatIv;

  @NonNull
  public final ImageView detailActivityShareWchatzoneIv;

  /**
   * bind requires the view under this id to be an ImmersionStatusBarLayout or a subclass of it.
   */
  @NonNull
  public final ImmersionStatusBarLayout detailActivityTitleBar;

  @NonNull
  public final FrameLayout detailActivityTitleBarBack;

  @NonNull
  public final ImageView detailActivityTitleBarShare;

  /**
   * Only the reference is stored; no WebView settings are applied here.
   */
  @NonNull
  public final WebView detailActivityWebview;

  /**
   * Private, and called only from bind after every lookup has returned non-null; it stores its
   * arguments without checking them again.
   */
  private ArticleDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detailActivityBottomStar,
      @NonNull ImageView detailActivityBottomStarInsideV,
      @NonNull View detailActivityBottomStarOutsideV,
      @NonNull ConstraintLayout detailActivityBuyitCl,
      @NonNull FrameLayout detailActivityBuyitClBtnFl,
      @NonNull ConstraintLayout detailActivityCommentBottomCl,
      @NonNull TextView detailActivityCommentBottomClEdit,
      @NonNull ConstraintLayout detailActivityCommentBottomClLikeCl,
      @NonNull ImageView detailActivityCommentBottomClLikeClIv,
      @NonNull TextView detailActivityCommentBottomClLikeClNum,
      @NonNull ConstraintLayout detailActivityCommentBottomClMessageCl,
      @NonNull ImageView detailActivityCommentBottomClMessageClIv,
      @NonNull TextView detailActivityCommentBottomClMessageClTvnum,
      @NonNull ConstraintLayout detailActivityCommentBottomClStarCl,
      @NonNull ImageView detailActivityCommentBottomClStarClIv,
      @NonNull LinearLayout detailActivityCommentLl, @NonNull TextView detailActivityCommentNum,
      @NonNull ConstraintLayout detailActivityGoodsCommentCL,
      @NonNull ImageView detailActivityGoodsCommentCLAvatar,
      @NonNull CircleView detailActivityGoodsCommentCLAvatarCv,
      @NonNull EditText detailActivityGoodsCommentCLEdit,
      @NonNull TextView detailActivityGoodsCommentCLEditTextnum,
      @NonNull Button detailActivityGoodsCommentCLSend,
      @NonNull ImageView detailActivityGoodsCommentCLSendOutside,
      @NonNull RecyclerView detailActivityRecyclerview,
      @NonNull NestedScrollView detailActivityScrollview, @NonNull ImageView detailActivityShareQqIv,
      @NonNull ImageView detailActivityShareQqzoneIv,
      @NonNull ImageView detailActivityShareWchatIv,
      @NonNull ImageView detailActivityShareWchatzoneIv,
      @NonNull ImmersionStatusBarLayout detailActivityTitleBar,
      @NonNull FrameLayout detailActivityTitleBarBack,
      @NonNull ImageView detailActivityTitleBarShare, @NonNull WebView detailActivityWebview) {
    // Many neighbouring parameters share a type, such as the runs of ImageView and
    // ConstraintLayout, so swapping two arguments in the call from bind would still type-check and
    // silently bind the wrong views.
    this.rootView = rootView;
    this.detailActivityBottomStar = detailActivityBottomStar;
    this.detailActivityBottomStarInsideV = detailActivityBottomStarInsideV;
    this.detailActivityBottomStarOutsideV = detailActivityBottomStarOutsideV;
    this.detailActivityBuyitCl = detailActivityBuyitCl;
    this.detailActivityBuyitClBtnFl = detailActivityBuyitClBtnFl;
    this.detailActivityCommentBottomCl = detailActivityCommentBottomCl;
    this.detailActivityCommentBottomClEdit = detailActivityCommentBottomClEdit;
    this.detailActivityCommentBottomClLikeCl = detailActivityCommentBottomClLikeCl;
    this.detailActivityCommentBottomClLikeClIv = detailActivityCommentBottomClLikeClIv;
    this.detailActivityCommentBottomClLikeClNum = detailActivityCommentBottomClLikeClNum;
    this.detailActivityCommentBottomClMessageCl = detailActivityCommentBottomClMessageCl;
    this.detailActivityCommentBottomClMessageClIv = detailActivityCommentBottomClMessageClIv;
    this.detailActivityCommentBottomClMessageClTvnum = detailActivityCommentBottomClMessageClTvnum;
    this.detailActivityCommentBottomClStarCl = detailActivityCommentBottomClStarCl;
    this.detailActivityCommentBottomClStarClIv = detailActivityCommentBottomClStarClIv;
    this.detailActivityCommentLl = detailActivityCommentLl;
    this.detailActivityCommentNum = detailActivityCommentNum;
    this.detailActivityGoodsCommentCL = detailActivityGoodsCommentCL;
    this.detailActivityGoodsCommentCLAvatar = detailActivityGoodsCommentCLAvatar;
    this.detailActivityGoodsCommentCLAvatarCv = detailActivityGoodsCommentCLAvatarCv;
    this.detailActivityGoodsCommentCLEdit = detailActivityGoodsCommentCLEdit;
    this.detailActivityGoodsCommentCLEditTextnum = detailActivityGoodsCommentCLEditTextnum;
    this.detailActivityGoodsCommentCLSend = detailActivityGoodsCommentCLSend;
    this.detailActivityGoodsCommentCLSendOutside = detailActivityGoodsCommentCLSendOutside;
    this.detailActivityRecyclerview = detailActivityRecyclerview;
    this.detailActivityScrollview = detailActivityScrollview;
    this.detailActivityShareQqIv = detailActivityShareQqIv;
    this.detailActivityShareQqzoneIv = detailActivityShareQqzoneIv;
    this.detailActivityShareWchatIv = detailActivityShareWchatIv;
    this.detailActivityShareWchatzoneIv = detailActivityShareWchatzoneIv;
    this.detailActivityTitleBar = detailActivityTitleBar;
    this.detailActivityTitleBarBack = detailActivityTitleBarBack;
    this.detailActivityTitleBarShare = detailActivityTitleBarShare;
    this.detailActivityWebview = detailActivityWebview;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance that bind received, never a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater has nothing to generate layout params from, so the
   * layout_* attributes on the root tag are ignored and the view stays detached.
   */
  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere; a caller that needs it in a container has to add
    // it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and inflate returns
    // the layout's own root instead of parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.article_detail_activity, parent, false);
    // Adding the view by hand gives the same tree as attachToRoot true while root keeps pointing
    // at the inflated view.
    if (attachToParent) {
      // addView uses the layout params inflate generated from parent, so the root keeps its
      // layout_* attributes.
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this layout, whether inflated by this class or not.
   * findViewById searches rootView and its descendants, and each result goes into a typed local,
   * so a view of the wrong class under an id throws ClassCastException instead of being reported
   * as missing. If an id occurs more than once in the tree, only the view findViewById returns for
   * it is bound.
   */
  @NonNull
  public static ArticleDetailActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Lookups stop at the first null, so when several ids are absent only the earliest in this
    // order is reported and the rest are never searched for.
    missingId: {
      // Example: if this view is found but detail_activity_bottom_star_insideV is not, the second
      // lookup returns null, the break leaves id at R.id.detail_activity_bottom_star_insideV, and
      // the message names that entry.
      id = R.id.detail_activity_bottom_star;
      FrameLayout detailActivityBottomStar = rootView.findViewById(id);
      if (detailActivityBottomStar == null) {
        break missingId;
      }

      id = R.id.detail_activity_bottom_star_insideV;
      ImageView detailActivityBottomStarInsideV = rootView.findViewById(id);
      if (detailActivityBottomStarInsideV == null) {
        break missingId;
      }

      id = R.id.detail_activity_bottom_star_outsideV;
      // The local is plain View, so any view class passes this lookup; only an absent id stops the
      // chain.
      View detailActivityBottomStarOutsideV = rootView.findViewById(id);
      if (detailActivityBottomStarOutsideV == null) {
        break missingId;
      }

      id = R.id.detail_activity_buyit_cl;
      ConstraintLayout detailActivityBuyitCl = rootView.findViewById(id);
      if (detailActivityBuyitCl == null) {
        break missingId;
      }

      id = R.id.detail_activity_buyit_cl_btnFl;
      FrameLayout detailActivityBuyitClBtnFl = rootView.findViewById(id);
      if (detailActivityBuyitClBtnFl == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl;
      ConstraintLayout detailActivityCommentBottomCl = rootView.findViewById(id);
      if (detailActivityCommentBottomCl == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_edit;
      // Any TextView subclass, EditText included, satisfies this typed local.
      TextView detailActivityCommentBottomClEdit = rootView.findViewById(id);
      if (detailActivityCommentBottomClEdit == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_like_cl;
      ConstraintLayout detailActivityCommentBottomClLikeCl = rootView.findViewById(id);
      if (detailActivityCommentBottomClLikeCl == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_like_cl_iv;
      ImageView detailActivityCommentBottomClLikeClIv = rootView.findViewById(id);
      if (detailActivityCommentBottomClLikeClIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_like_cl_num;
      TextView detailActivityCommentBottomClLikeClNum = rootView.findViewById(id);
      if (detailActivityCommentBottomClLikeClNum == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_message_cl;
      ConstraintLayout detailActivityCommentBottomClMessageCl = rootView.findViewById(id);
      if (detailActivityCommentBottomClMessageCl == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_message_cl_iv;
      ImageView detailActivityCommentBottomClMessageClIv = rootView.findViewById(id);
      if (detailActivityCommentBottomClMessageClIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_message_cl_tvnum;
      TextView detailActivityCommentBottomClMessageClTvnum = rootView.findViewById(id);
      if (detailActivityCommentBottomClMessageClTvnum == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_star_cl;
      ConstraintLayout detailActivityCommentBottomClStarCl = rootView.findViewById(id);
      if (detailActivityCommentBottomClStarCl == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_bottom_cl_star_cl_iv;
      ImageView detailActivityCommentBottomClStarClIv = rootView.findViewById(id);
      if (detailActivityCommentBottomClStarClIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_ll;
      LinearLayout detailActivityCommentLl = rootView.findViewById(id);
      if (detailActivityCommentLl == null) {
        break missingId;
      }

      id = R.id.detail_activity_comment_num;
      TextView detailActivityCommentNum = rootView.findViewById(id);
      if (detailActivityCommentNum == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL;
      ConstraintLayout detailActivityGoodsCommentCL = rootView.findViewById(id);
      if (detailActivityGoodsCommentCL == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL_avatar;
      ImageView detailActivityGoodsCommentCLAvatar = rootView.findViewById(id);
      if (detailActivityGoodsCommentCLAvatar == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL_avatar_cv;
      CircleView detailActivityGoodsCommentCLAvatarCv = rootView.findViewById(id);
      if (detailActivityGoodsCommentCLAvatarCv == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL_edit;
      EditText detailActivityGoodsCommentCLEdit = rootView.findViewById(id);
      if (detailActivityGoodsCommentCLEdit == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL_edit_textnum;
      TextView detailActivityGoodsCommentCLEditTextnum = rootView.findViewById(id);
      if (detailActivityGoodsCommentCLEditTextnum == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL_send;
      Button detailActivityGoodsCommentCLSend = rootView.findViewById(id);
      if (detailActivityGoodsCommentCLSend == null) {
        break missingId;
      }

      id = R.id.detail_activity_goodsCommentCL_send_outside;
      ImageView detailActivityGoodsCommentCLSendOutside = rootView.findViewById(id);
      if (detailActivityGoodsCommentCLSendOutside == null) {
        break missingId;
      }

      id = R.id.detail_activity_recyclerview;
      RecyclerView detailActivityRecyclerview = rootView.findViewById(id);
      if (detailActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.detail_activity_scrollview;
      NestedScrollView detailActivityScrollview = rootView.findViewById(id);
      if (detailActivityScrollview == null) {
        break missingId;
      }

      // The four share lookups all produce ImageView, so if two of these ids were swapped in the
      // layout, bind would still succeed, with each field pointing at the other view.
      id = R.id.detail_activity_share_qq_iv;
      ImageView detailActivityShareQqIv = rootView.findViewById(id);
      if (detailActivityShareQqIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_share_qqzone_iv;
      ImageView detailActivityShareQqzoneIv = rootView.findViewById(id);
      if (detailActivityShareQqzoneIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_share_wchat_iv;
      ImageView detailActivityShareWchatIv = rootView.findViewById(id);
      if (detailActivityShareWchatIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_share_wchatzone_iv;
      ImageView detailActivityShareWchatzoneIv = rootView.findViewById(id);
      if (detailActivityShareWchatzoneIv == null) {
        break missingId;
      }

      id = R.id.detail_activity_titleBar;
      ImmersionStatusBarLayout detailActivityTitleBar = rootView.findViewById(id);
      if (detailActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.detail_activity_titleBar_back;
      FrameLayout detailActivityTitleBarBack = rootView.findViewById(id);
      if (detailActivityTitleBarBack == null) {
        break missingId;
      }

      id = R.id.detail_activity_titleBar_share;
      ImageView detailActivityTitleBarShare = rootView.findViewById(id);
      if (detailActivityTitleBarShare == null) {
        break missingId;
      }

      id = R.id.detail_activity_webview;
      // Last of the 34 lookups; getting past it means every required view was found.
      WebView detailActivityWebview = rootView.findViewById(id);
      if (detailActivityWebview == null) {
        break missingId;
      }

      // The root cast is checked only at run time: a root of any other class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ArticleDetailActivityBinding((ConstraintLayout) rootView,
          detailActivityBottomStar, detailActivityBottomStarInsideV,
          detailActivityBottomStarOutsideV, detailActivityBuyitCl, detailActivityBuyitClBtnFl,
          detailActivityCommentBottomCl, detailActivityCommentBottomClEdit,
          detailActivityCommentBottomClLikeCl, detailActivityCommentBottomClLikeClIv,
          detailActivityCommentBottomClLikeClNum, detailActivityCommentBottomClMessageCl,
          detailActivityCommentBottomClMessageClIv, detailActivityCommentBottomClMessageClTvnum,
          detailActivityCommentBottomClStarCl, detailActivityCommentBottomClStarClIv,
          detailActivityCommentLl, detailActivityCommentNum, detailActivityGoodsCommentCL,
          detailActivityGoodsCommentCLAvatar, detailActivityGoodsCommentCLAvatarCv,
          detailActivityGoodsCommentCLEdit, detailActivityGoodsCommentCLEditTextnum,
          detailActivityGoodsCommentCLSend, detailActivityGoodsCommentCLSendOutside,
          detailActivityRecyclerview, detailActivityScrollview, detailActivityShareQqIv,
          detailActivityShareQqzoneIv, detailActivityShareWchatIv, detailActivityShareWchatzoneIv,
          detailActivityTitleBar, detailActivityTitleBarBack, detailActivityTitleBarShare,
          detailActivityWebview);
    }
    // id still holds the id that was not found. getResourceName gives "package:type/entry", e.g.
    // "com.galrilin.ofmom:id/detail_activity_webview".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it leaves bind and both inflate methods without being
    // declared in their signatures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
