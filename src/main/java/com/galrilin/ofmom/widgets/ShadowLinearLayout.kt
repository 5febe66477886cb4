/*
 * Linear layout with a fixed rounded, shadowed look. Every constructor passes a 25dp radius, 25dp
 * elevation and 0.4 shadow alpha to setRadiusAndShadow, so code and XML instances match.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet
import com.galrilin.ofmom.utils.DisplayHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout

class ShadowLinearLayout : QMUILinearLayout {

    /**
     * Initialised after the superclass constructor and before each constructor body, so the
     * converted values are ready when setRadiusAndShadow reads them.
     */
    private val mShadowRadius = DisplayHelper.dp2px(context, 25)

    private val mShadowElevation = DisplayHelper.dp2px(context, 25)

    private val mShadowAlpha = .4f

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
