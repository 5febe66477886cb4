/*
 * Mirrors a RecyclerView's horizontal scroll position onto the activity's moduleSeekBar. Each
 * scroll callback reads extent, range and offset, works out the maximum scrollable distance, and
 * then either hides the bar or rescales it to that distance.
 */
package com.galrilin.ofmom.activity.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.ofmom.utils.LogUtil

class PersonalCenterScrollListener(val activity: PersonalCenterActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val currentHorizontalScrollExtent: Int = recyclerView.computeHorizontalScrollExtent() // 当前显示范围

        val currentHorizontalScrollRange: Int = recyclerView.computeHorizontalScrollRange() // 整体内容范围

        val currentHorizontalScrollOffset: Int = recyclerView.computeHorizontalScrollOffset() // 滚动距离


        // This is the largest offset that can be reached; for example, range 1500 and extent 1000
        // give 500, and an offset of 250 puts the bar halfway.
        val allOffset = currentHorizontalScrollRange - currentHorizontalScrollExtent


        LogUtil.e(activity.TAG, "当前显示范围：" + currentHorizontalScrollExtent + "     整体内容范围：" + currentHorizontalScrollRange + "     滑动距离: " + currentHorizontalScrollOffset)
        LogUtil.e(activity.TAG, "allOffset：" + allOffset)

        // Zero means all content fits in view; INVISIBLE keeps the bar's layout space.
        if (allOffset == 0) {
            activity.moduleSeekBar.visibility = View.INVISIBLE
        } else {
            activity.moduleSeekBar.visibility = View.VISIBLE
            activity.moduleSeekBar.max = allOffset
            activity.moduleSeekBar.progress = currentHorizontalScrollOffset
        }
    }
}
