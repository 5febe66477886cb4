/*
 * Paints a filled shape behind its children, with a straight top and sides and a bottom that bows
 * downward in a curve. onSizeChanged records the view size, and dispatchDraw rebuilds the path
 * from that size on every draw before the children draw on top. The fill color comes from XML
 * attributes, from setArcBackgroundColor, or from a 400 ms color animation that drives the same
 * setter.
 */
package com.galrilin.ofmom.widgets

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.florent37.shapeofview.shapes.ArcView
import com.galrilin.ofmom.R

class ArcShapeConstraintLayout : ConstraintLayout {

    private val clipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath: Path = Path()

    private var arcHeightPx: Int = 0

    private var shapeWidth: Float = 0.toFloat()
    private var shapeHeight: Float = 0.toFloat()

    /**
     * This is the initial value until init replaces it; the paint itself gets a color only through
     * init or setArcBackgroundColor.
     */
    private var arcBackgroundColor = Color.parseColor("#2e3656")

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads the ArcShapeLayout attributes; the other two leave the paint at
     * its initial color.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(context: Context, attrs: AttributeSet?) {
        val view = ArcView(context)
        val arcHeight = view.arcHeight
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcShapeLayout)
        // Missing attributes fall back to 0 px for the height and to black for the color.
        arcHeightPx = attributes.getDimensionPixelSize(R.styleable.ArcShapeLayout_arc_height, 0)
        arcBackgroundColor = attributes.getColor(R.styleable.ArcShapeLayout_arc_layout_color, Color.BLACK)
        clipPaint.color = arcBackgroundColor
        attributes.recycle()
    }

    /**
     * Convert the dps to pixels, based on density scale
     *
     * @param dp
     * A value in dp (density independent pixels) unit. Which we need
     * to convert into pixels
     * @return A float value to represent px equivalent to dp depending on
     * device density
     */
    private fun dpToPx(dp: Float): Float {
        return dp * (context.resources.displayMetrics.density)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeWidth = w.toFloat()
        shapeHeight = h.toFloat()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // A fixed 42 dp offset, converted on each draw; at density 2 it comes to 84 px.
        val heightPx = dpToPx(42f)
        if (canvas != null) {
            clipPath.reset()
            clipPath.moveTo(0F, 0F)
            clipPath.lineTo(0F, shapeHeight - heightPx)
            // The end points sit one offset above the bottom edge and the control point one offset
            // below it, so the curve's midpoint lands exactly on the bottom. For a 1080 x 600 view
            // with an 84 px offset, the ends are at y 516 and the control is at y 684, giving
            // 0.25*516 + 0.5*684 + 0.25*516 = 600.
            clipPath.quadTo(
                    shapeWidth / 2,
                    shapeHeight + heightPx,
                    shapeWidth,
                    shapeHeight - heightPx
            )
            clipPath.lineTo(shapeWidth, 0F)
            clipPath.close()
            // Painting before super.dispatchDraw places the shape underneath the children.
            canvas.drawPath(clipPath, clipPaint)
        }
        super.dispatchDraw(canvas)
    }

    fun setArcBackgroundColor(color: Int) {
        clipPaint.color = color
        invalidate()
    }

    fun startColorAnimate(color: Int) {
        // ObjectAnimator finds setArcBackgroundColor from this property name, so each frame sets
        // the paint color and invalidates the view. The animation always starts from the fixed
        // default color, not from the current one.
        val animator = ObjectAnimator.ofObject(this, "arcBackgroundColor", ArgbEvaluator(),
                Color.parseColor("#2e3656"), color)
        animator.duration = 400L
        animator.interpolator = AccelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

}
