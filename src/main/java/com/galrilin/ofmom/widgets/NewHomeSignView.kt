/*
 * Draws a text label on a pill-shaped colored background with a small downward triangle under its
 * left part. The fill color comes from the NewHomeSignViewStyle attribute. onMeasure fixes the
 * size, drawRound and drawTriangle paint the shape with roundPaint, and the TextView's own drawing
 * then puts the text on top.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.galrilin.ofmom.R

class NewHomeSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(
    context,
    attrs
) {
    private var mViewHeight: Float = 0f
    private var mViewWidth: Float = 0f

    private var insideColor: Int = Color.parseColor("#ff9090")
    private var marginLeftRight: Float = dp2px(6.0f)

    private lateinit var tvPaint: Paint
    private lateinit var roundPaint: Paint

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewHomeSignViewStyle)
        insideColor = typedArray.getColor(
            R.styleable.NewHomeSignViewStyle_newhome_inside_color,
            Color.parseColor("#ff9090")
        )
        typedArray.recycle()
        tvPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tvPaint.textSize = sp2px(9.0f)
        tvPaint.textAlign = Paint.Align.LEFT

        roundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        roundPaint.style = Paint.Style.FILL
        roundPaint.color = insideColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Fixed at 19dp whatever the parent offers; the bottom 4dp are left for the triangle.
        mViewHeight = dp2px(19.0f)//固定高度

        // Width also ignores the measure spec. It is the padding plus the text width measured with
        // the view's own text paint, at the view's text size.
        mViewWidth = (paddingLeft + paddingRight + getFontWidth())

        setMeasuredDimension(mViewWidth.toInt(), mViewHeight.toInt())
    }

    private fun getFontWidth(): Float {
        // Uses the TextView's own paint, so the width follows the text size and typeface set on
        // the view.
        return paint.measureText(text.toString())
    }

    override fun onDraw(canvas: Canvas?) {
        // Shapes are painted before super.onDraw so the text appears above them.
        drawRound(canvas)
        drawTriangle(canvas)

        super.onDraw(canvas)
    }

    private fun drawRound(canvas: Canvas?) {

        //draw 绘制背景
        canvas?.drawRoundRect(
            0.0f,//左边x
            0.0f,//上边y
            mViewWidth,//右边x
            mViewHeight - dp2px(4.0f),//底部y
            (mViewHeight - dp2px(4.0f)) / 2,//x圆角
            (mViewHeight - dp2px(4.0f)) / 2,//y圆角
            roundPaint
        )
    }

    private fun drawTriangle(canvas: Canvas?) {

        // The triangle is 5dp wide and starts 11dp from the left. Its base lies on the pill's
        // bottom edge from 11dp to 16dp, and its tip touches the view's bottom at 13.5dp.
        val path = Path()
        path.moveTo(dp2px(11.0f), mViewHeight - dp2px(4.0f))//点一
        path.lineTo(dp2px(11.0f) + dp2px(2.5f), mViewHeight)//点二
        path.lineTo(dp2px(11.0f) + dp2px(2.5f) + dp2px(2.5f), mViewHeight - dp2px(4.0f))//点三

        canvas?.drawPath(path, roundPaint)
    }

    //dp转像素方法
    private fun dp2px(dp: Float): Float {
        val r: Resources = Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
    }

    //sp转像素方法
    private fun sp2px(sp: Float): Float {
        val r: Resources = Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.displayMetrics)
    }

}
