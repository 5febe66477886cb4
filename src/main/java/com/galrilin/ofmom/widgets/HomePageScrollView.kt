package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galrilin.ofmom.widgets.stikeyheader.HeaderScrollView
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener as HeaderScrollListener

/**
 * The sticky-header scroll view of the older home pages: tells when the header has scrolled up
 * to its sticky row (the top is fixed) and on every scroll, and goes back to the top on reset().
 */
class HomePageScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HeaderScrollView(context, attrs) {
    private var topFixedListener: ((y: Int, headerHeight: Int) -> Unit)? = null
    private var scrollListener: (() -> Unit)? = null
    private var topFixed = false

    init {
        addOnScrollChangeListener(object : HeaderScrollListener {
            override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val max = maxScrollY
                if (max > 0 && scrollY >= max) {
                    if (!topFixed) {
                        topFixed = true
                        topFixedListener?.invoke(scrollY, headerViewHeight)
                    }
                } else {
                    topFixed = false
                }
                scrollListener?.invoke()
            }
        })
    }

    fun setOnTopFixedListener(listener: (y: Int, headerHeight: Int) -> Unit): HomePageScrollView {
        topFixedListener = listener
        return this
    }

    fun setOnScrollChangeListener(listener: () -> Unit): HomePageScrollView {
        scrollListener = listener
        return this
    }

    /** Scrolls back to the top, showing the whole header again. */
    fun reset() {
        topFixed = false
        scrollTo(0, 0)
    }
}
