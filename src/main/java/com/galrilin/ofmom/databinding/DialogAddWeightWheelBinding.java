/*
 * Binds dialog_add_weight_wheel, a layout with two WheelView pickers from the contrarywind wheel
 * library inside a LinearLayout, plus add and quit controls. inflate builds the tree and bind
 * resolves the five ids in order. A binding is returned only if all of them exist; otherwise a
 * NullPointerException names the first one missing.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.galrilin.ofmom.R;

public final class DialogAddWeightWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addBtn;

  /**
   * First of the two wheel pickers; the binding only exposes it and sets no items or listeners of
   * its own.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView quitTv;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private DialogAddWeightWheelBinding(@NonNull FrameLayout rootView, @NonNull Button addBtn,
      @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull LinearLayout optionspicker, @NonNull TextView quitTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.options1 = options1;
    this.options2 = options2;
    this.optionspicker = optionspicker;
    this.quitTv = quitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWeightWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWeightWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it; addView then attaches it only on
    // request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_add_weight_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWeightWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break here skips the constructor call and leaves id at the failed lookup. Example: if
    // options2 is absent, optionspicker and quit_tv are never searched and the message names
    // options2.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = rootView.findViewById(id);
      if (quitTv == null) {
        break missingId;
      }

      // The root has to be a FrameLayout; any other class throws ClassCastException at this cast.
      return new DialogAddWeightWheelBinding((FrameLayout) rootView, addBtn, options1, options2,
          optionspicker, quitTv);
    }
    // Yields a name such as "com.galrilin.ofmom:id/options2" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
