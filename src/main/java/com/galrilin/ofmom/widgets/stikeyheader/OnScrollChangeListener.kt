/*
 * Declares a callback that receives a view's new and previous horizontal and vertical scroll
 * offsets.
 */
package com.galrilin.ofmom.widgets.stikeyheader

import android.view.View

interface OnScrollChangeListener {
    fun onScrollChange(v: View,
                       scrollX: Int,
                       scrollY: Int,
                       oldScrollX: Int,
                       oldScrollY: Int)
}
