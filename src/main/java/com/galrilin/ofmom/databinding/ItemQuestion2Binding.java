/*
 * Binds a question row laid out in a RelativeLayout with three required TextViews. inflate creates
 * the row, then bind finds each TextView by ID and passes them to the private constructor. If any
 * TextView is missing, bind throws a NullPointerException naming the first absent ID, so a
 * returned binding always has all three fields set.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ItemQuestion2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no1Tv;

  @NonNull
  public final TextView question1Tv;

  @NonNull
  public final TextView yes1Tv;

  private ItemQuestion2Binding(@NonNull RelativeLayout rootView, @NonNull TextView no1Tv,
      @NonNull TextView question1Tv, @NonNull TextView yes1Tv) {
    this.rootView = rootView;
    this.no1Tv = no1Tv;
    this.question1Tv = question1Tv;
    this.yes1Tv = yes1Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, not the parent. The parent only
    // supplies layout params unless attachToParent adds the row below.
    View root = inflater.inflate(R.layout.item_question2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestion2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The lookup order is no1_tv, question1_tv, yes1_tv. Since id keeps the last one tried, a
    // missing no1_tv is reported even if the other two are also absent.
    missingId: {
      id = R.id.no1_tv;
      TextView no1Tv = rootView.findViewById(id);
      if (no1Tv == null) {
        break missingId;
      }

      id = R.id.question1_tv;
      TextView question1Tv = rootView.findViewById(id);
      if (question1Tv == null) {
        break missingId;
      }

      id = R.id.yes1_tv;
      TextView yes1Tv = rootView.findViewById(id);
      if (yes1Tv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the row root is not a RelativeLayout.
      return new ItemQuestion2Binding((RelativeLayout) rootView, no1Tv, question1Tv, yes1Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
