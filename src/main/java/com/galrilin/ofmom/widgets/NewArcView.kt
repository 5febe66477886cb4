/*
 * Draws a gauge: a ring whose filled part grows with bsValue against maxValue, a dot at the ring's
 * start, and a centered stack of texts inside it. The stack holds the time, the stage, the value,
 * a divider line and the unit. Colors, texts, sizes and the maximum come from NewArcViewStyle
 * attributes in init, which then builds every Paint once in initTools. onSizeChanged must run
 * before the first onDraw, because it sets the ring rectangles, center and radius that drawPgArc
 * and drawPoint read. setBasePara changes the shown data and color and calls invalidate, and
 * pgLoadPaint picks up the new color on the next drawPgArc.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.LogUtil
import kotlin.math.cos
import kotlin.math.sin

class NewArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val TAG = NewArcView::class.java.simpleName
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0

    private var pgloadColor: Int = Color.parseColor("#ee6471")//已使用进度条颜色
    private var pgColor: Int = Color.parseColor("#ffcbc8")//未使用进度条进度条
    private var tvColor: Int = Color.WHITE//文字颜色
    private var pointRadius: Float = 0.0f//园点的半径

    /**
     * Read by drawPgArc for the fill sweep and by drawTexts; a value of exactly 0 is shown as "-
     * -" instead of a number.
     */
    var bsValue: Float = 0.0f


    var bsValueUnit: String? = ""

    var bsTopTime: String? = ""

    var bsTimeStage: String? = ""

    private var lineHeight: Float = 1.0f
    private var lineWidth: Float = dp2px(130.0f)

    private var mPgLoadPercent: Float = 0f

    private var arcStrokeWidth: Float = dp2px(14.0f)
    /**
     * Value at which the ring is full; getRatio clamps bsValue to 0..maxValue and divides by this.
     */
    private var maxValue: Float = 33.3f//默认的最大值

    private lateinit var pgBgPaint: Paint//进度条背景画笔
    private lateinit var pgLoadPaint: Paint//进度条已使用部分画笔
    private lateinit var pgPointPaint: Paint//小白点 画笔
    private lateinit var bsTimeTextPaint: Paint//测量的时间
    private lateinit var bsStageTextPaint: Paint//测量的时间段
    private lateinit var bsValueTextPaint: Paint//测量的血糖值
    private lateinit var bsUnitTextPaint: Paint//测量的血糖值单位
    private lateinit var linePaint: Paint//线画笔

    private lateinit var typeFace: Typeface


    /**
     * Canvas angles are degrees clockwise from 3 o'clock, and drawArc takes mEndAngle as the
     * sweep, so the ring runs from 145° over the top to 395° (35°), leaving a 110° gap centered on
     * the bottom.
     */
    private var mStartAngle = 145.0f
    private var mEndAngle = 250.0f

    private var mViewWidth: Int = 0
    private var mViewHeight: Int = 0
    private lateinit var arcPgRectF: RectF

    private lateinit var arcLoadRectF: RectF

    private var arcCircleCenterX = 0.0f
    private var arcCircleCenterY = 0.0f
    private var radius: Int = 0


    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewArcViewStyle)
        pgloadColor = typedArray.getColor(R.styleable.NewArcViewStyle_bar_load_color, Color.parseColor("#93c8ab"))
        pgColor = typedArray.getColor(R.styleable.NewArcViewStyle_bar_color, Color.parseColor("#ffcbc8"))
        tvColor = typedArray.getColor(R.styleable.NewArcViewStyle_bar_text_color, Color.WHITE)


        pointRadius = typedArray.getFloat(R.styleable.NewArcViewStyle_bar_point_radius, dp2px(4.0f))

        bsValue = typedArray.getFloat(R.styleable.NewArcViewStyle_bs_value, 0.0f)

        bsTopTime = typedArray.getString(R.styleable.NewArcViewStyle_bs_time)
        // Missing or empty strings become "" so the non-null assertions in drawTexts hold after
        // construction; the unit falls back to mmol/L instead.
        bsTopTime = if (TextUtils.isEmpty(bsTopTime)) "" else bsTopTime

        bsValueUnit = typedArray.getString(R.styleable.NewArcViewStyle_bs_value_unit)
        bsValueUnit = if (TextUtils.isEmpty(bsValueUnit)) "mmol/L" else bsValueUnit

        bsTimeStage = typedArray.getString(R.styleable.NewArcViewStyle_bs_time_stage)
        bsTimeStage = if (TextUtils.isEmpty(bsTimeStage)) "" else bsTimeStage

        lineWidth = typedArray.getDimension(R.styleable.NewArcViewStyle_line_width, dp2px(130.0f))
        lineHeight = typedArray.getDimension(R.styleable.NewArcViewStyle_line_height, 1.0f)

        maxValue = typedArray.getFloat(R.styleable.NewArcViewStyle_max_value, 33.3f)
        arcStrokeWidth = typedArray.getFloat(R.styleable.NewArcViewStyle_arc_stroke_width, dp2px(14.0f))
        typedArray.recycle()
        typeFace = Typeface.createFromAsset(context.assets, "fonts/gothamrounded_medium.ttf")
        // Must follow the attribute reads, because each Paint copies the colors and widths current
        // when it is created.
        initTools()
    }

    /**
     * Replaces all displayed data at once and schedules a redraw; the log line runs before the
     * assignments, so it prints the values being replaced.
     */
    fun setBasePara(loadColor: Int, lastTime: String?, stageName: String?, value: Float) {
        LogUtil.e(TAG, "bsTopTime: ${bsTopTime}   bsTimeStage: ${bsTimeStage}   bsValue: ${bsValue}")
        bsTopTime = lastTime
        bsTimeStage = stageName
        bsValue = value
        pgloadColor = loadColor

        invalidate()
    }


    private fun initTools() {
        //绘制圆点
        pgPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pgPointPaint.style = Paint.Style.FILL
        pgPointPaint.color = tvColor

        pgBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pgBgPaint.strokeWidth = arcStrokeWidth
        pgBgPaint.color = pgColor
        pgBgPaint.style = Paint.Style.STROKE//空心圆
        pgBgPaint.strokeCap = Paint.Cap.ROUND//椭圆效果

        pgLoadPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pgLoadPaint.strokeWidth = arcStrokeWidth
        pgLoadPaint.color = pgloadColor
        pgLoadPaint.style = Paint.Style.STROKE//空心圆
        pgLoadPaint.strokeCap = Paint.Cap.ROUND//椭圆效果

        bsTimeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bsTimeTextPaint.color = tvColor
        bsTimeTextPaint.textSize = sp2px(15.0f)
        bsTimeTextPaint.textAlign = Paint.Align.CENTER

        bsStageTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bsStageTextPaint.color = tvColor
        bsStageTextPaint.textSize = sp2px(15.0f)
        bsStageTextPaint.textAlign = Paint.Align.CENTER

        bsValueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bsValueTextPaint.color = tvColor
        bsValueTextPaint.typeface = typeFace
        bsValueTextPaint.textSize = sp2px(50.0f)
        bsValueTextPaint.textAlign = Paint.Align.CENTER

        bsUnitTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bsUnitTextPaint.color = tvColor
        bsUnitTextPaint.typeface = typeFace
        bsUnitTextPaint.textSize = sp2px(15.0f)
        bsUnitTextPaint.textAlign = Paint.Align.CENTER


        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = tvColor
        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeWidth = lineHeight
        linePaint.strokeCap = Paint.Cap.ROUND//椭圆效果

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Default size is 200dp by 163dp in this view's display metrics, which measureHandler
        // applies unless the parent fixes the size.
        val mue1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, resources.displayMetrics)
        val mue2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 163.0f, resources.displayMetrics)
        val widthSize = measureHandler(widthMeasureSpec, mue1.toInt())
        val heightSize = measureHandler(heightMeasureSpec, mue2.toInt())

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The order sets the layering: ring first, then the dot over it, then the texts on top.
        drawPgArc(canvas)

        drawPoint(canvas)

        drawTexts(canvas)
    }

    private fun drawTexts(canvas: Canvas?) {
        //时间信息
        val bsTimeTextPaintFontMetrics = bsTimeTextPaint.fontMetrics
        val bsTimeTextHeight = bsTimeTextPaintFontMetrics.bottom - bsTimeTextPaintFontMetrics.top
        val startX = (mViewWidth / 2).toFloat()
        // Time row baseline: the text block starts arcStrokeWidth + 18dp below the top, and the
        // baseline is placed at the block top plus the full line height (bottom - top) minus the
        // space below the descent.
        val startY = arcStrokeWidth + dp2px(18.0f) + bsTimeTextHeight - (bsTimeTextPaintFontMetrics.bottom - bsTimeTextPaintFontMetrics.descent)
        canvas?.drawText(bsTopTime!!, startX, startY, bsTimeTextPaint as Paint)

        //时间段信息
        val bsStageTextPaintFontMetrics = bsStageTextPaint.fontMetrics
        val bsStageTextHeight = bsStageTextPaintFontMetrics.bottom - bsStageTextPaintFontMetrics.top
        // Stage row starts 5dp under the time row and uses the same baseline rule with its own
        // metrics.
        val startStageY = arcStrokeWidth + dp2px(18.0f) + bsTimeTextHeight + dp2px(5.0f) + bsStageTextHeight - (bsStageTextPaintFontMetrics.bottom - bsStageTextPaintFontMetrics.descent)
        canvas?.drawText(bsTimeStage!!, startX, startStageY, bsStageTextPaint as Paint)

        //血糖值信息
        val bsValueTextPaintFontMetrics = bsValueTextPaint.fontMetrics
        val bsValueTextHeight = bsValueTextPaintFontMetrics.bottom - bsValueTextPaintFontMetrics.top
        // The value row shares its top with the stage row (time row plus 5dp) and subtracts only
        // half of the bottom-to-descent gap.
        val startBsValueY = arcStrokeWidth + dp2px(18.0f) + bsTimeTextHeight + dp2px(5.0f) + bsValueTextHeight - (bsValueTextPaintFontMetrics.bottom - bsValueTextPaintFontMetrics.descent) / 2
        // Plain Float-to-String conversion, so 6.5f prints as 6.5.
        canvas?.drawText(if (bsValue == 0f) "- -" else "$bsValue", startX, startBsValueY, bsValueTextPaint as Paint)

        //线条信息
        val lineY = arcStrokeWidth + dp2px(18.0f) + bsTimeTextHeight + dp2px(5.0f) + bsValueTextHeight + dp2px(10.0f)
        canvas?.drawLine(dp2px(35.0f), lineY, mViewWidth - dp2px(35.0f), lineY, linePaint as Paint)


        //血糖值单位信息
        val bsUnitTextPaintFontMetrics = bsUnitTextPaint.fontMetrics
        val bsUnitTextHeight = bsUnitTextPaintFontMetrics.bottom - bsUnitTextPaintFontMetrics.top
        // Unit baseline adds both the stage and value row heights plus 10dp to the shared top
        // offset, with no font-metric correction.
        val startBsUnitY = arcStrokeWidth + dp2px(18.0f) + bsTimeTextHeight + dp2px(5.0f) + bsStageTextHeight + bsValueTextHeight + dp2px(10.0f)
        canvas?.drawText(bsValueUnit!!, startX, startBsUnitY, bsUnitTextPaint as Paint)
    }


    private fun drawPoint(canvas: Canvas?) {
        // getRatio(0) is 0, so the dot always lands at mStartAngle, the ring's start end. cos/sin
        // with the center and radius from onSizeChanged put it on the middle of the stroke; center
        // (200,200), radius 186 and 145° give about (48, 307).
        val startAngle = mStartAngle + mEndAngle * getRatio(0.0f)
        pointX = (arcCircleCenterX + radius * cos(Math.toRadians(startAngle.toDouble()))).toFloat()
        pointY = (arcCircleCenterY + radius * sin(Math.toRadians(startAngle.toDouble()))).toFloat()
        canvas?.drawCircle(pointX, pointY, pointRadius, pgPointPaint as Paint)
    }

    private var pointX: Float = 0.0f
    private var pointY: Float = 0.0f
    private var pos: FloatArray = FloatArray(2)
    private var tan: FloatArray = FloatArray(2)

    /**
     * Clamps to 0..maxValue before dividing, so the result is between 0 and 1: with maxValue 33.3,
     * 6.66 gives 0.2 (a 50° fill of the 250° ring), -3 gives 0 and 40 gives 1.
     */
    private fun getRatio(value: Float): Float {
        var currValue = value
        if (currValue < 0) {
            currValue = 0f
        } else if (currValue > maxValue) {
            currValue = maxValue
        }

        return currValue * 1 / maxValue
    }

    private fun drawPgArc(canvas: Canvas?) {

        //绘制进度条背景
        canvas?.drawArc(arcPgRectF, mStartAngle, mEndAngle, false, pgBgPaint)
        // Reapplied on each draw because setBasePara changes only pgloadColor, not the paint built
        // in initTools.
        pgLoadPaint.color = pgloadColor
        canvas?.drawArc(arcLoadRectF, mStartAngle, mEndAngle * getRatio(bsValue), false, pgLoadPaint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mViewWidth = w
        mViewHeight = h
        // Both center coordinates come from the width, so the ring is a circle of diameter w at
        // the top and the height plays no part in it; at the default 200dp by 163dp the ring ends
        // reach about 100 + 93·sin35° ≈ 153dp down.
        arcCircleCenterX = (w / 2).toFloat()
        arcCircleCenterY = (w / 2).toFloat()

        // Distance from center to the middle of the stroke: w = 400 and a 28px stroke give 186.
        // This matches the rectangles below, which are inset by half the stroke so it stays inside
        // the view.
        radius = ((w - arcStrokeWidth) / 2).toInt()
        LogUtil.e(TAG, "w:${w}  h:${h}")
        arcPgRectF = RectF(arcStrokeWidth / 2, arcStrokeWidth / 2, (mViewWidth - arcStrokeWidth / 2).toFloat(), (mViewWidth - arcStrokeWidth / 2).toFloat())
        arcLoadRectF = RectF(arcStrokeWidth / 2, arcStrokeWidth / 2, (mViewWidth - arcStrokeWidth / 2).toFloat(), (mViewWidth - arcStrokeWidth / 2).toFloat())

    }

    private fun dp2px(dp: Float): Float {
        // Uses the system display metrics, not the resources of this view's context.
        val r: Resources = Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
    }

    private fun sp2px(sp: Float): Float {//sp转像素方法
        val r: Resources = Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.displayMetrics)
    }

    /**
     * UNSPECIFIED keeps the default, AT_MOST caps it at the offered size and EXACTLY takes the
     * offered size; a 400px default with AT_MOST 300px gives 300.
     */
    private fun measureHandler(measureSpec: Int, defaultValue: Int): Int {
        var result = defaultValue
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        when (specMode) {
            View.MeasureSpec.UNSPECIFIED -> result = defaultValue
            View.MeasureSpec.AT_MOST -> result = Math.min(defaultValue, specSize)
            View.MeasureSpec.EXACTLY -> result = specSize
        }
        return result

    }

}
