/*
 * Binds one motion-statistics card per MotionInfo. The card's top half shows a duration with its
 * title and unit. The bottom half shows a frequency with its title and unit.
 */
package com.galrilin.ofmom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.MotionStatistics

class MotionInfoAdapter : OFAdapter<MotionStatistics.MotionInfo>(R.layout.motion_statistics_list_item) {
    override fun convert(helper: BaseViewHolder, item: MotionStatistics.MotionInfo?) {
        // A null item makes all six values null. Setting null text leaves every view on the card
        // blank, with no exception thrown.
        val durationTitle = item?.durationTitle
        val duration = item?.duration
        val durationUnit = item?.durationUnit
        val frequencyTitle = item?.frequencyTitle
        val frequency = item?.frequency
        val frequencyUnit = item?.frequencyUnit

        //上半部分
        helper.getView<TextView>(R.id.motion_statistic_item_top_title).text = durationTitle
        helper.getView<TextView>(R.id.motion_statistic_item_top_duration).text = duration
        helper.getView<TextView>(R.id.motion_statistic_item_top_durationUnit).text = durationUnit
        //下半部分
        helper.getView<TextView>(R.id.motion_statistic_item_bottom_title).text = frequencyTitle
        helper.getView<TextView>(R.id.motion_statistic_item_bottom_duration).text = frequency
        helper.getView<TextView>(R.id.motion_statistic_item_bottom_durationUnit).text = frequencyUnit
    }
}
