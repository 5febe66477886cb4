/*
 * Draws the right half of a ring whose stroke shades through three colours around the view's
 * centre. onSizeChanged must run before onDraw, because it builds the inset arc bounds and the
 * sweep gradient from the measured size. It also sets that gradient as the paint's shader.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class PregnancyOutsideGradientView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Converted from 5dp with the system display metrics, so at density 3 the stroke is 15px wide.
     */
    private var strokeW = dp2px(5f)
    private var viewWidth = 0
    private var viewHeight = 0
    private lateinit var rectArc: RectF
    private val arcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@PregnancyOutsideGradientView.strokeW
        color = Color.GREEN
    }
    private lateinit var sweepGradient: SweepGradient
    private val colorsArr = intArrayOf(
            Color.parseColor("#14ffe9"), Color.parseColor("#ffeb3b"),
            Color.parseColor("#ff00e0")
    )

    private fun dp2px(dp: Float): Float =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics))

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // Insetting by half the stroke keeps the whole line inside the view: a 200x200 view with a
        // 15px stroke gives bounds from 7.5 to 192.5.
        rectArc = RectF(0f + strokeW / 2, 0f + strokeW / 2, viewWidth - strokeW / 2, viewHeight - strokeW / 2)
        sweepGradient = SweepGradient((viewWidth / 2).toFloat(), (viewHeight / 2).toFloat(), colorsArr, null)
        arcPaint.shader = sweepGradient
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Starts at the top (-90 degrees) and sweeps 180 degrees clockwise to the bottom, covering
        // the right half.
        canvas?.drawArc(rectArc, -90f, 180f, false, arcPaint)
    }
}
