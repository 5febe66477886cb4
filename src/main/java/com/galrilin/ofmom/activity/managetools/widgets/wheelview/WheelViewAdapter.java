/*
 * Supplies a RecyclerView with blank, fixed-size rows: the wrapped WheelView.WheelAdapter's items
 * plus padding rows, twice itemCount. Item text is never bound into the views and is read
 * separately through getItemString.
 */
package com.galrilin.ofmom.activity.managetools.widgets.wheelview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

class WheelViewAdapter extends RecyclerView.Adapter<WheelViewHolder> {

    final int orientation;
    final int itemSize;
    final int itemCount;

    private final int totalItemCount;
    WheelView.WheelAdapter adapter;

    WheelViewAdapter(int orientation, int itemSize, int itemCount) {
        this.orientation = orientation;
        this.itemSize = itemSize;
        this.itemCount = itemCount;

        // These padding rows are added on top of the wrapped adapter's items. For example,
        // itemCount 3 with 10 adapter items gives 16 rows.
        this.totalItemCount = itemCount * 2;
    }

    @Override
    public int getItemCount() {

        return totalItemCount + (adapter == null ? 0 : adapter.getItemCount());
    }

    @Override
    public WheelViewHolder onCreateViewHolder(ViewGroup parent, final int position) {

        View view = new View(parent.getContext());
        // Every row gets the same layout params from orientation and itemSize, so all rows share
        // one size along the wheel's axis.
        view.setLayoutParams(WheelUtils.createLayoutParams(orientation, itemSize));
        return new WheelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WheelViewHolder holder, final int position) {
    }

    String getItemString(int position) {
        // When no adapter is set, every position yields an empty string instead of null.
        return adapter == null ? "" : adapter.getItem(position);
    }

}
