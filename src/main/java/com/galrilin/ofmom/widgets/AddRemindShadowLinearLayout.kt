/*
 * Gives a QMUI linear layout rounded corners and a drop shadow, and applies the same radius,
 * elevation and alpha from each of its three constructors.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet
import com.galrilin.ofmom.utils.DisplayHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout

class AddRemindShadowLinearLayout : QMUILinearLayout {

    /**
     * Property initializers run after the superclass constructor but before each secondary
     * constructor body, so these dp sizes are already converted to pixels when setRadiusAndShadow
     * uses them.
     */
    private val mShadowRadius = DisplayHelper.dp2px(context, 14)
    private val mShadowElevation = DisplayHelper.dp2px(context, 12)
    private val mShadowAlpha = 0.3f

    constructor(
            context: Context
    ) : super(context) {
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }
}
