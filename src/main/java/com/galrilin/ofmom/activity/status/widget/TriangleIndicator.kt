/*
 * Draws a pager indicator made of a horizontal line across the full width and a triangle whose tip
 * sits at an anchor x. The navigator supplies tab bounds through onPositionDataProvide. Each
 * onPageScrolled moves the anchor between the centres of the current and next tab, then
 * invalidates so that onDraw repaints. isReverse turns the triangle to point downward and raises
 * the line to its base, and yOffset lifts both from the bottom edge.
 */
package com.galrilin.ofmom.activity.status.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.galrilin.ofmom.dp2px

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class TriangleIndicator : View, IPagerIndicator {

    //变量
    private var shadowColor = Color.parseColor("#13000000")
    private var mPaint: Paint? = null
    private val mPath = Path()

    var lineHeight: Int = 0
    var lineColor: Int = 0
    var triangleHeight: Int = 0
    var triangleWidth: Int = 0

    private var mStartInterpolator: Interpolator? = LinearInterpolator()
    var isReverse: Boolean = false
    var yOffset: Float = 0f

    // 未设置时回退为线性插值
    var startInterpolator: Interpolator?
        get() = mStartInterpolator
        set(startInterpolator) {
            mStartInterpolator = startInterpolator
            if (startInterpolator == null) {
                mStartInterpolator = LinearInterpolator()
            }
        }

    //锚点
    private var mAnchorX: Float = 0f
    //数据设置
    private var mPositionDataList: List<PositionData>? = null

    constructor(context: Context) : super(context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.style = Paint.Style.FILL
        // The default triangle is 23 by 13 dp, converted to pixels.
        triangleWidth = dp2px(23)
        triangleHeight = dp2px(13)
        // A corner radius of 10 px rounds the corners of the drawn path.
        mPaint!!.pathEffect = CornerPathEffect(20f / 2f)
    }

    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mPaint!!.color = lineColor
        //画直线
        if (isReverse) {
            canvas.drawRect(0f, height - yOffset - triangleHeight,
                width.toFloat(), height - yOffset - triangleHeight + lineHeight,
                mPaint!!
            )

        }else {
            canvas.drawRect(0f, height - lineHeight - yOffset,
                width.toFloat(), height - yOffset,
                mPaint!!
            )
        }
        //画三角形
        mPath.reset()

        if (isReverse) {
            // triangleWidth / 2 is integer division, so an odd width such as 23 px puts 11 px on
            // each side of the anchor.
            mPath.moveTo(mAnchorX - triangleWidth / 2, height - yOffset - triangleHeight)
            mPath.lineTo(mAnchorX, height - yOffset)
            mPath.lineTo(mAnchorX + triangleWidth / 2, height - yOffset - triangleHeight)
        }else {
            mPath.moveTo(mAnchorX - triangleWidth / 2, height - yOffset)
            mPath.lineTo(mAnchorX, height - triangleHeight - yOffset)
            mPath.lineTo(mAnchorX + triangleWidth / 2, height - yOffset)
        }
        canvas.drawPath(mPath, mPaint!!)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Until position data arrives, scroll events are ignored and the anchor stays where it
        // was.
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }
        // 计算锚点位置
        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position)
        val next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1)
        // leftX is the centre of the current tab, and rightX is the distance from there to the
        // next tab's centre. With centres at 50 and 150 and positionOffset 0.5 under the linear
        // default, the anchor lands at 100. The !! holds because the setter replaces null with a
        // linear interpolator.
        val leftX = current.mLeft + (current.mRight - current.mLeft) / 2f
        val rightX = next.mLeft + (next.mRight - next.mLeft) / 2f - leftX
        mAnchorX = leftX + rightX * mStartInterpolator!!.getInterpolation(positionOffset)
        invalidate()
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The list is kept as given, and onPageScrolled reads it on every scroll.
     */
    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        this.mPositionDataList = dataList
    }
}
