/*
 * Shows a number that animates to a new value with a bounce. setAnimatedText starts a
 * ValueAnimator over BigDecimal values, BigDecimalEvaluator blends the two ends, and each update
 * writes the current value into the text through a "#.##" DecimalFormat. The starting point comes
 * from the startValue field, which stays 0 until setNumberRange replaces it.
 */
package com.galrilin.ofmom.widgets

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import android.widget.TextView

import java.math.BigDecimal
import java.text.DecimalFormat

@SuppressLint("AppCompatCustomView")
class BounceNumberTextView : TextView {

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 15.0 shows as "15" and
     * 3.14159 as "3.14".
     */
    private val formatter = DecimalFormat("#.##")

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    private var startValue = 0.0
    private var endValue = 0.0
    private val textAnimateDuration: Long = 1000
    private var animatorInterpolator: TimeInterpolator = BounceInterpolator()
    private var valueTypeEvaluator: TypeEvaluator<BigDecimal> = BigDecimalEvaluator()

    fun setNumberRange(startValue: Double, endValue: Double) {
        this.startValue = startValue
        this.endValue = endValue
    }

    /**
     * Always animates from the stored startValue, not from the number on screen, so repeated calls
     * restart from the same point.
     */
    fun setAnimatedText(value: Double) {
        startAnimate(startValue, value)
    }

    /**
     * Computes start + (end - start) * fraction in BigDecimal; for start 10, end 20 and fraction
     * 0.5 it returns 15. The bounce comes from the interpolator that produces fraction, not from
     * this blend.
     */
    private class BigDecimalEvaluator : TypeEvaluator<BigDecimal> {
        override fun evaluate(fraction: Float, startValue: BigDecimal, endValue: BigDecimal): BigDecimal {
            return endValue.subtract(startValue).multiply(BigDecimal(fraction.toDouble())).add(startValue)
        }
    }

    private fun startAnimate(startValue: Double, endValue: Double) {
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofObject(valueTypeEvaluator, BigDecimal(startValue), BigDecimal(endValue))
                .setDuration(textAnimateDuration)
        valueAnimator.interpolator = animatorInterpolator
        valueAnimator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as BigDecimal
            this.text = formatter.format(currentValue)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                animator.cancel()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        valueAnimator.start()
    }

}
