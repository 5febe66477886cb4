/*
 * Draws each day cell of a week row for the haibin CalendarView WeekView: a blurred solid circle
 * behind the selected day and today, a small dot near the bottom for days with schemes, and the
 * day number, or "今" for today. The init block sets paints, the blur filter and dp sizes once, and
 * onPreviewHook then sizes the circle from the cell size for the drawing hooks to read. Each hook
 * gets x as the cell's left edge, so every centre is x plus half a cell width.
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
import com.haibin.calendarview.WeekView

class CustomWeekView(context: Context) : WeekView(context) {
    var mRadius = 0f
    private val pointPaint: Paint = Paint()
    private var mPadding = 0f
    private var pointRadius = 0f

    override fun onPreviewHook() {
        super.onPreviewHook()
        // Integer division happens before doubling, so the radius is about two fifths of the
        // smaller cell side: an 82 px side gives 82 / 5 = 16, times 2 = 32.
        mRadius = (Math.min(mItemWidth, mItemHeight) / 5 * 2).toFloat()
        mSchemePaint.setStyle(Paint.Style.STROKE)
    }

    /**
     * 绘制选中的日期，需要重写此方法
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    override fun onDrawSelected(
        canvas: Canvas?, calendar: Calendar?, x: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        // Only the cell height is used because a week view is a single row starting at y = 0.
        val cy = mItemHeight / 2
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), mRadius, mSelectedPaint)
        return true
    }

    /**
     * 绘制标记的事件日期，需要重写此方法
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int
    ) {
        // The dot turns white on a selected day so it stays visible over the selected circle,
        // which expects this hook to run for selected days too.
        if (isSelected(calendar))
            pointPaint.color = Color.WHITE
        else
            pointPaint.color = Color.parseColor("#ff9090")
        // Example: a 60 px cell with 9.5 px padding puts the dot centre at y = 41.
        canvas?.drawCircle(
                (x + mItemWidth / 2).toFloat(),
                (mItemHeight - 2 * mPadding),
                pointRadius, pointPaint)
    }


    /**
     * dip转为PX
     */
    private fun dip2Px(context: Context, dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The result is not truncated, so the 0.5 stays in: at density 3, 3 dp gives 9.5.
        return dpValue * scale + 0.5f
    }

    /**
     * 绘制文本
     *
     * @param canvas        canvas
     * @param calendar      日历日历calendar
     * @param x             日历Card x起点坐标
     * @param hasScheme     是否是标记的日期
     * @param isSelected    是否选中
     */
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        calendar ?: return

        val baselineY = mTextBaseLine
        val cx = x + mItemWidth / 2

        val currentDayText = "今"
        // Today always gets the circle, selected or not, and it is drawn before the text so the
        // label lands on top.
        if (calendar.isCurrentDay) {
            val cx = x + mItemWidth / 2
            val cy = mItemHeight / 2
            canvas?.drawCircle(cx.toFloat(), cy.toFloat(), mRadius, mSelectedPaint)
        }
        // Branch order picks the paint: selection wins over scheme, scheme days pick by today or
        // current month, and plain days outside isInRange use the other-month paint.
        if (isSelected) {
            canvas?.drawText(
                if (calendar.isCurrentDay) currentDayText else calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            canvas?.drawText(
                if (calendar.isCurrentDay) currentDayText else calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else if (calendar.isCurrentMonth)
                    mCurMonthTextPaint
                else
                    mOtherMonthTextPaint
            )
        } else {
            if (isInRange(calendar)) {
                canvas?.drawText(
                    if (calendar.isCurrentDay) currentDayText else calendar.day.toString(),
                    cx.toFloat(),
                    baselineY,
                    if (calendar.isCurrentDay)
                        mCurDayTextPaint
                    else
                        mCurMonthTextPaint
                )
            } else {
                canvas?.drawText(
                    if (calendar.isCurrentDay) currentDayText else calendar.day.toString(),
                    cx.toFloat(),
                    baselineY,
                    mOtherMonthTextPaint
                )
            }
        }
    }

    init {
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.textAlign = Paint.Align.CENTER
        pointPaint.color = Color.parseColor("#ff9090")

        // BlurMaskFilter may not render on a hardware-accelerated canvas, so the view draws on a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)

        // SOLID keeps the circle opaque and adds a 13 px blurred halo outside it.
        mSelectedPaint.maskFilter = BlurMaskFilter(13f, BlurMaskFilter.Blur.SOLID)

        val typeface = Typeface.createFromAsset(context.assets, "fonts/gothamrounded_medium.ttf")
        mCurMonthTextPaint.typeface = typeface
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.typeface = typeface
        mOtherMonthTextPaint.isFakeBoldText = false
        mSelectTextPaint.typeface = typeface
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.typeface = typeface
        mCurDayTextPaint.isFakeBoldText = false
        // Converted once here, then read by onDrawScheme for the dot's offset and radius.
        mPadding = dip2Px(context, 3f)
        pointRadius = dip2Px(context, 2f)
    }
}
