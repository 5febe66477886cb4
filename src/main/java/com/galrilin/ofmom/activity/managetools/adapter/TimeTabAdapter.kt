/*
 * Supplies a MagicIndicator CommonNavigator with a fixed set of text tabs taken from the titles
 * array, each inflated from one shared tab layout. When the selection changes, the title-change
 * listener recolors that tab's text view. A tap passes the tab's index and view to the callback
 * stored by setOnItemSelectListener, so that setter must run before any tab can be clicked.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.galrilin.ofmom.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TimeTabAdapter : CommonNavigatorAdapter() {

    /**
     * Array order fixes both the tab count reported by getCount and the index handed to the click
     * callback, so index 0 is the first entry.
     */
    private val titles = arrayOf("半小时", "1小时", "2小时")

    /**
     * Stays unset until setOnItemSelectListener runs, and a click before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemSelect: (Int, View) -> Unit

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

        val pagerTitleView = CommonPagerTitleView(context)
        pagerTitleView.setContentView(R.layout.view_tab_item_blood_sugar_notice)

        // The inflated layout must contain item_text_tv, because the non-null cast throws if the
        // lookup finds nothing.
        val textView = pagerTitleView.findViewById<TextView>(R.id.item_text_tv) as TextView
        textView.text = titles[index]

        pagerTitleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // Selected and deselected states each set both the background and the text color,
                // so a tab never keeps a mix of the two looks.
                override fun onSelected(index: Int, totalCount: Int) {
                    textView.setBackgroundColor(Color.parseColor("#fdf0f0"))
                    textView.setTextColor(Color.parseColor("#ff9090"))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    textView.setBackgroundColor(Color.parseColor("#f4f4f4"))
                    textView.setTextColor(Color.parseColor("#4d333333"))
                }

                // Scroll progress between tabs is ignored here, so colors switch at once on
                // selection instead of blending during a swipe.
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }

            }

        // The click passes the index captured for this particular view, not the navigator's
        // current selection, and leaves moving to that page to the callback.
        pagerTitleView.setOnClickListener {
            onItemSelect.invoke(index, it)
        }
        return pagerTitleView
    }

    /**
     * Returning null means the navigator draws no indicator under the tabs.
     */
    override fun getIndicator(context: Context?): Nothing? {
        return null
    }

    override fun getCount(): Int {
        return titles.size
    }

    fun setOnItemSelectListener(listener: (position: Int, View) -> Unit) {
        onItemSelect = listener
    }


}
