/*
 * A QMUILinearLayout that gives itself 14 dp rounded corners and a 7 dp shadow at 30% opacity in
 * every constructor, whether built in code or from XML.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet

import com.galrilin.ofmom.utils.DisplayHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout

class EvaluationItemShadowLinearLayout:QMUILinearLayout {
    /**
     * Property initializers run after the super call and before each constructor body, so these
     * values are ready when setRadiusAndShadow reads them.
     */
    private val mShadowRadius = DisplayHelper.dp2px(context, 14)
    private val mShadowElevation = DisplayHelper.dp2px(context, 7)
    private val mShadowAlpha = 0.30f


    constructor(context: Context):super(context){
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }

    constructor(context: Context,attrs:AttributeSet?):super(context,attrs){
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }

    constructor(context: Context,attrs:AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        setRadiusAndShadow(mShadowRadius, mShadowElevation, mShadowAlpha)
    }


}
