/*
 * Binds rows of a feeding statistics list from an untyped item list, filling only
 * FeedStatisticsBean.FeedStatisticsItemBean entries. Every row shows a start time and a
 * description. tabType then picks the colored left icon and the layout: a single amount text, or a
 * two-part detail with minutes and millilitres. Text views that show numbers get a rounded font
 * loaded from assets on each bind.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FeedStatisticsBean

class StatisticsAdapter : OFAdapter<Any>(R.layout.feed_statistics_item_layout) {

    /**
     * Items of any other type leave the row as inflated or as last bound, because only the item
     * bean type is filled in.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf")
        val leftIcon = helper.getView<View>(R.id.feed_statistics_item_leftIcon)
        val timeTv = helper.getView<TextView>(R.id.feed_statistics_item_timeTv)
        timeTv.typeface = typeface
        val descTv = helper.getView<TextView>(R.id.feed_statistics_item_DescTv)
        val duringTv = helper.getView<TextView>(R.id.feed_statistics_item_duringTv)
        duringTv.typeface = typeface

        //混合省略布局
        val detailLayout = helper.getView<ConstraintLayout>(R.id.feed_statistics_item_detail)
        val detailItemC1DescTv = helper.getView<TextView>(R.id.feed_statistics_item_detail_c1_DescTv)
        val detailItemC1DuringTv = helper.getView<TextView>(R.id.feed_statistics_item_detail_c1_duringTv)
        detailItemC1DuringTv.typeface = typeface
        val detailItemC2DescTv = helper.getView<TextView>(R.id.feed_statistics_item_detail_c2_DescTv)
        val detailItemC2DuringTv = helper.getView<TextView>(R.id.feed_statistics_item_detail_c2_duringTv)
        detailItemC2DuringTv.typeface = typeface
        if (item is FeedStatisticsBean.FeedStatisticsItemBean) {

            val feedStartTime = item.feedStartTime

            val duringMins = item.duringMins
            val mlNum = item.mlNum
            val tabType = item.tabType
            // tabType "1" swaps the single amount text for the two-part detail layout; every other
            // value, including unknown ones, shows the single text.
            if (TextUtils.equals("1", tabType)) {
                duringTv.visibility = View.GONE
                detailLayout.visibility = View.VISIBLE
            } else {
                duringTv.visibility = View.VISIBLE
                detailLayout.visibility = View.GONE
            }
            // Values other than "0", "1" and "2" set neither the icon nor the amount text, so a
            // recycled row keeps its previous ones. A null or empty duringMins or mlNum shows as
            // blank.
            when (tabType) {
                "0" -> {//母乳
                    leftIcon.setBackgroundResource(R.drawable.feed_statistics_item_color_0)
                    duringTv.text = if (TextUtils.isEmpty(duringMins)) "" else duringMins
                }

                "1" -> {//混合
                    leftIcon.setBackgroundResource(R.drawable.feed_statistics_item_color_1)
                    detailItemC1DuringTv.text = if (TextUtils.isEmpty(duringMins)) "" else duringMins
                    // In the mixed case the first detail column gets the minutes and the second
                    // gets the millilitre amount.
                    detailItemC2DuringTv.text = if (TextUtils.isEmpty(mlNum)) "" else mlNum
                }

                "2" -> {//配方
                    leftIcon.setBackgroundResource(R.drawable.feed_statistics_item_color_2)
                    duringTv.text = if (TextUtils.isEmpty(mlNum)) "" else mlNum
                }
            }
            timeTv.text = feedStartTime
            descTv.text = item.tabTypeDesc

        }

    }

}
