/*
 * Binds a report-list row showing the type, the title and the date. The row background is picked
 * from five bands by the item's percent score.
 */
package com.galrilin.ofmom.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.ReportListInfo

class ReportListAdapter: OFAdapter<ReportListInfo>(R.layout.item_report_list) {
    override fun convert(helper: BaseViewHolder, item: ReportListInfo?) {
        // A null item or null type falls back to a fixed label.
        val type = item?.type?:"育儿期"
        helper.setText(R.id.report_type_tv,type)
        helper.setText(R.id.report_name_tv,item?.title)
        helper.setText(R.id.report_date_tv,item?.time)

        // A null item or null percent throws NullPointerException here, before any background is
        // set.
        val percent = item?.percent!!
        val container = helper.getView<LinearLayout>(R.id.container_ll)

        // The first matching branch wins, so the order from the highest threshold down matters.
        // For example, 80 fails 85 and passes 75, giving the _80 background. Anything 85 or above
        // gets _90, and anything below 55 gets _50.
        when {
            percent >= 85 -> {
                container.setBackgroundResource(R.drawable.evaluation_report_list_item_90)
            }
            percent >= 75 -> {
                container.setBackgroundResource(R.drawable.evaluation_report_list_item_80)
            }
            percent >= 65 -> {
                container.setBackgroundResource(R.drawable.evaluation_report_list_item_70)
            }
            percent >= 55 -> {
                container.setBackgroundResource(R.drawable.evaluation_report_list_item_60)
            }
            else -> {
                container.setBackgroundResource(R.drawable.evaluation_report_list_item_50)
            }
        }



    }
}
