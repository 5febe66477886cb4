/*
 * Paints a month grid for the calendar library's MonthView. It draws a soft blurred circle behind
 * the selected day and today, a small dot under days that have a scheme, and day numbers in a
 * rounded font, with today labelled by str. The constructor prepares the paints, onPreviewHook
 * sizes the circle from the cell size, and the library then calls the draw hooks for each cell,
 * passing its top-left corner in x and y.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class CustomMonthView : MonthView {
    private val pointPaint: Paint
    private val paint: Paint
    private var mPadding = 0f
    private var pointRadius = 0f
    var mRadius = 0f
    override fun onPreviewHook() {
        super.onPreviewHook()
        // The division is done on integers before the float conversion: cells 100 by 90 give 90/5
        // = 18, times 2, so a 36-pixel radius.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2.toFloat()
        mSchemePaint.style = Paint.Style.STROKE
    }

    protected override fun onLoopStart(x: Int, y: Int)
    {
        super.onLoopStart(x, y)
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), mRadius, mSelectedPaint)
        return true
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar, x: Int, y: Int) {
        // White keeps the dot visible on the selected circle; other days get the pink dot.
        if (isSelected(calendar)) {
            pointPaint.color = Color.WHITE
        } else {
            pointPaint.color = Color.parseColor("#ff9090")
        }

        // Centred horizontally and placed 2 * mPadding above the cell's bottom edge; with a cell
        // height of 120 and mPadding 9.5 the dot sits at y + 101.
        canvas?.drawCircle((x + mItemWidth / 2).toFloat(),  y + mItemHeight - 2 * mPadding, pointRadius, pointPaint)
    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        calendar?: return
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        // Today is always circled, whether selected or not, so it stands out even when another day
        // is chosen.
        if (calendar.isCurrentDay()) {

            val cx = x + mItemWidth / 2
            val cy = y + mItemHeight / 2
            canvas?.drawCircle(cx.toFloat(), cy.toFloat(), mRadius, mSelectedPaint)
        }

        val str = "今"
        // The paint is chosen in this order: selection first, then a scheme, and days outside the
        // allowed range get the other-month paint.
        if (isSelected) {
            canvas?.drawText(if (calendar.isCurrentDay()) str else "${calendar.day}", cx.toFloat(), baselineY, mSelectTextPaint)
        } else if (hasScheme) {
            canvas?.drawText(if (calendar.isCurrentDay()) str else "${calendar.day}", cx.toFloat(), baselineY, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth()) mCurMonthTextPaint else mOtherMonthTextPaint)

        } else {
            if (!isInRange(calendar)) {
                canvas?.drawText(if (calendar.isCurrentDay()) str else "${calendar.day}", cx.toFloat(), baselineY, mOtherMonthTextPaint)
            } else {
                canvas?.drawText(if (calendar.isCurrentDay()) str else "${calendar.day}", cx.toFloat(), baselineY, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth()) mCurMonthTextPaint else mOtherMonthTextPaint)

            }
        }
    }

    private fun dip2Px(context: Context, dpF: Float): Float {
        val scale = context.resources.displayMetrics.density
        // Multiplies by the screen density and adds 0.5 without rounding, so at density 3 a value
        // of 3 dp gives 9.5.
        return dpF * scale + 0.5f
    }

    constructor(context: Context) : super(context) {
        pointPaint = Paint()
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.textAlign = Paint.Align.CENTER
        pointPaint.color = Color.parseColor("#ff9090")

        paint = Paint()
        paint.isAntiAlias = true
        // A software layer is used so the BlurMaskFilter set on the next line is applied;
        // hardware-accelerated drawing on older Android versions ignores mask filters.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        mSelectedPaint.setMaskFilter(BlurMaskFilter(13f, BlurMaskFilter.Blur.SOLID))
        val typeface = Typeface.createFromAsset(context.assets, "fonts/gothamrounded_medium.ttf")
        mCurMonthTextPaint.typeface = typeface
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.typeface = typeface
        mOtherMonthTextPaint.isFakeBoldText = false
        mSelectTextPaint.typeface = typeface
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.typeface = typeface
        mCurDayTextPaint.isFakeBoldText = false

        mPadding = dip2Px(context, 3f)
        pointRadius = dip2Px(context, 2f)
    }

}
