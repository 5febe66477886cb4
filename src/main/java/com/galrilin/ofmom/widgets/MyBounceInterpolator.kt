package com.galrilin.ofmom.widgets

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Overshoots and settles: a damped oscillation around the end value. A smaller amplitude damps
 * sooner; a larger frequency swings more often.
 */
class MyBounceInterpolator(
    private val amplitude: Double = 0.2,
    private val frequency: Double = 20.0
) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
