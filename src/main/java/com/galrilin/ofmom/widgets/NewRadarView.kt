/*
 * Draws a radar chart made of nested regular polygons with dashed outlines, dashed spokes from an
 * inner ring to the outer ring, and a thick closed line that joins one data value per corner. The
 * corner count, ring count, inner radius and two colours come from the NewRadarView XML attributes
 * at construction, and angle is derived once from the corner count. onSizeChanged sets the centre
 * and the ring spacing from the shorter side. onDraw then paints rings, spokes and data in that
 * order, and all three read those shared fields. The data line appears only after
 * setDataCharacteristic has been given exactly one point per corner.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.galrilin.ofmom.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class NewRadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs) {

    /**
     * Last size passed to onSizeChanged, in pixels. It stays 0 until the first layout, and
     * onMeasure relies on that to pick its default.
     */
    private var mViewWidth = 0
    private var mViewHeight = 0

    /**
     * Number of polygon corners and data points; a data list is accepted only when its size
     * matches this.
     */
    private var cornerCount = 5
    /**
     * Number of nested rings, counted outward from the inner ring of radius radiusOfCenter.
     */
    private var floorCount = 4
    /**
     * Radial gap between neighbouring rings, set in onSizeChanged; 0 until then.
     */
    private var strokeOfFloor = 0f
    private var radiusOfCenter = dp2px(17f)

    private var pointLineColor = Color.parseColor("#ff9090")
    private var dashedLineColor = Color.parseColor("#e2cccc")

    /**
     * Starts empty, so drawData draws nothing until a full list is set.
     */
    private var pointDatas: List<PointCharacteristic> = ArrayList()

    private var circlePaint: Paint = Paint()

    private var centerX = 0f
    private var centerY = 0f

    /**
     * Angle in radians between neighbouring corners, measured clockwise from straight up.
     */
    private var angle = 0f

    private var polygonPaint: Paint
    private var outSidePolygonPaint: Paint
    private var floorLinePaint: Paint
    private var datasPaint: Paint

    init {
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 1f
        circlePaint.color = Color.BLACK
        // The attribute defaults repeat the field initialisers, so a view without these attributes
        // keeps the same values. recycle is called once all values are read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.NewRadarView)
        cornerCount = a.getInteger(R.styleable.NewRadarView_radar_corner_count, 5)
        floorCount = a.getInteger(R.styleable.NewRadarView_radar_floor_count, 4)
        // Read as a plain float, so an XML value is taken as pixels without dp conversion; only
        // the default goes through dp2px.
        radiusOfCenter = a.getFloat(R.styleable.NewRadarView_radar_radius_center, dp2px(17f))
        pointLineColor = a.getColor(R.styleable.NewRadarView_radar_point_line_color,
                Color.parseColor("#ff9090"))
        dashedLineColor = a.getColor(R.styleable.NewRadarView_radar_dashed_line_color,
                Color.parseColor("#e2cccc"))
        a.recycle()

        // 比如：cornerCount = 5，正五边形，那么每个角占2π的五分之一
        angle = (2 * Math.PI / cornerCount).toFloat()

        // Dashed stroke for the inner rings; drawArea builds a fresh one on every pass.
        polygonPaint = Paint()
        polygonPaint.isAntiAlias = true
        polygonPaint.color = dashedLineColor
        polygonPaint.style = Paint.Style.STROKE
        polygonPaint.strokeWidth = dp2px(1f)
        polygonPaint.pathEffect =
                DashPathEffect(floatArrayOf(dp2px(4f), dp2px(3f)), 0f)
        
        // Paint for the outermost ring. drawArea switches it to a fill with its own colour after
        // stroking, and the paint keeps those settings for later frames.
        outSidePolygonPaint = Paint()
        outSidePolygonPaint.isAntiAlias = true
        outSidePolygonPaint.color = Color.TRANSPARENT
        outSidePolygonPaint.style = Paint.Style.STROKE
        outSidePolygonPaint.strokeWidth = dp2px(1f)

        floorLinePaint = Paint()
        floorLinePaint.isAntiAlias = true
        floorLinePaint.color = dashedLineColor
        floorLinePaint.style = Paint.Style.STROKE
        floorLinePaint.strokeWidth = 1f
        floorLinePaint.pathEffect =
                DashPathEffect(floatArrayOf(dp2px(4f), dp2px(3f)), 0f)

        datasPaint = Paint()
        datasPaint.isAntiAlias = true
        datasPaint.color = pointLineColor
        datasPaint.style = Paint.Style.STROKE
        datasPaint.strokeJoin = Paint.Join.MITER
        // Miter joins keep the data polygon's corners pointed at the 4dp width.
        datasPaint.strokeWidth = dp2px(4f)
    }

    fun setDataCharacteristic(
            list: List<PointCharacteristic>) {
        // A list of any other size is ignored and the earlier data stays, but the view is still
        // invalidated.
        if (list.size == cornerCount) {
            this.pointDatas = list
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 绘制正多边形区域
        drawArea(canvas)
        // 绘制连接线
        drawLines(canvas)

        // Drawn last so the data line lies on top of the ring fills and the spokes.
        drawData(canvas)
    }

    private fun drawData(canvas: Canvas?) {
        // 绘制点
        if (pointDatas.size < cornerCount) {
            return
        }
        val path = Path()

        for (i in 0 until cornerCount) {
            // A maxValue of 0 is treated as 1, so the length becomes currValue times half the
            // shorter side.
            val max = if (pointDatas[i].maxValue == 0) 1 else pointDatas[i].maxValue
            // Integer arithmetic truncates the result. currValue equal to maxValue reaches half
            // the shorter side, which is the outer ring's radius. Example: currValue 3, maxValue
            // 5, shorter side 400px gives 3*400 = 1200, then /2 = 600, then /5 = 120px from the
            // centre.
            val len =
                    pointDatas[i].currValue * min(mViewWidth, mViewHeight) / 2 / max
            // Corner 0 sits straight above the centre. Later corners step clockwise by angle, with
            // x growing by sin and y shrinking by cos because screen y points down.
            if (i == 0) {
                path.moveTo(centerX, centerY - len)
            } else {
                path.lineTo(
                        (centerX + sin((angle * i).toDouble()) * len).toFloat(),
                        (centerY -
                                cos((angle * i).toDouble()) * len).toFloat())
            }
        }
        // 闭合路径
        path.close()

        // 绘制路径
        canvas?.drawPath(path, datasPaint)
    }

    private fun drawLines(canvas: Canvas?) {
        // Spokes start on the innermost ring, not at the centre, and end on the outermost ring.
        val insideWidth = radiusOfCenter
        val outWidth = insideWidth + strokeOfFloor * (floorCount - 1)
        for (i in 0 until cornerCount) {
            val insideX =
                    (centerX + sin((angle * i).toDouble()) * insideWidth).toFloat()
            val insideY =
                    (centerY - cos((angle * i).toDouble()) * insideWidth).toFloat()

            val outX =
                    (centerX + sin((angle * i).toDouble()) * outWidth).toFloat()
            val outY =
                    (centerY - cos((angle * i).toDouble()) * outWidth).toFloat()
            canvas?.drawLine(insideX, insideY, outX, outY, floorLinePaint)
        }
    }

    private fun drawArea(canvas: Canvas?) {
        val path = Path()

        // Rings are drawn from the outside in, so each smaller fill paints over the middle of the
        // larger one before it.
        for (i in floorCount downTo 1) {
            path.reset()

            // Ring 1 has radius radiusOfCenter, and ring floorCount reaches half the shorter side.
            // Example: shorter side 400px, radiusOfCenter 50px and floorCount 4 give strokeOfFloor
            // 50px and radii 200, 150, 100 and 50.
            val r = radiusOfCenter + strokeOfFloor * (i - 1)
            for (j in 0 until cornerCount) {
                if (j == 0) {
                    path.moveTo(centerX, centerY - r)
                } else {
                    path.lineTo(
                            (centerX + sin((angle * j).toDouble()) * r).toFloat(),
                            (centerY -
                                    cos((angle * j).toDouble()) * r).toFloat())
                }
            }
            // 闭合路径
            path.close()
            // 绘制路径
            if (i == floorCount) {
                // Only the outermost ring uses this paint: first its current stroke, then a fill
                // of the same path.
                canvas?.drawPath(path, outSidePolygonPaint)
                outSidePolygonPaint.style = Paint.Style.FILL
                outSidePolygonPaint.color = Color.parseColor("#ffeded")
                canvas?.drawPath(path, outSidePolygonPaint)
            } else {
                // Building a new Paint for each inner ring restores the dashed stroke, because the
                // fill below switches this same object to FILL.
                polygonPaint = Paint()
                polygonPaint.isAntiAlias = true
                polygonPaint.color = dashedLineColor
                polygonPaint.style = Paint.Style.STROKE
                polygonPaint.strokeWidth = dp2px(1f)
                polygonPaint.pathEffect =
                        DashPathEffect(floatArrayOf(dp2px(4f), dp2px(3f)), 0f)

                canvas?.drawPath(path, polygonPaint)
                polygonPaint.style = Paint.Style.FILL
                // Rings 1 and 2 get one fill colour and rings 3 up to floorCount - 1 get another;
                // with floorCount 4, only ring 3 takes the second.
                if (i <= 2) {
                    polygonPaint.color = Color.parseColor("#fff7f7")
                    canvas?.drawPath(path, polygonPaint)
                } else {
                    polygonPaint.color = Color.parseColor("#ffeded")
                    canvas?.drawPath(path, polygonPaint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h

        // Both coordinates use the shorter side, so on a non-square view the chart sits in the
        // top-left square. For example, w = 600 and h = 400 put the centre at (200, 200).
        centerX = (min(w, h) / 2).toFloat()
        centerY = (min(mViewWidth, mViewHeight) / 2).toFloat()

        // Splits the space between the inner radius and half the shorter side equally among the
        // floorCount - 1 gaps.
        strokeOfFloor = (min(mViewWidth, mViewHeight) / 2 - radiusOfCenter) / (floorCount - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The defaults come from the size last seen in onSizeChanged, already in pixels. Before
        // the first layout it is 0, so wrap_content takes 180dp, the chart's height on the sport
        // page.
        var defaultWidth = if (mViewWidth > 0) mViewWidth.toFloat() else dp2px(180f)

        var defaultHeight = if (mViewHeight > 0) mViewHeight.toFloat() else dp2px(180f)

        setMeasuredDimension(
                measureHandler(widthMeasureSpec, defaultWidth.toInt()),
                measureHandler(heightMeasureSpec,
                defaultHeight.toInt()))
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the default at the parent's limit, and
     * UNSPECIFIED uses the default.
     */
    private fun measureHandler(measureSpec: Int, defaultValue: Int): Int {
        val spacMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        return when (spacMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(defaultValue, specSize)
            else -> defaultValue
        }
    }

    /**
     * Uses the system display metrics rather than the resources of this view's context.
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().displayMetrics)
    }

    private fun sp2px(sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().displayMetrics)
    }

    /**
     * 点的特征属性
     * @param maxValue 最大输出值
     * @param currValue 当前输出值
     */
    data class PointCharacteristic(
        val maxValue: Int, // 最大值
        val currValue: Int // 当前值
    )
}
