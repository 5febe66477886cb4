/*
 * Wraps the view_horizontal_wheelview layout, whose root is a RoundRectView from the shapeofview
 * library holding a finish Button and the app's WheelView. The two factory paths differ only in
 * who inflates the view. Both go through bind, which makes sure both children exist before a
 * binding is returned.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.wheelview.WheelView;

public final class ViewHorizontalWheelviewBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final WheelView horizontalWheelView;

  private ViewHorizontalWheelviewBinding(@NonNull RoundRectView rootView,
      @NonNull Button finishBtn, @NonNull WheelView horizontalWheelView) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.horizontalWheelView = horizontalWheelView;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attachment is a separate addView step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_horizontal_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalWheelviewBinding bind(@NonNull View rootView) {
    int id;
    // Checks finish_btn, then horizontal_wheel_view; whichever is missing first is the ID left in
    // id when the block is exited.
    missingId: {
      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.horizontal_wheel_view;
      WheelView horizontalWheelView = rootView.findViewById(id);
      if (horizontalWheelView == null) {
        break missingId;
      }

      // The root must itself be a RoundRectView; any other root type throws ClassCastException
      // here.
      return new ViewHorizontalWheelviewBinding((RoundRectView) rootView, finishBtn,
          horizontalWheelView);
    }
    // Resource name of the missing child, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
