/*
 * Both methods test the adapter position against the range 0 until last. A row with no adapter
 * position (-1) therefore gets neither the gap nor the line, and the strip onDraw paints fills
 * exactly the gap reserved below its row.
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
 * 报告详情列表的分割线：每一项下面一条 1dp 浅灰线，左右各缩进 16dp，最后一项下面不画。
 */
class ReportItemDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val height = DisplayHelper.dp2px(context, 1)
    private val inset = DisplayHelper.dp2px(context, 16)
    private val paint = Paint().apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items last is 4, so positions 0 to 3 get the gap. An empty or absent adapter
        // makes last -1, which leaves the range empty.
        outRect.set(0, 0, 0, if (position in 0 until last) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until last) continue
            // RecyclerView lays out decoration space below the row's bottom margin, so adding
            // bottomMargin puts the strip in the reserved gap rather than over the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
