// Stand-in for rubensousa's decorator library: margins around the bounds of a vertical list, that is
// left and right of every item, above the first and below the last.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearBoundsMarginDecoration(
    private val leftMargin: Int,
    private val topMargin: Int,
    private val rightMargin: Int,
    private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = leftMargin
        outRect.right = rightMargin
        if (position == 0) outRect.top = topMargin
        if (position == state.itemCount - 1) outRect.bottom = bottomMargin
    }
}
