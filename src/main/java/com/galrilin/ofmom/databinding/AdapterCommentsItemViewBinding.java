/*
 * Gives typed access to the sixteen child views of the adapter_comments_item_view layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, and bind can also wrap a view
 * inflated elsewhere. bind finds each child by ID in a fixed order and stops at the first one that
 * is absent. It builds a binding only once all sixteen are found, so no field of a returned
 * instance is null. The root itself is not looked up by ID; it is the view passed to bind.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.galrilin.ofmom.R;

public final class AdapterCommentsItemViewBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and every public field is found within its
   * subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentInfoCl;

  @NonNull
  public final ImageView commentItemAvatar;

  /**
   * Typed as the library's CircleView, so bind's lookup of comment_item_avatar_cv fails with
   * ClassCastException if that ID belongs to a view of another type.
   */
  @NonNull
  public final CircleView commentItemAvatarCv;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final LinearLayout commentItemContentListLl;

  @NonNull
  public final LinearLayout commentItemLikeLl;

  @NonNull
  public final ImageView commentItemLikeLlIv;

  @NonNull
  public final TextView commentItemLikeLlTv;

  @NonNull
  public final TextView commentItemLocationTv;

  @NonNull
  public final TextView commentItemMessageLlTv;

  @NonNull
  public final TextView commentItemNickname;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final ImageView commentLocationIv;

  @NonNull
  public final ImageView commentMessageDeleteIv;

  @NonNull
  public final LinearLayout commentMessageLl;

  @NonNull
  public final ImageView commentMessageLlIv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterCommentsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentInfoCl, @NonNull ImageView commentItemAvatar,
      @NonNull CircleView commentItemAvatarCv, @NonNull TextView commentItemContent,
      @NonNull LinearLayout commentItemContentListLl, @NonNull LinearLayout commentItemLikeLl,
      @NonNull ImageView commentItemLikeLlIv, @NonNull TextView commentItemLikeLlTv,
      @NonNull TextView commentItemLocationTv, @NonNull TextView commentItemMessageLlTv,
      @NonNull TextView commentItemNickname, @NonNull TextView commentItemTime,
      @NonNull ImageView commentLocationIv, @NonNull ImageView commentMessageDeleteIv,
      @NonNull LinearLayout commentMessageLl, @NonNull ImageView commentMessageLlIv) {
    this.rootView = rootView;
    this.commentInfoCl = commentInfoCl;
    this.commentItemAvatar = commentItemAvatar;
    this.commentItemAvatarCv = commentItemAvatarCv;
    this.commentItemContent = commentItemContent;
    this.commentItemContentListLl = commentItemContentListLl;
    this.commentItemLikeLl = commentItemLikeLl;
    this.commentItemLikeLlIv = commentItemLikeLlIv;
    this.commentItemLikeLlTv = commentItemLikeLlTv;
    this.commentItemLocationTv = commentItemLocationTv;
    this.commentItemMessageLlTv = commentItemMessageLlTv;
    this.commentItemNickname = commentItemNickname;
    this.commentItemTime = commentItemTime;
    this.commentLocationIv = commentLocationIv;
    this.commentMessageDeleteIv = commentMessageDeleteIv;
    this.commentMessageLl = commentMessageLl;
    this.commentMessageLlIv = commentMessageLlIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use the root's layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static AdapterCommentsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater.inflate returns the parent rather than the
    // new view when it attaches, and bind needs the new view. Parent is still passed so that
    // layout params for root are built from it.
    View root = inflater.inflate(R.layout.adapter_comments_item_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so these views are found from the root however
      // deeply they are nested. If two views share an ID, only the one it finds first is bound.
      id = R.id.comment_info_cl;
      ConstraintLayout commentInfoCl = rootView.findViewById(id);
      if (commentInfoCl == null) {
        break missingId;
      }

      id = R.id.comment_item_avatar;
      ImageView commentItemAvatar = rootView.findViewById(id);
      if (commentItemAvatar == null) {
        break missingId;
      }

      id = R.id.comment_item_avatar_cv;
      CircleView commentItemAvatarCv = rootView.findViewById(id);
      if (commentItemAvatarCv == null) {
        break missingId;
      }

      id = R.id.comment_item_content;
      TextView commentItemContent = rootView.findViewById(id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_content_list_ll;
      LinearLayout commentItemContentListLl = rootView.findViewById(id);
      if (commentItemContentListLl == null) {
        break missingId;
      }

      id = R.id.comment_item_like_ll;
      LinearLayout commentItemLikeLl = rootView.findViewById(id);
      if (commentItemLikeLl == null) {
        break missingId;
      }

      id = R.id.comment_item_like_ll_iv;
      ImageView commentItemLikeLlIv = rootView.findViewById(id);
      if (commentItemLikeLlIv == null) {
        break missingId;
      }

      id = R.id.comment_item_like_ll_tv;
      TextView commentItemLikeLlTv = rootView.findViewById(id);
      if (commentItemLikeLlTv == null) {
        break missingId;
      }

      id = R.id.comment_item_location_tv;
      TextView commentItemLocationTv = rootView.findViewById(id);
      if (commentItemLocationTv == null) {
        break missingId;
      }

      id = R.id.comment_item_message_ll_tv;
      TextView commentItemMessageLlTv = rootView.findViewById(id);
      if (commentItemMessageLlTv == null) {
        break missingId;
      }

      id = R.id.comment_item_nickname;
      TextView commentItemNickname = rootView.findViewById(id);
      if (commentItemNickname == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      TextView commentItemTime = rootView.findViewById(id);
      if (commentItemTime == null) {
        break missingId;
      }

      id = R.id.comment_location_iv;
      ImageView commentLocationIv = rootView.findViewById(id);
      if (commentLocationIv == null) {
        break missingId;
      }

      id = R.id.comment_message_delete_iv;
      ImageView commentMessageDeleteIv = rootView.findViewById(id);
      if (commentMessageDeleteIv == null) {
        break missingId;
      }

      id = R.id.comment_message_ll;
      LinearLayout commentMessageLl = rootView.findViewById(id);
      if (commentMessageLl == null) {
        break missingId;
      }

      id = R.id.comment_message_ll_iv;
      ImageView commentMessageLlIv = rootView.findViewById(id);
      if (commentMessageLlIv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself, or a
      // ClassCastException is thrown after all sixteen lookups succeed.
      return new AdapterCommentsItemViewBinding((ConstraintLayout) rootView, commentInfoCl,
          commentItemAvatar, commentItemAvatarCv, commentItemContent, commentItemContentListLl,
          commentItemLikeLl, commentItemLikeLlIv, commentItemLikeLlTv, commentItemLocationTv,
          commentItemMessageLlTv, commentItemNickname, commentItemTime, commentLocationIv,
          commentMessageDeleteIv, commentMessageLl, commentMessageLlIv);
    }
    // Example: if only comment_item_time is missing, the eleven lookups before it pass, id stays
    // at R.id.comment_item_time, and its resource name goes into the message. The last four views
    // are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
