/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius, sized from the part of the
 * view currently visible on screen.
 */
package com.galrilin.ofmom.activity.home.player

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * @Description 视频圆角阴影
 * @Package com.galrilin.ofmom.activity.home.player
 **/
class TextureViewOutlineP constructor(
    val radius: Float
) : ViewOutlineProvider() {

    override fun getOutline(v: View?, outLine: Outline?) {
        val backgroundRect = Rect()
        // A partly off-screen view yields a smaller outline; a null view leaves the rect empty,
        // size 0.
        v?.getGlobalVisibleRect(backgroundRect)
        // Moves to the local origin: visible left 100, right 400, top 50, bottom 250 becomes 0, 0,
        // 300, 200.
        val rect = Rect(
            0,
            0,
            backgroundRect.right - backgroundRect.left - 0,
            backgroundRect.bottom - backgroundRect.top - 0
        )
        outLine?.setRoundRect(rect, radius)
    }
}
