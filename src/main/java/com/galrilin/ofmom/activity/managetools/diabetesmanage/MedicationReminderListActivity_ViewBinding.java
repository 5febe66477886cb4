/*
 * Binds the reminder list and the save button of MedicationReminderListActivity, sends save clicks
 * to click1 through a debounced listener, and undoes both in unbind. The save view is kept in
 * view7f090621 so that unbind can remove its listener, and a missing or mistyped view throws
 * during construction. unbind may run once only.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class MedicationReminderListActivity_ViewBinding implements Unbinder {
  private MedicationReminderListActivity target;

  private View view7f090621;

  public MedicationReminderListActivity_ViewBinding(MedicationReminderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicationReminderListActivity_ViewBinding(final MedicationReminderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.reminderRecyclerView = Utils.findRequiredViewAsType(source, R.id.reminder_recycler_view, "field 'reminderRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'click1'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view7f090621 = view;
    // click1 takes no argument, so the clicked view is not passed on; rapid repeat taps are
    // suppressed by the debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click1();
      }
    });
  }

  @Override
  public void unbind() {
    MedicationReminderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reminderRecyclerView = null;
    target.saveBtn = null;

    // The listener is removed before the reference is dropped, so the button no longer holds a
    // listener that captures the activity.
    view7f090621.setOnClickListener(null);
    view7f090621 = null;
  }
}
