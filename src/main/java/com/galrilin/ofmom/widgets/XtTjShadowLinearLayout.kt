/*
 * Linear layout with a fixed rounded, shadowed look. Every constructor passes a 13dp radius, 12dp
 * elevation and 0.3 shadow alpha to setRadiusAndShadow.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet
import com.galrilin.ofmom.utils.DisplayHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout

class XtTjShadowLinearLayout : QMUILinearLayout {

    /**
     * Initialised after the superclass constructor and before each constructor body, so the
     * converted values are ready for setRadiusAndShadow.
     */
    private val mShadowRadius = DisplayHelper.dp2px(context, 13)

    private val mShadowElevation = DisplayHelper.dp2px(context, 12)

    private val mShadowAlpha = .3f

    constructor(context: Context?) : super(context) {
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }
}
