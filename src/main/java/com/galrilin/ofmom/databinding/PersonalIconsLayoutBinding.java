/*
 * Binds a ConstraintLayout-rooted layout with four numbered sets of an ImageView, a LinearLayout
 * and a TextView: twelve required views in all. inflate creates the view tree and passes its root
 * to bind. bind checks the twelve ids grouped by type, not by number: the four icons, then the
 * four LinearLayouts, then the four TextViews. The first null stops the checks and throws with
 * that id's resource name; otherwise the private constructor stores all twelve in final fields.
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

import com.galrilin.ofmom.R;

public final class PersonalIconsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field comes from the id with the same digit, for example personalIconsIcon2 from
   * R.id.personal_icons_icon2.
   */
  @NonNull
  public final ImageView personalIconsIcon1;

  @NonNull
  public final ImageView personalIconsIcon2;

  @NonNull
  public final ImageView personalIconsIcon3;

  @NonNull
  public final ImageView personalIconsIcon4;

  @NonNull
  public final LinearLayout personalIconsL1;

  @NonNull
  public final LinearLayout personalIconsL2;

  @NonNull
  public final LinearLayout personalIconsL3;

  @NonNull
  public final LinearLayout personalIconsL4;

  @NonNull
  public final TextView personalIconsTv1;

  @NonNull
  public final TextView personalIconsTv2;

  @NonNull
  public final TextView personalIconsTv3;

  @NonNull
  public final TextView personalIconsTv4;

  /**
   * The parameter order matches the argument order in bind. Swapping two same-typed arguments
   * would still compile but store views under the wrong fields.
   */
  private PersonalIconsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personalIconsIcon1, @NonNull ImageView personalIconsIcon2,
      @NonNull ImageView personalIconsIcon3, @NonNull ImageView personalIconsIcon4,
      @NonNull LinearLayout personalIconsL1, @NonNull LinearLayout personalIconsL2,
      @NonNull LinearLayout personalIconsL3, @NonNull LinearLayout personalIconsL4,
      @NonNull TextView personalIconsTv1, @NonNull TextView personalIconsTv2,
      @NonNull TextView personalIconsTv3, @NonNull TextView personalIconsTv4) {
    this.rootView = rootView;
    this.personalIconsIcon1 = personalIconsIcon1;
    this.personalIconsIcon2 = personalIconsIcon2;
    this.personalIconsIcon3 = personalIconsIcon3;
    this.personalIconsIcon4 = personalIconsIcon4;
    this.personalIconsL1 = personalIconsL1;
    this.personalIconsL2 = personalIconsL2;
    this.personalIconsL3 = personalIconsL3;
    this.personalIconsL4 = personalIconsL4;
    this.personalIconsTv1 = personalIconsTv1;
    this.personalIconsTv2 = personalIconsTv2;
    this.personalIconsTv3 = personalIconsTv3;
    this.personalIconsTv4 = personalIconsTv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static PersonalIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalIconsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root itself goes to bind.
    View root = inflater.inflate(R.layout.personal_icons_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalIconsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks from this block to the throw, with id still holding that id.
    missingId: {
      // Example: if icon3 and tv1 are both missing, icon3 is checked first, so the message names
      // personal_icons_icon3.
      id = R.id.personal_icons_icon1;
      ImageView personalIconsIcon1 = rootView.findViewById(id);
      if (personalIconsIcon1 == null) {
        break missingId;
      }

      id = R.id.personal_icons_icon2;
      ImageView personalIconsIcon2 = rootView.findViewById(id);
      if (personalIconsIcon2 == null) {
        break missingId;
      }

      id = R.id.personal_icons_icon3;
      ImageView personalIconsIcon3 = rootView.findViewById(id);
      if (personalIconsIcon3 == null) {
        break missingId;
      }

      id = R.id.personal_icons_icon4;
      ImageView personalIconsIcon4 = rootView.findViewById(id);
      if (personalIconsIcon4 == null) {
        break missingId;
      }

      // The LinearLayouts are checked only after all four icons have been found.
      id = R.id.personal_icons_l1;
      LinearLayout personalIconsL1 = rootView.findViewById(id);
      if (personalIconsL1 == null) {
        break missingId;
      }

      id = R.id.personal_icons_l2;
      LinearLayout personalIconsL2 = rootView.findViewById(id);
      if (personalIconsL2 == null) {
        break missingId;
      }

      id = R.id.personal_icons_l3;
      LinearLayout personalIconsL3 = rootView.findViewById(id);
      if (personalIconsL3 == null) {
        break missingId;
      }

      id = R.id.personal_icons_l4;
      LinearLayout personalIconsL4 = rootView.findViewById(id);
      if (personalIconsL4 == null) {
        break missingId;
      }

      id = R.id.personal_icons_tv1;
      TextView personalIconsTv1 = rootView.findViewById(id);
      if (personalIconsTv1 == null) {
        break missingId;
      }

      id = R.id.personal_icons_tv2;
      TextView personalIconsTv2 = rootView.findViewById(id);
      if (personalIconsTv2 == null) {
        break missingId;
      }

      id = R.id.personal_icons_tv3;
      TextView personalIconsTv3 = rootView.findViewById(id);
      if (personalIconsTv3 == null) {
        break missingId;
      }

      id = R.id.personal_icons_tv4;
      TextView personalIconsTv4 = rootView.findViewById(id);
      if (personalIconsTv4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails with
      // ClassCastException after all twelve lookups.
      return new PersonalIconsLayoutBinding((ConstraintLayout) rootView, personalIconsIcon1,
          personalIconsIcon2, personalIconsIcon3, personalIconsIcon4, personalIconsL1,
          personalIconsL2, personalIconsL3, personalIconsL4, personalIconsTv1, personalIconsTv2,
          personalIconsTv3, personalIconsTv4);
    }
    // Builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
