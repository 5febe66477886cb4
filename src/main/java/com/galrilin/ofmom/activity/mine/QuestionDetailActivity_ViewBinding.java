/*
 * Connects QuestionDetailActivity to its layout: it stores the title and description text views on
 * the activity and gives the back, ok and no controls debounced listeners. All three listeners
 * forward to the activity's single onClick. unbind() clears the two fields and detaches the three
 * listeners, and it throws if called again.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * These three fields hold views the activity never stores itself, so they are the only route for
   * removing their listeners.
   */
  private View questionDetailActivityBackFlView;

  private View questionDetailActivityOkView;

  private View questionDetailActivityNoView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set.
   */
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.question_detail_activity_content_title, "field 'titleTv'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.question_detail_activity_content_desc, "field 'desc'", TextView.class);
    // Back, ok and no all call onClick, so onClick must tell them apart by the id of the view it
    // is passed.
    view = Utils.findRequiredView(source, R.id.question_detail_activity_backFl, "method 'onClick'");
    questionDetailActivityBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_detail_activity_ok, "method 'onClick'");
    questionDetailActivityOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_detail_activity_no, "method 'onClick'");
    questionDetailActivityNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target first, so a repeated call throws, then releases the fields and listeners.
   */
  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.desc = null;

    questionDetailActivityBackFlView.setOnClickListener(null);
    questionDetailActivityBackFlView = null;
    questionDetailActivityOkView.setOnClickListener(null);
    questionDetailActivityOkView = null;
    questionDetailActivityNoView.setOnClickListener(null);
    questionDetailActivityNoView = null;
  }
}
