/*
 * Binds each ReportData4Qiyu to a row that shows its simpleTitle above a divider. The divider is
 * hidden on the last row, so the list ends without a trailing separator.
 */
package com.galrilin.ofmom.qiyumodule

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ReportData4Qiyu

class StrAdapter : OFAdapter<ReportData4Qiyu>(R.layout.adapter_qiyu_inputup_item) {
    override fun convert(helper: BaseViewHolder, item: ReportData4Qiyu?) {
        helper.setText(R.id.adapyer_qiyu_inputup_tv,item?.simpleTitle)
        val viewById = helper.getView<View>(R.id.adapyer_qiyu_inputup_line)
        // With a single item, its only row is also the last, so no divider shows.
        if (helper.layoutPosition == data.size - 1){
            viewById.visibility = View.GONE
        } else {
            viewById.visibility = View.VISIBLE
        }
    }
}
