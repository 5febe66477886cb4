/*
 * Rotates the image counter-clockwise by a percentage of a full turn over one second, using a
 * custom timing curve, and restarts from zero degrees on each call.
 */
package com.galrilin.ofmom.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class BounceRotateImageView : ImageView {

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    private val rotateDuration: Long = 1000
    private var rotateInterpolator: TimeInterpolator = MyBounceInterpolator()

    fun startRotate(percent: Float) {
        // Reset first because ofFloat with a single target animates from the property's current
        // value, so a second call would otherwise start where the last one stopped.
        rotation = 0.0F
        // Negative degrees turn counter-clockwise: percent 25 gives -90 and percent 100 gives a
        // full -360 turn.
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation",  (-360 * percent / 100))
            .setDuration(rotateDuration)
        objectAnimator.interpolator = rotateInterpolator
        objectAnimator.addListener(object : Animator.AnimatorListener {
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
        objectAnimator.start()
    }

}
