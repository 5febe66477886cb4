/*
 * Keeps a seekbar in MineFragment's binding in step with a RecyclerView's horizontal scroll, so it
 * works as a scroll indicator. On every scroll callback it reads the visible extent, the total
 * range and the current offset, and logs them. It hides the bar when nothing can scroll. Otherwise
 * it sets the bar's max to the scrollable distance and its progress to the offset.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galrilin.ofmom.utils.LogUtil

internal class MineFragmentScrollListener(private val fragment: MineFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 获取当前显示的范围
        val computeHorizontalScrollExtent =
            recyclerView.computeHorizontalScrollExtent()
        // 整体内容范围
        val computeHorizontalScrollRange =
            recyclerView.computeHorizontalScrollRange()
        // 滚动距离
        val computeHorizontalScrollOffset =
            recyclerView.computeHorizontalScrollOffset()
        // x轴可滑动的总距离，即是allOffset
        val allOffset = computeHorizontalScrollRange - computeHorizontalScrollExtent
        LogUtil.e(
            fragment.TAG,
            "当前显示范围：" + computeHorizontalScrollExtent
                    + "     整体内容范围：" + computeHorizontalScrollRange + "     滑动距离: " + computeHorizontalScrollOffset
        )
        LogUtil.e(fragment.TAG, "allOffset：$allOffset")
        // 如果宽度相等，说明List本身无法横向滑动
        if (allOffset == 0) {
            // INVISIBLE keeps the bar's layout space, so the surrounding layout does not shift
            // when scrolling becomes possible.
            fragment.mineBinding.personalModulesSeekbar.visibility = View.INVISIBLE
        } else {
            fragment.mineBinding.personalModulesSeekbar.visibility = View.VISIBLE
            // 在数值上设置进度条进度
            fragment.mineBinding.personalModulesSeekbar.max = allOffset
            fragment.mineBinding.personalModulesSeekbar.progress = computeHorizontalScrollOffset
        }
    }
}
