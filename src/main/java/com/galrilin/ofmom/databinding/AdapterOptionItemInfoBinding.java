/*
 * Gives typed access to the five child views of an option-info row whose root is a
 * ConstraintLayout: a delete image button, an icon, a RoundRectView, and a label and value text
 * pair. Both inflate overloads route through bind, which either finds every child or throws, so no
 * field of a returned binding is null.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

/**
 * A view binding class for the layout file {@code R.layout.adapter_option_item_info}.
 */
public final class AdapterOptionItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageView dietIcon;

  @NonNull
  public final RoundRectView dietIconRrv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private AdapterOptionItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteBtn, @NonNull ImageView dietIcon,
      @NonNull RoundRectView dietIconRrv, @NonNull TextView labelTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.dietIcon = dietIcon;
    this.dietIconRrv = dietIconRrv;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOptionItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOptionItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_option_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOptionItemInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: a layout lacking both diet_icon
      // and label_tv raises an exception naming only diet_icon, and label_tv is never searched.
      ImageButton deleteBtn = (ImageButton) rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        id = R.id.delete_btn;
        break missingId;
      }

      ImageView dietIcon = (ImageView) rootView.findViewById(R.id.diet_icon);
      if (dietIcon == null) {
        id = R.id.diet_icon;
        break missingId;
      }

      RoundRectView dietIconRrv = (RoundRectView) rootView.findViewById(R.id.diet_icon_rrv);
      if (dietIconRrv == null) {
        id = R.id.diet_icon_rrv;
        break missingId;
      }

      TextView labelTv = (TextView) rootView.findViewById(R.id.label_tv);
      if (labelTv == null) {
        id = R.id.label_tv;
        break missingId;
      }

      TextView valueTv = (TextView) rootView.findViewById(R.id.value_tv);
      if (valueTv == null) {
        id = R.id.value_tv;
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root with all
      // five children present fails with ClassCastException rather than the missing-view
      // exception.
      return new AdapterOptionItemInfoBinding((ConstraintLayout) rootView, deleteBtn, dietIcon,
          dietIconRrv, labelTv, valueTv);
    }
    // Turns the stored numeric id into its resource name so the message reads as the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
