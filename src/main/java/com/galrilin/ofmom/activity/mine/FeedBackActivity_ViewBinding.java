/*
 * Binds a feedback screen's text field and wires its submit button to the activity's click method,
 * then undoes both on unbind.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View submitBtnView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.feedEt = Utils.findRequiredViewAsType(source, R.id.feed_back_et, "field 'feedEt'", EditText.class);
    // The submit button has no field on the activity and only this binding holds it, so unbind
    // depends on this handle to remove its listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedEt = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
