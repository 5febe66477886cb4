/*
 * Binds secondary message entries to swipeable rows. For each
 * MsgSecondaryData.MsgSecondaryItemBean, convert loads the picture and sets the title, description
 * and creation time. It also shows a badge with the unread count. The content area and the delete
 * button pass the item and the holder's position to one OnSwipeItemListener. Unlike the reply
 * list, these rows offer no mark-read action.
 */
package com.galrilin.ofmom.activity.msg

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.MsgSecondaryData
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

/**
 * Items that are not MsgSecondaryItemBean are skipped by convert and keep the inflated layout.
 */
class MsgSecondaryAdapter : OFAdapter<Any>(R.layout.adapter_msg_secondary_item_swipe) {

    /**
     * While this is null, row and delete taps do nothing, and registerListener overwrites it.
     */
    var swipeItemListener: OnSwipeItemListener? = null

    override fun convert(helper: BaseViewHolder, item: Any?) {
        if (item is MsgSecondaryData.MsgSecondaryItemBean) {
            val swipeLayout = helper.getView<SwipeMenuLayout>(R.id.msg_secondary_item_swipe_sml)
            val btnDelete = helper.getView<Button>(R.id.msg_secondary_item_swipe_delete)
            val contentItem = helper.getView<ConstraintLayout>(R.id.msg_secondary_item_layout)
            val imageView = contentItem.findViewById<ImageView>(R.id.msg_secondary_item_iv)
            val iTvTitle = contentItem.findViewById<TextView>(R.id.msg_secondary_item_title)
            val iTvDesc = contentItem.findViewById<TextView>(R.id.msg_secondary_item_desc)
            val iTvTime = contentItem.findViewById<TextView>(R.id.msg_secondary_item_time)
            val iTvCount = contentItem.findViewById<TextView>(R.id.msg_secondary_item_layout_count)
            // A failed load falls back to the default message icon.
            Glide.with(mContext).load(item.picUrl).error(R.drawable.personal_msg_item_icon_def).into(imageView)
            iTvTitle.text = item.title
            iTvDesc.text = item.desc
            iTvTime.text = item.createdTime

            contentItem.setOnClickListener {
                // The position is read at tap time, so it can be RecyclerView.NO_POSITION (-1)
                // once the holder is detached.
                swipeItemListener?.itemLayoutClick(item, helper.adapterPosition)
            }
            btnDelete.setOnClickListener {
                swipeItemListener?.swipeDeleteClick(item, helper.adapterPosition)
            }
            // A null or zero count hides the badge with GONE, which frees its space. A count of 3
            // makes the badge visible with the text "3".
            if (item.unReadCount == null || item.unReadCount == 0) {
                iTvCount.visibility = View.GONE
            } else {
                iTvCount.visibility = View.VISIBLE
                iTvCount.text = item.unReadCount.toString()
            }
        }
    }

    /**
     * Replaces any listener set before.
     */
    fun registerListener(l: OnSwipeItemListener) {
        swipeItemListener = l
    }

    interface OnSwipeItemListener {

        /**
         * @param position 在adapter数组中的位置
         */
        fun swipeDeleteClick(itemData: MsgSecondaryData.MsgSecondaryItemBean, position: Int)

        /**
         * @param position 在adapter数组中的位置
         */
        fun itemLayoutClick(itemData: MsgSecondaryData.MsgSecondaryItemBean, position: Int)
    }

}
