/*
 * getItemOffsets and onDraw apply the same test, adapter position below itemCount - 1. The 1px
 * strip that onDraw paints at a row's bottom edge therefore falls in the gap that getItemOffsets
 * reserved under that same row. onDraw paints only the rows attached at draw time.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.ofmom.utils.DisplayHelper

/**
 * 列表分割线: a 1px line of the given colour under every row but the last, inset 15dp on both sides.
 */
class ItemDividerDecoration(context: Context, color: Int = Color.parseColor("#1a333333")) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    private val inset = DisplayHelper.dp2px(context, 15)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get 1px and position 4 gets none. With no adapter the
        // count is 0, count - 1 is -1, and no row gets space.
        outRect.set(0, 0, 0, if (position < count - 1) 1 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= count - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + inset).toFloat(), top,
                (parent.width - parent.paddingRight - inset).toFloat(), top + 1, paint)
        }
    }
}
