/*
 * Wraps the activity_msg_reply_list layout with the same set of fields as the other message-list
 * bindings: a LinearLayout root, a status-bar layout, a back container, a RecyclerView, a title
 * TextView and a title-bar ConstraintLayout. inflate builds the tree and calls bind. bind finds
 * each child by ID and either returns a fully populated binding or throws a NullPointerException
 * that names the first missing ID.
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

public final class ActivityMsgReplyListBinding implements ViewBinding {
  /**
   * Only obtainable through getRoot. bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout msgReplyListActivityStatusBar;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityMsgReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImmersionStatusBarLayout msgReplyListActivityStatusBar,
      @NonNull FrameLayout navBack, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.msgReplyListActivityStatusBar = msgReplyListActivityStatusBar;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned View is the inflated root even when a parent
    // is passed. The addView below covers attaching.
    View root = inflater.inflate(R.layout.activity_msg_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgReplyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The statusBar ID is the only one looked up here that is specific to this layout. The other
    // four share names with other message-list bindings and are searched only within rootView.
    missingId: {
      id = R.id.msg_reply_list_activity_statusBar;
      ImmersionStatusBarLayout msgReplyListActivityStatusBar = rootView.findViewById(id);
      if (msgReplyListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMsgReplyListBinding((LinearLayout) rootView, msgReplyListActivityStatusBar,
          navBack, recyclerView, title, titleBar);
    }
    // The labelled block is left only by break, so reaching here means the lookup for id returned
    // null. Its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
