/*
 * Finds three views by id in the inflated layout and assigns them, cast to their types, to the
 * fragment's fields. unbind sets those fields back to null. The binding holds the fragment only
 * from construction until unbind.
 */
package com.galrilin.ofmom.activity.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of fragment_new_hot_topic onto NewHomeNewsFragment's @BindView fields (what
 * ButterKnife.bind(this, view) looks up). unbind() clears them and may be called once.
 */
public final class NewHomeNewsFragment_ViewBinding implements Unbinder {
  private NewHomeNewsFragment target;

  public NewHomeNewsFragment_ViewBinding(NewHomeNewsFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, and the description
    // string names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_fragment_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.classicHeader = Utils.findRequiredViewAsType(source, R.id.homepage_fragment_classic_header, "field 'classicHeader'", ClassicsHeader.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homepage_fragment_classic_swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewHomeNewsFragment target = this.target;
    // The target is nulled on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.classicHeader = null;
    target.swipeRefreshLayout = null;
  }
}
