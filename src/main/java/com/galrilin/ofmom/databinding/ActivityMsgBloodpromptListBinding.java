/*
 * Wraps the activity_msg_bloodprompt_list layout and exposes its LinearLayout root together with a
 * status-bar layout, a back container, a RecyclerView, a title TextView and a title-bar
 * ConstraintLayout. inflate produces the view tree and delegates to bind. bind resolves the five
 * IDs in order and throws on the first absent one, so a returned binding always has every field
 * set.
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

public final class ActivityMsgBloodpromptListBinding implements ViewBinding {
  /**
   * Set from the cast in bind and handed out by getRoot. A root that is not a LinearLayout fails
   * that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImmersionStatusBarLayout msgBloodpromptListActivityStatusBar;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityMsgBloodpromptListBinding(@NonNull LinearLayout rootView,
      @NonNull ImmersionStatusBarLayout msgBloodpromptListActivityStatusBar,
      @NonNull FrameLayout navBack, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.msgBloodpromptListActivityStatusBar = msgBloodpromptListActivityStatusBar;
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
  public static ActivityMsgBloodpromptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBloodpromptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root. The branch below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_msg_bloodprompt_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBloodpromptListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.msg_bloodprompt_list_activity_statusBar;
      ImmersionStatusBarLayout msgBloodpromptListActivityStatusBar = rootView.findViewById(id);
      if (msgBloodpromptListActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.nav_back;
      // Lookups are scoped to rootView's subtree. The nav_back, recycler_view, title and title_bar
      // IDs are also looked up by other bindings, but here they resolve only inside this layout.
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

      return new ActivityMsgBloodpromptListBinding((LinearLayout) rootView,
          msgBloodpromptListActivityStatusBar, navBack, recyclerView, title, titleBar);
    }
    // If, say, recycler_view is absent, id equals R.id.recycler_view when the break lands here,
    // and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
