/*
 * Converts dp and sp to pixels through QMUIDisplayHelper, falling back to the raw value when there
 * is no context, and reads the status bar height.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object DisplayHelper {

    /**
     * context 为空时返回参数本身，否则调用 [QMUIDisplayHelper.dp2px]。
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = context?.let { QMUIDisplayHelper.dp2px(it, dp) } ?: dp

    /**
     * context 为空时返回参数本身，否则调用 [QMUIDisplayHelper.sp2px]。
     */
    @JvmStatic
    fun sp2px(context: Context?, sp: Int): Int = context?.let { QMUIDisplayHelper.sp2px(it, sp) } ?: sp

    fun getStatusBarHeight(context: Context): Float {
        // Looks up the platform dimension by name; getDimension returns pixels as a Float and
        // throws Resources.NotFoundException if the id is 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimension(resourceId)
    }
}
