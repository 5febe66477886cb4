/*
 * Binds a list-item layout with two TextViews, an ImageView and a rounded-rectangle container,
 * each required. inflate creates the item view, and bind finds the four children by ID in order,
 * then constructs the binding. The first child that is absent ends binding with a
 * NullPointerException naming its ID, and a root that is not a ConstraintLayout fails the final
 * cast.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public final class ItemDiabetesRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rrvIcon;

  /**
   * This has its own ID, separate from rrvIcon, so both the ImageView and this container must
   * exist in the layout.
   */
  @NonNull
  public final RoundRectView rrvIconRrv;

  @NonNull
  public final TextView timeTv;

  private ItemDiabetesRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView rrvIcon, @NonNull RoundRectView rrvIconRrv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.rrvIcon = rrvIcon;
    this.rrvIconRrv = rrvIconRrv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiabetesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiabetesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, and attaching is left to the
    // optional step below.
    View root = inflater.inflate(R.layout.item_diabetes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiabetesRecordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Checks run in the order name_tv, rrv_icon, rrv_icon_rrv, time_tv. id keeps the last one
    // tried, which is the one reported if missing.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rrv_icon;
      ImageView rrvIcon = rootView.findViewById(id);
      if (rrvIcon == null) {
        break missingId;
      }

      id = R.id.rrv_icon_rrv;
      RoundRectView rrvIconRrv = rootView.findViewById(id);
      if (rrvIconRrv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This is reached only when all four children were found. The root is then cast for the root
      // field.
      return new ItemDiabetesRecordBinding((ConstraintLayout) rootView, nameTv, rrvIcon,
          rrvIconRrv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
