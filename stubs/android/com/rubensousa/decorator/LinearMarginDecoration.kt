// Stand-in for rubensousa's decorator library: vertical space between the items of a vertical list,
// optionally also before the first and after the last item, for the positions the lookup accepts.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearMarginDecoration private constructor(
    private val margin: Int,
    private val addBeforeFirstPosition: Boolean,
    private val addAfterLastPosition: Boolean,
    private val decorationLookup: DecorationLookup?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        if (position == RecyclerView.NO_POSITION) return
        if (decorationLookup != null && !decorationLookup.shouldApplyDecoration(position, itemCount)) return
        if (position > 0 || addBeforeFirstPosition) outRect.top = margin
        if (position == itemCount - 1 && addAfterLastPosition) outRect.bottom = margin
    }

    companion object {
        fun createVertical(
            verticalMargin: Int,
            addBeforeFirstPosition: Boolean = true,
            addAfterLastPosition: Boolean = true,
            decorationLookup: DecorationLookup? = null
        ): LinearMarginDecoration =
            LinearMarginDecoration(verticalMargin, addBeforeFirstPosition, addAfterLastPosition, decorationLookup)
    }
}
