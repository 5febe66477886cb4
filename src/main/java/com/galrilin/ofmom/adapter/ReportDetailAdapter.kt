/*
 * Binds a report-detail row showing the title, the status, the range and the description. The
 * status background is coloured by comparing the status to a string resource.
 */
package com.galrilin.ofmom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.ReportDetailInfo

class ReportDetailAdapter : OFAdapter<ReportDetailInfo>(R.layout.item_report_detail) {
    override fun convert(helper: BaseViewHolder, item: ReportDetailInfo?) {
        helper.setText(R.id.title_tv, item?.title)
        helper.setText(R.id.status_tv, item?.normal)

        val ss = helper.getView<TextView>(R.id.status_tv)
        // Green is used only when normal exactly equals the resource text. Any other value,
        // including null, gets pink.
        if (mContext.resources.getString(R.string.report_deyail_activity_adapter_content).equals(item?.normal)) {
            ss.setBackgroundResource(R.drawable.shape_status_select_green_bg)
        } else {
            ss.setBackgroundResource(R.drawable.shape_status_select_pink_bg)
        }

        helper.setText(R.id.range_tv, item?.situation)
        helper.setText(R.id.desc_tv, item?.desc)
    }
}
