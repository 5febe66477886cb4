/*
 * Makes the ViewPager as tall as its tallest page.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * 使ViewPager的高度取其所有子页面中最高的一页
 */
class NestedViewPager @JvmOverloads constructor(context:Context, attrs: AttributeSet?=null)
    :ViewPager(context,attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount){
            val child = this.getChildAt(i)
            // UNSPECIFIED lets each page report its full height; only pages currently attached as
            // children count, and with none the height is 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // EXACTLY forces the pager to that height whatever its layout params ask.
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
