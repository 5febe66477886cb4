/*
 * Wraps one inflated layout and keeps typed references to seven of its child views plus the root,
 * so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * resource and hand the resulting root to bind. bind can also be called on its own when a root
 * view already exists. It looks up each child by id in a fixed order and builds an instance only
 * when every lookup returns a view; otherwise it throws, naming the first id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class ActivityBloodPromptDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands it back so a caller can place
   * the whole layout on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView activityBloodpromptDetailCardview;

  @NonNull
  public final ImageView activityBloodpromptDetailCardviewIv;

  @NonNull
  public final ImmersionStatusBarLayout activityBloodpromptDetailStatusBar;

  @NonNull
  public final FrameLayout activityBloodpromptDetailTitleBack;

  @NonNull
  public final LinearLayout activityBloodpromptDetailTitleBackLl;

  @NonNull
  public final TextView activityBloodpromptDetailToptv;

  @NonNull
  public final QMUIWebView activityBloodpromptDetailWb;

  /**
   * Private, so instances come only from bind, which calls it after every lookup succeeded; that
   * is why each field can be final and non-null.
   */
  private ActivityBloodPromptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activityBloodpromptDetailCardview,
      @NonNull ImageView activityBloodpromptDetailCardviewIv,
      @NonNull ImmersionStatusBarLayout activityBloodpromptDetailStatusBar,
      @NonNull FrameLayout activityBloodpromptDetailTitleBack,
      @NonNull LinearLayout activityBloodpromptDetailTitleBackLl,
      @NonNull TextView activityBloodpromptDetailToptv,
      @NonNull QMUIWebView activityBloodpromptDetailWb) {
    this.rootView = rootView;
    this.activityBloodpromptDetailCardview = activityBloodpromptDetailCardview;
    this.activityBloodpromptDetailCardviewIv = activityBloodpromptDetailCardviewIv;
    this.activityBloodpromptDetailStatusBar = activityBloodpromptDetailStatusBar;
    this.activityBloodpromptDetailTitleBack = activityBloodpromptDetailTitleBack;
    this.activityBloodpromptDetailTitleBackLl = activityBloodpromptDetailTitleBackLl;
    this.activityBloodpromptDetailToptv = activityBloodpromptDetailToptv;
    this.activityBloodpromptDetailWb = activityBloodpromptDetailWb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPromptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // parent and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPromptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent without adding it. The return value is then the layout root itself,
    // not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_blood_prompt_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPromptDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one here is
      // reported.
      id = R.id.activity_bloodprompt_detail_cardview;
      CardView activityBloodpromptDetailCardview = rootView.findViewById(id);
      if (activityBloodpromptDetailCardview == null) {
        break missingId;
      }

      id = R.id.activity_bloodprompt_detail_cardview_iv;
      ImageView activityBloodpromptDetailCardviewIv = rootView.findViewById(id);
      if (activityBloodpromptDetailCardviewIv == null) {
        break missingId;
      }

      id = R.id.activity_bloodprompt_detail_statusBar;
      ImmersionStatusBarLayout activityBloodpromptDetailStatusBar = rootView.findViewById(id);
      if (activityBloodpromptDetailStatusBar == null) {
        break missingId;
      }

      id = R.id.activity_bloodprompt_detail_titleBack;
      FrameLayout activityBloodpromptDetailTitleBack = rootView.findViewById(id);
      if (activityBloodpromptDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.activity_bloodprompt_detail_titleBack_ll;
      LinearLayout activityBloodpromptDetailTitleBackLl = rootView.findViewById(id);
      if (activityBloodpromptDetailTitleBackLl == null) {
        break missingId;
      }

      id = R.id.activity_bloodprompt_detail_toptv;
      TextView activityBloodpromptDetailToptv = rootView.findViewById(id);
      if (activityBloodpromptDetailToptv == null) {
        break missingId;
      }

      id = R.id.activity_bloodprompt_detail_wb;
      QMUIWebView activityBloodpromptDetailWb = rootView.findViewById(id);
      if (activityBloodpromptDetailWb == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root type fails on this cast with
      // a ClassCastException even after all children were found.
      return new ActivityBloodPromptDetailBinding((ConstraintLayout) rootView,
          activityBloodpromptDetailCardview, activityBloodpromptDetailCardviewIv,
          activityBloodpromptDetailStatusBar, activityBloodpromptDetailTitleBack,
          activityBloodpromptDetailTitleBackLl, activityBloodpromptDetailToptv,
          activityBloodpromptDetailWb);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // package:id/activity_bloodprompt_detail_wb rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
