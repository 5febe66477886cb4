package com.galrilin.ofmom.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

/**
 * Binds the views of fragment_hot_topic onto HomeNewsFragment's @BindView fields (what
 * ButterKnife.bind(this, view) looks up). unbind() clears them and may be called once.
 */
public final class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pic_desc = Utils.findRequiredViewAsType(source, R.id.pic_down_desc, "field 'pic_desc'", TextView.class);
    target.headPicImg = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'headPicImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pic_desc = null;
    target.headPicImg = null;
  }
}
