/*
 * Stores the feed record tab screen's back button, right title text, MagicIndicator and ViewPager
 * in the activity's fields, and clears them on unbind. No listeners are attached, so this binding
 * handles neither clicks nor page changes.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ChildFeedRecordTabActivity_ViewBinding implements Unbinder {
  private ChildFeedRecordTabActivity target;

  public ChildFeedRecordTabActivity_ViewBinding(ChildFeedRecordTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildFeedRecordTabActivity_ViewBinding(ChildFeedRecordTabActivity target, View source) {
    this.target = target;

    // Each lookup fails fast with IllegalStateException naming the field if the id is missing or
    // the view is of another type.
    target.backFL = Utils.findRequiredViewAsType(source, R.id.childfeed_record_tab_activity_titlebarCL_back, "field 'backFL'", FrameLayout.class);
    target.titleBarRightTv = Utils.findRequiredViewAsType(source, R.id.childfeed_record_tab_activity_titlebarCL_rightTv, "field 'titleBarRightTv'", TextView.class);
    target.statusIndicator = Utils.findRequiredViewAsType(source, R.id.childfeed_record_tab_activity_status_indicator, "field 'statusIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.childfeed_record_tab_activity_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    ChildFeedRecordTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFL = null;
    target.titleBarRightTv = null;
    target.statusIndicator = null;
    target.viewPager = null;
  }
}
