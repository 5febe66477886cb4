// Stand-in for rubensousa's decorator library: a divider of the given colour and thickness between
// the items of a linear list (none before the first or after the last item).
package com.rubensousa.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearDividerDecoration private constructor(color: Int, private val size: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, view, state)) return
        if (isHorizontal(parent)) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) return
        val horizontal = isHorizontal(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child, state)) continue
            if (horizontal) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }

    private fun hasDivider(parent: RecyclerView, view: View, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    private fun isHorizontal(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    companion object {
        fun create(color: Int, size: Int): LinearDividerDecoration = LinearDividerDecoration(color, size)
    }
}
