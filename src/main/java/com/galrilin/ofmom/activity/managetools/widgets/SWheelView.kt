/*
 * Wheel picker that stops its parent from intercepting down, move and up touches, so an enclosing
 * scrolling view does not take over the drag; any other action returns false without reaching the
 * base handler.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.contrarywind.view.WheelView

class SWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                return super.onTouchEvent(event)
            }
        }
        return false
    }
}
