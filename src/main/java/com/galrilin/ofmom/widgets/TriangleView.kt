/*
 * Draws a small white triangle pointing up, with rounded corners and a red glow. Each constructor
 * takes the size from 22x13dp minus fixed padding and sets up the paint. onDraw rebuilds the path
 * from those sizes on every pass, so the view's laid-out size never changes the shape.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.galrilin.ofmom.dp2px

class TriangleView : View {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path = Path()
    private var viewHeight: Int
    private var viewWidth: Int
    /**
     * These paddings are pixels subtracted from the converted sizes and are not used as offsets
     * when drawing: at density 3 the width is 66-20=46px and the height 39-10=29px.
     */
    private val paddingT = 10
    private val paddingL = 10
    private val paddingR = 10

    constructor(context: Context?) : super(context) {
        viewWidth = dp2px(22) - paddingL - paddingR
        viewHeight = dp2px(13) - paddingT
        paint.apply {
            color = Color.WHITE
            // A blur radius of 10 with no offset spreads the red shadow evenly around the shape.
            setShadowLayer(10f, 0f, 0f, Color.RED)
            // Rounds each corner of the path with a radius of 5.
            pathEffect = CornerPathEffect(5f)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        viewWidth = dp2px(22) - paddingL - paddingR
        viewHeight = dp2px(13) - paddingT
        paint.apply {
            color = Color.WHITE
            setShadowLayer(10f, 0f, 0f, Color.RED)
            pathEffect = CornerPathEffect(5f)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewWidth = dp2px(22) - paddingL - paddingR
        viewHeight = dp2px(13) - paddingT
        paint.apply {
            color = Color.WHITE
            setShadowLayer(10f, 0f, 0f, Color.RED)
            pathEffect = CornerPathEffect(5f)
        }
    }

    /**
     * Left empty, so size changes have no effect on the drawing.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            path.apply {
                reset()
                // The tip sits at the top centre, and the base runs along y=viewHeight from the
                // right corner back to the left.
                moveTo(viewWidth / 2f, 0f)
                lineTo(viewWidth.toFloat(), viewHeight.toFloat())
                lineTo(0f, viewHeight.toFloat())
                close()
            }
            it.drawPath(path, paint)
        }
    }

}
