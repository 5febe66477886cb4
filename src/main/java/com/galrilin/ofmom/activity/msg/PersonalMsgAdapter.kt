/*
 * Binds personal message rows of the type PersonalMsgItemBean into a swipeable layout, and chooses
 * the icon, the visible text fields, the unread badge, the checkbox and the swipe buttons from the
 * item's contentType string. The showAll flag works as a multi-select mode: while it is true,
 * swiping is turned off for every type and the checkbox appears on article_cate and
 * article_content rows. Each Readed, Delete and content click is passed to the registered
 * OnSwipeContentItemListener together with the row position read at click time. Items of any other
 * class are skipped.
 */
package com.galrilin.ofmom.activity.msg

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.PersonalMsgData.PersonalMsgItemBean
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

/**
 * convert and checkBox read showAll on every bind, and the content click passes it along, so the
 * flag must be set before rows are bound.
 */
class PersonalMsgAdapter(var showAll: Boolean) :
    OFAdapter<Any?>(R.layout.adapter_personal_msg_item_swipe) {
    /**
     * While this is null every click does nothing, except that the Readed button still closes the
     * swipe menu.
     */
    var swipeItemListener: OnSwipeContentItemListener? = null
    /**
     * This only stores the flag and triggers no redraw, so rows change only the next time they are
     * bound.
     */
    fun controlShowAll(isShow: Boolean) {
        showAll = isShow
    }

    /**
     * If item is not a PersonalMsgItemBean, nothing is bound and the recycled view keeps whatever
     * it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        if (item is PersonalMsgItemBean) {
            val swipeLayout = helper.getView<SwipeMenuLayout>(R.id.personal_msg_item_swipe_parent)
            // These three types can never swipe. Every other type can swipe only outside showAll
            // mode.
            if (TextUtils.equals("reply", item.contentType) || TextUtils.equals("article_comment_reply", item.contentType) || TextUtils.equals("help_support", item.contentType)) {
                swipeLayout.setSwipeEnable(false)
            } else {
                swipeLayout.setSwipeEnable(!showAll)
            }
            //**************** swipe *****************//
            val contentRoot =
                helper.getView<ConstraintLayout>(R.id.personal_msg_item_swipe_contentitem)
            val mBtnReaded = helper.getView<Button>(R.id.personal_msg_item_swipe_readed)
            val mBtnDelete = helper.getView<Button>(R.id.personal_msg_item_swipe_delete)
            //*****************  content ******************//
            val cbContent =
                contentRoot.findViewById<CheckBox>(R.id.personal_msg_real_item_layout_checkbox)
            val ivContent =
                contentRoot.findViewById<ImageView>(R.id.personal_msg_real_item_layout_iv)
            val tvTitle = contentRoot.findViewById<TextView>(R.id.personal_msg_real_item_layout_title)
            val tvDesc = contentRoot.findViewById<TextView>(R.id.personal_msg_real_item_layout_desc)
            val tvReceiveDesc =
                contentRoot.findViewById<TextView>(R.id.personal_msg_real_item_layout_receive_desc)
            val tvCount = contentRoot.findViewById<TextView>(R.id.personal_msg_real_item_layout_count)
            val tvDate =
                contentRoot.findViewById<TextView>(R.id.personal_msg_real_item_layout_time_or_desc)
            //*****************  content ******************//
            mBtnReaded.setOnClickListener { v: View? ->
                if (swipeItemListener != null) swipeItemListener!!.swipeReadedClick(
                    item,
                    helper.adapterPosition
                )
                // The menu closes only when the row's root view is itself the SwipeMenuLayout.
                // Delete does not close it.
                val itemView = helper.itemView
                if (itemView is SwipeMenuLayout) {
                    itemView.smoothClose()
                }
            }
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after items above are removed.
            mBtnDelete.setOnClickListener { v: View? ->
                if (swipeItemListener != null) swipeItemListener!!.swipeDeleteClick(
                    item,
                    helper.adapterPosition
                )
            }
            // The checkbox and the current showAll are passed so the listener can decide whether a
            // tap toggles the selection or opens the message.
            contentRoot.setOnClickListener { view: View? -> if (swipeItemListener != null) swipeItemListener!!.contentItemLayoutClick(cbContent, showAll, item, helper.adapterPosition) }
            val type = item.contentType
            // Rows are recycled across types, so the buttons a type hides are shown again first.
            mBtnReaded.visibility = View.VISIBLE
            mBtnDelete.visibility = View.VISIBLE
            // A null picUrl is turned into a String so the Glide load always gets one. Only
            // article_content uses it.
            val imgUrl = item.picUrl ?: ""
            val title = item.title
            val desc = item.desc
            tvTitle.text = title
            tvDesc.text = desc
            // Each type check is a separate if, so a contentType that matches none of them leaves
            // the icon, the badge, the date and the checkbox as they were from the last bind.
            if (TextUtils.equals("article_cate", type)) {
                ivContent.setImageResource(R.drawable.personal_msg_item_icon_lifeofmom)
                tvReceiveDesc.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvDesc.visibility = View.VISIBLE
                val unReadCount = item.unReadCount
                // The badge shows only for a non-null, non-zero count. For example, null or 0
                // hides it, while 3 shows "3".
                if (!(unReadCount == null || unReadCount == 0)) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = item.unReadCount.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
                tvDate.text = item.createdTime
                // Only the two article types let checkBox decide the checkbox. The other types
                // always hide it.
                checkBox(cbContent, item)
            }
            if (TextUtils.equals("article_content", type)) {
                Glide.with(mContext)
                    .load(imgUrl)
                    .error(R.drawable.personal_msg_item_icon_def)
                    .into(ivContent)
                tvReceiveDesc.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvDesc.visibility = View.VISIBLE
                val unReadCount = item.unReadCount
                if (!(unReadCount == null || unReadCount == 0)) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = unReadCount.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
                tvDate.text = item.createdTime
                // Article content rows offer only Delete in the swipe menu.
                mBtnReaded.visibility = View.GONE
                checkBox(cbContent, item)
            }
            if (TextUtils.equals("reply", type)) {
                ivContent.setImageResource(R.drawable.qiyu_kefu_icon_2)
                tvReceiveDesc.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvDesc.visibility = View.VISIBLE
                val unReadCount = item.unReadCount
                if (!(unReadCount == null || unReadCount == 0)) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = item.unReadCount.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
                tvDate.text = item.createdTime
                cbContent.visibility = View.GONE
            }
            if (TextUtils.equals("article_comment_reply", type)) {
                ivContent.setImageResource(R.drawable.personal_msg_item_icon_reply_msg)
                // Comment replies swap the title and description for the single tvReceiveDesc
                // line.
                tvTitle.visibility = View.GONE
                tvDesc.visibility = View.GONE
                tvReceiveDesc.visibility = View.VISIBLE
                val unReadCount = item.unReadCount
                if (!(unReadCount == null || unReadCount == 0)) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = unReadCount.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
                tvDate.text = item.createdTime
                cbContent.visibility = View.GONE
            }
            if (TextUtils.equals("help_support", type)) {
                ivContent.setImageResource(R.drawable.personal_msg_item_icon_helpsupport)
                tvReceiveDesc.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvDesc.visibility = View.VISIBLE
                val unReadCount = item.unReadCount
                if (!(unReadCount == null || unReadCount == 0)) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = item.unReadCount.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
                tvDate.text = item.createdTime
                cbContent.visibility = View.GONE
            }
            //异常血压提醒 blood abnormally
            if (TextUtils.equals("abnormal_blood_prompt", type)) {
                ivContent.setImageResource(R.drawable.personal_msg_item_icon_lifeofmom)
                tvReceiveDesc.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvDesc.visibility = View.VISIBLE
                val unReadCount = item.unReadCount
                if (!(unReadCount == null || unReadCount == 0)) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = item.unReadCount.toString()
                } else {
                    tvCount.visibility = View.GONE
                }
                // A blood alert row can still be swiped outside showAll mode, but it shows only
                // the Readed button, so it cannot be deleted by swiping.
                mBtnDelete.visibility = View.GONE
                tvDate.text = item.createdTime
                cbContent.visibility = View.GONE
            }
        }
    }

    /**
     * isChecked is set from showChecked on every bind so that a recycled checkbox does not carry
     * over the selection of another row.
     */
    private fun checkBox(cb: CheckBox, item: PersonalMsgItemBean) {
        if (showAll) {
            cb.visibility = View.VISIBLE
            val check = item.showChecked
            cb.isChecked = check
        } else {
            cb.visibility = View.GONE
        }
    }

    /**
     * This replaces any earlier listener. The field is not cleared anywhere else.
     */
    fun registerListener(l: OnSwipeContentItemListener) {
        swipeItemListener = l
    }

    /**
     * The adapter passes the bound bean, never null, and the position read at click time.
     */
    interface OnSwipeContentItemListener {
        fun swipeReadedClick(itemBean: PersonalMsgItemBean?, position: Int)
        fun swipeDeleteClick(itemBean: PersonalMsgItemBean?, position: Int)
        fun contentItemLayoutClick(
            checkbox: CheckBox,
            showAll: Boolean,
            itemBean: PersonalMsgItemBean?,
            position: Int
        )

        fun contentItemCheckClick(
            view: View?,
            itemBean: PersonalMsgItemBean?,
            position: Int,
            isChecked: Boolean
        )
    }
}
