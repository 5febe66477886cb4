/*
 * Supplies three tab title views to a MagicIndicator CommonNavigator, with no indicator. Each tab
 * inflates a layout, and its text colour and background switch when it is selected or deselected.
 * A tap calls the lambda given to setOnItemClickListener with the tab's index. Only the Context
 * constructor fills the titles.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galrilin.ofmom.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ChildFeedRecordHeadTabAdapter() : CommonNavigatorAdapter() {

    /**
     * This is set only by the Context constructor. Built through the empty primary constructor,
     * getCount or getTitleView would throw UninitializedPropertyAccessException.
     */
    private lateinit var titles: Array<String?>
    /**
     * setOnItemClickListener must be called before a tab is tapped; otherwise the click handler
     * throws because this property is still uninitialized.
     */
    private lateinit var onItemClick: ((position: Int, view: View) -> Unit)

    constructor(context: Context) : this() {
        titles = arrayOf(
            context.resources.getString(R.string.activity_childfeed_record_tab_type_breastfeeding),
            context.resources.getString(R.string.activity_childfeed_record_tab_type_mixed_feeding),
            context.resources.getString(R.string.activity_childfeed_record_tab_type_formula_milk)
        )
    }

    /**
     * Returning null supplies no indicator view, so selection shows only through the title styling
     * below.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val v: CommonPagerTitleView = CommonPagerTitleView(context)
        val tabitemview = LayoutInflater.from(context).inflate(R.layout.activity_childfeed_record_headtab_item, null)
        val tv = tabitemview.findViewById<TextView>(R.id.childfeed_record_headtab_item_titletv)
        tv.text = titles[index]
        v.setContentView(tabitemview)
        // Only selection changes the style. onEnter and onLeave are empty, so colours switch in
        // one step when a tab is selected, not gradually during a swipe.
        v.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tv.setTextColor(Color.parseColor("#ff9090"))
                tv.setBackgroundResource(R.drawable.childfeed_record_headtab_item_bg_checked)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tv.setTextColor(Color.parseColor("#4d333333"))
                tv.setBackgroundResource(R.drawable.childfeed_record_headtab_item_bg_unchecked)
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }
        }
        // The index captured when the view was built is passed on, so tapping the second tab
        // reports position 1.
        v.setOnClickListener {
            onItemClick(index, it)
        }
        return v
    }

    override fun getCount(): Int {
        return titles.size
    }

    fun setOnItemClickListener(listener: ((position: Int, view: View) -> Unit)) {
        onItemClick = listener
    }

}
