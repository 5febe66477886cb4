/*
 * Plain RecyclerView holder that only wraps the blank item view created by the wheel adapter.
 */
package com.galrilin.ofmom.activity.managetools.widgets.wheelview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class WheelViewHolder extends RecyclerView.ViewHolder {
    WheelViewHolder(View itemView) {
        super(itemView);
    }
}
