/*
 * Binds an evaluation screen's back area, right-hand text, two question lists, type and premature
 * labels, and a next button to the activity. Only the next button gets a listener: a debouncing
 * one that calls the activity's argument-free click. The back area and right text are bound as
 * fields only. unbind nulls the eight fields and detaches that one listener.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class Feed2EvaluationActivity_ViewBinding implements Unbinder {
  private Feed2EvaluationActivity target;

  /**
   * Private handle to the next button, kept so unbind can detach its listener after the activity's
   * field is cleared.
   */
  private View nextBtnView;

  public Feed2EvaluationActivity_ViewBinding(Feed2EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Feed2EvaluationActivity_ViewBinding(final Feed2EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.backFl = Utils.findRequiredViewAsType(source, R.id.feed2_evaluation_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.feed2_evaluation_activity_titlebarCL_rightTv, "field 'rightTv'", TextView.class);
    target.question1Rv = Utils.findRequiredViewAsType(source, R.id.question1_rv, "field 'question1Rv'", RecyclerView.class);
    target.question2Rv = Utils.findRequiredViewAsType(source, R.id.question2_rv, "field 'question2Rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'click'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because click takes no argument.
        target.click();
      }
    });
    target.firstTypeTv = Utils.findRequiredViewAsType(source, R.id.first_type_tv, "field 'firstTypeTv'", TextView.class);
    target.secondTypeTv = Utils.findRequiredViewAsType(source, R.id.second_type_tv, "field 'secondTypeTv'", TextView.class);
    target.prematureTv = Utils.findRequiredViewAsType(source, R.id.premature_tv, "field 'prematureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Feed2EvaluationActivity target = this.target;
    // Fails on a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFl = null;
    target.rightTv = null;
    target.question1Rv = null;
    target.question2Rv = null;
    target.nextBtn = null;
    target.firstTypeTv = null;
    target.secondTypeTv = null;
    target.prematureTv = null;

    // Dropping the listener releases its captured reference to the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
