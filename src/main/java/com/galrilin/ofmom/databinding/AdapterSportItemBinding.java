/*
 * Binds a sport row whose ConstraintLayout root holds a duration text, an image button and a
 * sport-name text. It serves standalone and as the content nested in AdapterSportItemSwipeBinding,
 * whose bind calls this one on a child view. bind looks each child up once and throws on the first
 * one absent.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * A view binding class for the layout file {@code R.layout.adapter_sport_item}.
 */
public final class AdapterSportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageButton imageBtn;

  @NonNull
  public final TextView sportNameTv;

  private AdapterSportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTv, @NonNull ImageButton imageBtn, @NonNull TextView sportNameTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.imageBtn = imageBtn;
    this.sportNameTv = sportNameTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order duration_tv, image_btn, sport_name_tv: a row lacking both image_btn
      // and sport_name_tv reports only image_btn.
      TextView durationTv = (TextView) rootView.findViewById(R.id.duration_tv);
      if (durationTv == null) {
        id = R.id.duration_tv;
        break missingId;
      }

      ImageButton imageBtn = (ImageButton) rootView.findViewById(R.id.image_btn);
      if (imageBtn == null) {
        id = R.id.image_btn;
        break missingId;
      }

      TextView sportNameTv = (TextView) rootView.findViewById(R.id.sport_name_tv);
      if (sportNameTv == null) {
        id = R.id.sport_name_tv;
        break missingId;
      }

      // The root cast comes after all three lookups succeed, so a wrong root type with every child
      // present fails with ClassCastException.
      return new AdapterSportItemBinding((ConstraintLayout) rootView, durationTv, imageBtn,
          sportNameTv);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
