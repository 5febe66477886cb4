/*
 * Tab indicator that keeps one fixed colour, given at construction, whatever colour the tab
 * segment asks it to use.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.graphics.drawable.Drawable
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

class MyTabSegmentIndicator(drawable: Drawable, top: Boolean, followContent: Boolean, private val indicatorColor: Int) : QMUITabIndicator(drawable, top, followContent) {
    override fun updateColor(color: Int) {
        super.updateColor(indicatorColor)
    }
}
