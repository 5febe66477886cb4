/*
 * Wraps the activity_msg_secondary_list layout and gives typed access to its LinearLayout root and
 * five children: a status-bar layout, a back container, a RecyclerView, a title TextView and a
 * title-bar ConstraintLayout. inflate creates the tree without attaching it, attaches it itself if
 * asked, then calls bind. bind checks the children in field order and throws for the first ID it
 * cannot find.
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

public final class ActivityMsgSecondaryListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout msgSecondaryListActivityStatusBar;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityMsgSecondaryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImmersionStatusBarLayout msgSecondaryListActivityStatusBar,
      @NonNull FrameLayout navBack, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.msgSecondaryListActivityStatusBar = msgSecondaryListActivityStatusBar;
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
  public static ActivityMsgSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_secondary_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. It is marked Nullable only for the case where
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSecondaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups decides what a failure reports. With both title and title_bar
    // missing, the exception names title, since its check breaks out first.
    missingId: {
      id = R.id.msg_secondary_list_activity_statusBar;
      ImmersionStatusBarLayout msgSecondaryListActivityStatusBar = rootView.findViewById(id);
      if (msgSecondaryListActivityStatusBar == null) {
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

      // Built only after all five lookups have returned non-null views.
      return new ActivityMsgSecondaryListBinding((LinearLayout) rootView,
          msgSecondaryListActivityStatusBar, navBack, recyclerView, title, titleBar);
    }
    // getResourceName maps the failing id to its package:id/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
