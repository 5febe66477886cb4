/*
 * Binds a text field and two buttons to the activity and routes each button to its own
 * argument-free handler: the first to click, the delete button to click1. The constructor keeps
 * private handles to both buttons. unbind uses them to detach the debouncing listeners after
 * nulling the activity's three fields.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View bindCellphoneBtnView;

  private View deleteBtnView;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumberEdt = Utils.findRequiredViewAsType(source, R.id.phone_number_edt, "field 'phoneNumberEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_cellphone_btn, "field 'bindCellphoneBtn' and method 'click'");
    target.bindCellphoneBtn = Utils.castView(view, R.id.bind_cellphone_btn, "field 'bindCellphoneBtn'", Button.class);
    bindCellphoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'click1'");
    // The delete view must be an ImageView; castView throws otherwise, naming the field in its
    // message.
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Neither handler receives the view, so each button needs its own method.
        target.click1();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEdt = null;
    target.bindCellphoneBtn = null;
    target.deleteBtn = null;

    // Removing each listener releases its captured activity reference before the handle is
    // dropped.
    bindCellphoneBtnView.setOnClickListener(null);
    bindCellphoneBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
