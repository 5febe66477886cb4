/*
 * Connects PersonalStarListActivity to its layout by storing the title-bar text, list, bottom bar,
 * checkbox row, checkbox and delete views on the activity. It attaches a single debounced listener
 * to the title-bar back control, which forwards to onClick. unbind() nulls those fields and
 * removes that one listener, and it throws on a second call.
 */
package com.galrilin.ofmom.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class PersonalStarListActivity_ViewBinding implements Unbinder {
  private PersonalStarListActivity target;

  /**
   * The only view given a listener; it is kept so unbind() can detach it, since the activity holds
   * no field for it.
   */
  private View personalStarListActivityBackView;

  /**
   * Looks views up from the decor view, so the content view must already be set.
   */
  public PersonalStarListActivity_ViewBinding(PersonalStarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalStarListActivity_ViewBinding(final PersonalStarListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view type does not
    // match.
    target.titleBarRightTv = Utils.findRequiredViewAsType(source, R.id.personal_star_list_activity_titlebarCL_rightTv, "field 'titleBarRightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.star_list_activity_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.star_list_activity_bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    target.checkbox_ll = Utils.findRequiredViewAsType(source, R.id.star_list_activity_bottom_layout_checkbox_ll, "field 'checkbox_ll'", LinearLayout.class);
    target.bottom_checkbox = Utils.findRequiredViewAsType(source, R.id.star_list_activity_bottom_layout_checkbox, "field 'bottom_checkbox'", CheckBox.class);
    target.bottom_delete = Utils.findRequiredViewAsType(source, R.id.star_list_activity_bottom_layout_delete, "field 'bottom_delete'", TextView.class);
    // The back control is bound only to onClick, and onClick receives this view as its argument.
    view = Utils.findRequiredView(source, R.id.personal_star_list_activity_titlebarCL_back, "method 'onClick'");
    personalStarListActivityBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the six fields and then removes the back listener, which held a reference to the
   * activity.
   */
  @Override
  public void unbind() {
    PersonalStarListActivity target = this.target;
    // Throws if bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarRightTv = null;
    target.recyclerView = null;
    target.bottomLayout = null;
    target.checkbox_ll = null;
    target.bottom_checkbox = null;
    target.bottom_delete = null;

    personalStarListActivityBackView.setOnClickListener(null);
    personalStarListActivityBackView = null;
  }
}
