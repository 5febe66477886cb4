/*
 * Binds each archive row: its time and title, plus a horizontal strip of pictures fed by a new
 * inner adapter. Picture taps are forwarded to the listener set through setOnClickInnerRVListener,
 * so the activity handles both row and picture clicks.
 */
package com.galrilin.ofmom.activity.home.archive

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ArchiveListItemBean
import com.galrilin.ofmom.entity.ArchivePicInfo

class ArchiveListAdapter(): OFAdapter<ArchiveListItemBean>(R.layout.archive_list_adapter_item) {

    interface OnClickInnerRVListener{
        fun onInnerRVClick(picInfo: ArchivePicInfo)
    }
    /**
     * Null until a listener is set; picture taps before then do nothing.
     */
    var innerRVClick: OnClickInnerRVListener? = null
    fun setOnClickInnerRVListener(listener: OnClickInnerRVListener) {
        this.innerRVClick = listener
    }

    override fun convert(helper: BaseViewHolder, item: ArchiveListItemBean?) {
        val timeTv = helper.getView<TextView>(R.id.archive_list_adapter_item_head_time_tv)
        val titleTv = helper.getView<TextView>(R.id.archive_list_adapter_item_head_title_tv)

        timeTv.text = item?.formatTime
        titleTv.text = item?.title

        val innerRV = helper.getView<RecyclerView>(R.id.archive_list_adapter_item_rv)
        val innerLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous archive's pictures.
        val innerAdapter = ArchiveListItemInnerAdapter()
        innerRV.layoutManager = innerLayoutManager
        innerRV.adapter = innerAdapter
        // A null item passes null here, leaving the strip with no pictures.
        innerAdapter.setNewData(item?.innerList)
        innerAdapter.setOnItemClickListener { adapter, view, position ->
            val i = adapter.getItem(position)
            when(i) {
                is ArchivePicInfo -> {
                    innerRVClick?.onInnerRVClick(i)
                }
            }
        }
    }
}
