package com.galrilin.ofmom.activity.managetools.widgets.wheelview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers shared by the wheel's classes.
 */
final class WheelUtils {

    private WheelUtils() {
    }

    /**
     * A row is itemSize long along the wheel and fills the wheel across it.
     */
    static RecyclerView.LayoutParams createLayoutParams(int orientation, int itemSize) {
        if (orientation == WheelView.HORIZONTAL) {
            return new RecyclerView.LayoutParams(itemSize, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize);
    }
}
