/*
 * Builds the status indicator's tabs. Each tab is an inflated icon-and-text layout whose icon
 * grows and swaps to its titleImages drawable when its page is selected, then shrinks back to its
 * titleImagesUnable drawable otherwise. Titles and both icon arrays are parallel arrays read by
 * the same tab index. Clicks go to a listener that the host sets with setOnItemClickListener.
 */
package com.galrilin.ofmom.activity.status.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.DisplayHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabSegmentAdapter() : CommonNavigatorAdapter() {
    /**
     * This is not set until setOnItemClickListener runs, so a tab click before that throws.
     */
    private lateinit var onItemClick: (Int, View) -> Unit
    private lateinit var titles: Array<String>

    /**
     * Titles are filled only here, so getCount and getTitleView need an instance made with this
     * constructor.
     */
    constructor(context: Context) : this() {
        titles = arrayOf(
                context.resources.getString(R.string.status_inputinfo_activity_layout_status1),
                context.resources.getString(R.string.status_inputinfo_activity_layout_status2),
                context.resources.getString(R.string.status_inputinfo_activity_layout_status3)
                         )
    }

    internal val titleImages = arrayOf(
            R.drawable.ic_status_1,
            R.drawable.ic_status_2,
            R.drawable.ic_status_3
                                      )

    internal val titleImagesUnable = arrayOf(
            R.drawable.ic_status_1_unable,
            R.drawable.ic_status_2_unable,
            R.drawable.ic_status_3_unable
                                            )

    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = CommonPagerTitleView(context)
        val inflater = LayoutInflater.from(context)
        val titleLayout = inflater.inflate(R.layout.view_select_status_title, null)
        val titleImg: ImageView = titleLayout.findViewById(R.id.title_img)
        val titleText: TextView = titleLayout.findViewById(R.id.title_text)
        // Each tab starts with the unselected icon, and the change listener swaps it once the
        // indicator reports a selection.
        titleImg.setImageResource(titleImagesUnable[index])
        titleText.text = titles[index]
        pagerTitleView.setContentView(titleLayout)
        // The cast requires title_img's parent in view_select_status_title to be a
        // ConstraintLayout; this one params object is changed and reassigned in both callbacks.
        val layoutParams: ConstraintLayout.LayoutParams = titleImg.layoutParams as ConstraintLayout.LayoutParams
        pagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // When selected, the icon is 95x96 dp with a 1 dp top margin; when deselected it
                // is 81x81 dp with 5 dp. So on selection it grows 14 dp wide and its top moves up
                // 4 dp.
                layoutParams.width = DisplayHelper.dp2px(context, 95)
                layoutParams.height = DisplayHelper.dp2px(context, 96)
                layoutParams.topMargin = DisplayHelper.dp2px(context, 1)
                // Reassigning the params makes the view lay out again at the new size.
                titleImg.layoutParams = layoutParams
                titleImg.setImageResource(titleImages[index])
                titleImg.setBackgroundResource(R.drawable.tab_outside_bg)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                layoutParams.width = DisplayHelper.dp2px(context, 81)
                layoutParams.height = DisplayHelper.dp2px(context, 81)
                layoutParams.topMargin = DisplayHelper.dp2px(context, 5)
                titleImg.layoutParams = layoutParams
                titleImg.setImageResource(titleImagesUnable[index])
                titleImg.setBackgroundResource(R.drawable.shape_gray_circle_bg)
            }

            // Nothing happens during a swipe, so the size and icon switch only when the selection
            // changes.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

        })

        pagerTitleView.setOnClickListener { view: View -> onItemClick(index, view) }

        return pagerTitleView
    }

    /**
     * Null means no indicator line is drawn, and the selection shows only through the title views.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null

    fun setOnItemClickListener(listener: (Int, View) -> Unit) {
        onItemClick = listener
    }
}
