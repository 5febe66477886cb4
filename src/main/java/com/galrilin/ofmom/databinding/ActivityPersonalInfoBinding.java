/*
 * Wraps one inflated activity_personal_info layout whose root is a LinearLayout, holding typed
 * references to its required child views, including a logout Button and a FrameLayout named
 * navBack. inflate creates the tree, bind checks each id in a fixed order and throws on the first
 * one absent, and only a full set reaches the private constructor. Ids such as arrow_1 and
 * nickname_tv are also resolved by the personal-center binding. Each bind searches only beneath
 * its own root, so the same id number never crosses between the two trees.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ConstraintLayout locationBtn;

  /**
   * Declared as Button, so the view with id logout_btn must be a Button or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final FrameLayout navBack;

  @NonNull
  public final ConstraintLayout nicknameBtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImmersionStatusBarLayout personalInfoActivityStatusBar;

  @NonNull
  public final ConstraintLayout personalInfoActivityTitlebarCL;

  @NonNull
  public final ConstraintLayout portraitBtn;

  @NonNull
  public final ImageView portraitIv;

  @NonNull
  public final TextView userId;

  /**
   * Private and called only from bind. The four ImageView parameters arrow1 to arrow4 sit in a
   * row, so the argument order in bind must match this list, or the arrows are wired to the wrong
   * fields without a compile error.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull ConstraintLayout locationBtn, @NonNull Button logoutBtn,
      @NonNull FrameLayout navBack, @NonNull ConstraintLayout nicknameBtn,
      @NonNull TextView nicknameTv, @NonNull ImmersionStatusBarLayout personalInfoActivityStatusBar,
      @NonNull ConstraintLayout personalInfoActivityTitlebarCL,
      @NonNull ConstraintLayout portraitBtn, @NonNull ImageView portraitIv,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.locationBtn = locationBtn;
    this.logoutBtn = logoutBtn;
    this.navBack = navBack;
    this.nicknameBtn = nicknameBtn;
    this.nicknameTv = nicknameTv;
    this.personalInfoActivityStatusBar = personalInfoActivityStatusBar;
    this.personalInfoActivityTitlebarCL = personalInfoActivityTitlebarCL;
    this.portraitBtn = portraitBtn;
    this.portraitIv = portraitIv;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, so callers get the tree's outer view without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. The inflate call itself never
   * attaches, so bind always sees the layout's LinearLayout root rather than the parent.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the exception comes after the root was already added to parent, which
    // leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run from area_tv to user_id; with several ids absent, only the first in this order
    // is reported.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.location_btn;
      ConstraintLayout locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FrameLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nickname_btn;
      ConstraintLayout nicknameBtn = rootView.findViewById(id);
      if (nicknameBtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.personal_info_activity_statusBar;
      ImmersionStatusBarLayout personalInfoActivityStatusBar = rootView.findViewById(id);
      if (personalInfoActivityStatusBar == null) {
        break missingId;
      }

      id = R.id.personal_info_activity_titlebarCL;
      ConstraintLayout personalInfoActivityTitlebarCL = rootView.findViewById(id);
      if (personalInfoActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.portrait_btn;
      ConstraintLayout portraitBtn = rootView.findViewById(id);
      if (portraitBtn == null) {
        break missingId;
      }

      id = R.id.portrait_iv;
      ImageView portraitIv = rootView.findViewById(id);
      if (portraitIv == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      return new ActivityPersonalInfoBinding((LinearLayout) rootView, areaTv, arrow1, arrow2,
          arrow3, arrow4, locationBtn, logoutBtn, navBack, nicknameBtn, nicknameTv,
          personalInfoActivityStatusBar, personalInfoActivityTitlebarCL, portraitBtn, portraitIv,
          userId);
    }
    // Example: if every lookup through nickname_tv succeeds but personal_info_activity_statusBar
    // is absent, id still holds that id and the message ends with
    // id/personal_info_activity_statusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
