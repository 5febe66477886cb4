/*
 * A vertical LinearLayout that adds a transparent spacer the height of the status bar as its first
 * child, so children inflated from XML start below the status bar.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galrilin.ofmom.utils.DisplayHelper

/**
 * 用于沉浸式状态栏的布局
 */
open class ImmersionStatusBarLayout @JvmOverloads constructor(context : Context,attrs : AttributeSet?=null,defStyleAttr : Int=0)
    : LinearLayout(context,attrs,defStyleAttr) {

    init {
        orientation = VERTICAL
        //添加状态栏占位
        val statusBarHeight = DisplayHelper.getStatusBarHeight(context)

        View(context).apply {
            this.id = View.generateViewId()
            this.setBackgroundColor(Color.TRANSPARENT)
            // Added in init, before any XML children, and vertical orientation stacks it above
            // them.
            this@ImmersionStatusBarLayout.addView(this, LayoutParams(
                LayoutParams.MATCH_PARENT,
                statusBarHeight.toInt()
            )
            )
        }
    }
}
