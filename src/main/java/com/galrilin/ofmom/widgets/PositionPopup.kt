/*
 * Shows a list of ReportData4Qiyu entries in a positioned popup and reports which entry was
 * tapped. onCreate fills a RecyclerView through StrAdapter. Each tap looks up the item at that
 * position and passes it, together with this popup, to the listener in reportsItemClick.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.ReportData4Qiyu
import com.galrilin.ofmom.qiyumodule.StrAdapter
import com.lxj.xpopup.core.PositionPopupView

class PositionPopup(context: Context, val list: List<ReportData4Qiyu>) : PositionPopupView(context) {

    /**
     * Null until setOnReportsItemClickListener or a direct assignment sets it, and while null,
     * taps do nothing.
     */
    var reportsItemClick: OnReportsItemClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.qiyu_reports_layout

    override fun onCreate() {
        super.onCreate()
        val adapter = StrAdapter()
        findViewById<RecyclerView>(R.id.qiyu_inputup_rv).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // The type check skips any item that is not a ReportData4Qiyu, so the listener only
            // ever receives that type.
            if (item is ReportData4Qiyu) {
                reportsItemClick?.run {
                    onItemClick(this@PositionPopup, item)
                }
            }
        }
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    fun setOnReportsItemClickListener(listener: OnReportsItemClickListener) {
        reportsItemClick = listener
    }

    interface OnReportsItemClickListener {
        fun onItemClick(popupV: PositionPopup, item: ReportData4Qiyu)
    }

}
