/*
 * Gives typed access to the views of the activity_support_replyed layout: a ConstraintLayout root
 * plus a back FrameLayout, a RecyclerView, an ImmersionStatusBarLayout, a title TextView and a
 * title ConstraintLayout. Either inflate overload builds the view tree and passes its root to
 * bind. Bind can also be called on a tree inflated elsewhere. It checks every required id before
 * the private constructor runs, so any instance holds five non-null children, each set once in a
 * final field.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivitySupportReplyedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activitySupportReplyedBackfl;

  @NonNull
  public final RecyclerView activitySupportReplyedRv;

  @NonNull
  public final ImmersionStatusBarLayout activitySupportReplyedStatusbar;

  @NonNull
  public final TextView activitySupportReplyedTitle;

  @NonNull
  public final ConstraintLayout activitySupportReplyedTitleCl;

  private ActivitySupportReplyedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activitySupportReplyedBackfl,
      @NonNull RecyclerView activitySupportReplyedRv,
      @NonNull ImmersionStatusBarLayout activitySupportReplyedStatusbar,
      @NonNull TextView activitySupportReplyedTitle,
      @NonNull ConstraintLayout activitySupportReplyedTitleCl) {
    this.rootView = rootView;
    this.activitySupportReplyedBackfl = activitySupportReplyedBackfl;
    this.activitySupportReplyedRv = activitySupportReplyedRv;
    this.activitySupportReplyedStatusbar = activitySupportReplyedStatusbar;
    this.activitySupportReplyedTitle = activitySupportReplyedTitle;
    this.activitySupportReplyedTitleCl = activitySupportReplyedTitleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportReplyedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false, so the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportReplyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters and inflate returns
    // the layout's own root. When attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_support_replyed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportReplyedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first missing view, and no later id is searched.
    missingId: {
      id = R.id.activity_support_replyed_backfl;
      FrameLayout activitySupportReplyedBackfl = rootView.findViewById(id);
      if (activitySupportReplyedBackfl == null) {
        break missingId;
      }

      id = R.id.activity_support_replyed_rv;
      RecyclerView activitySupportReplyedRv = rootView.findViewById(id);
      if (activitySupportReplyedRv == null) {
        break missingId;
      }

      id = R.id.activity_support_replyed_statusbar;
      ImmersionStatusBarLayout activitySupportReplyedStatusbar = rootView.findViewById(id);
      if (activitySupportReplyedStatusbar == null) {
        break missingId;
      }

      id = R.id.activity_support_replyed_title;
      TextView activitySupportReplyedTitle = rootView.findViewById(id);
      if (activitySupportReplyedTitle == null) {
        break missingId;
      }

      id = R.id.activity_support_replyed_title_cl;
      ConstraintLayout activitySupportReplyedTitleCl = rootView.findViewById(id);
      if (activitySupportReplyedTitleCl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivitySupportReplyedBinding((ConstraintLayout) rootView,
          activitySupportReplyedBackfl, activitySupportReplyedRv, activitySupportReplyedStatusbar,
          activitySupportReplyedTitle, activitySupportReplyedTitleCl);
    }
    // If only the RecyclerView is missing, id is R.id.activity_support_replyed_rv here. The
    // exception message then ends with id/activity_support_replyed_rv, prefixed by the resource
    // package name that getResourceName includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
