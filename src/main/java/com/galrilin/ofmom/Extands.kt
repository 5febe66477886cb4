/*
 * Collects small UI extensions. There are dp and sp to pixel conversions from the display metrics,
 * and tab spacing for TabLayout done with right margins on the tab views. There is also a
 * throttled item-click listener for BaseQuickAdapter that keeps the last accepted click time in
 * the clicked view's tag. The rest forward tab selection for QMUITabSegment2, turn off overscroll
 * on ViewPager2 and toggle visibility. setTabSpace converts dp and then does the same work as
 * setPxTabSpace.
 */
package com.galrilin.ofmom

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2

val View.density: Float
    get() = context.resources.displayMetrics.density

/**
 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.75 and dp 10 give 27.5
 * + 0.5 = 28.
 */
fun View.dp2px(dp: Int): Int = (this.density * dp + 0.5).toInt()

/**
 * Returns a Float that is not truncated, so the added 0.5f stays in the result.
 */
fun View.sp2px(sp: Int): Float =
    context.resources.displayMetrics.scaledDensity * sp + 0.5f

fun TabLayout.setTabSpace(dp: Int) {
    if (tabCount == 0) {
        return
    }
    val px = dp2px(dp)
    (getChildAt(0) as ViewGroup).let {
        // Stops before the last tab so only gaps between tabs get the margin; with 3 tabs only
        // indices 0 and 1 change.
        for (i in 0 until tabCount - 1) {
            val child = it.getChildAt(i)
            val layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply {
                rightMargin = px
            }
            // Reassigning layoutParams makes the view request a new layout, which changing the
            // fields alone does not.
            child.layoutParams = layoutParams
        }
    }
}

fun TabLayout.setPxTabSpace(px: Int) {
    if (tabCount == 0) {
        return
    }
    (getChildAt(0) as ViewGroup).let {
        for (i in 0 until tabCount - 1) {
            val child = it.getChildAt(i)
            val layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply {
                rightMargin = px
            }
            child.layoutParams = layoutParams
        }
    }
}

 fun <T, K : BaseViewHolder> throttleClickListener(
    wait: Long = 200,
    block: (BaseQuickAdapter<T, K>, View, Int) -> Unit
) = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
    val current = System.currentTimeMillis()
    // The timestamp lives on the clicked item view, so each view has its own timer; a missing or
    // non-Long tag counts as 0, so the first click passes.
    val lastClickTime = view.getTag(R.id.adapter_item_click_timestamp) as? Long
    // With wait 200 and last accepted click at 1000, a click at 1150 is dropped and one at 1201
    // passes; dropped clicks don't move the timestamp.
    if (current - (lastClickTime ?: 0) > wait) {
        view.setTag(R.id.adapter_item_click_timestamp, current)
        block(adapter as BaseQuickAdapter<T, K>, view, i)
    }
}

fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.setOnItemThrottleClickListener(
    wait: Long = 200,
    block: (BaseQuickAdapter<Any, BaseViewHolder>, View, Int) -> Unit
) {
    // The listener's type parameters are inferred from block, so the callback always gets the
    // adapter typed as BaseQuickAdapter<Any, BaseViewHolder>.
    setOnItemClickListener(throttleClickListener(wait, block))
}

fun QMUITabSegment2.onTabSelect(block: (index: Int) -> Unit) {
    // Only onTabSelected forwards to block, so tapping the current tab or double-tapping does
    // nothing.
    addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
        override fun onTabSelected(index: Int) {
            block(index)
        }

        override fun onTabUnselected(index: Int) {

        }

        override fun onTabReselected(index: Int) {

        }

        override fun onDoubleTap(index: Int) {

        }
    })
}

fun ViewPager2.overScrollNever() {
    try {
        // ViewPager2's first child is its inner RecyclerView, which draws the overscroll; a
        // failure here is only logged.
        val recyclerView = this.getChildAt(0)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setGone(state: Boolean) {
    // True uses GONE, so the view takes no space; false shows it.
    visibility = if (state) View.GONE else View.VISIBLE
}
