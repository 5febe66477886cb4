/*
 * Binds reply messages to the rows of a swipeable list. For each item that is a
 * ReplyListData.ReplyItemData, convert fills in the avatar, user name, URL-decoded text, time and
 * picture, and highlights the row while the reply is unread. Items of any other type are left as
 * inflated. The mark-read button, the delete button and the content area each pass the bound item
 * and the holder's position to a single OnReplyItemListener. That listener is set through
 * registerListener or the public field, and while it is null, taps do nothing.
 */
package com.galrilin.ofmom.activity.msg

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ReplyListData
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

import java.net.URLDecoder

/**
 * The list is typed Any, so it may hold other objects, and convert fills in only the reply items.
 */
class MsgReplyAdapter : OFAdapter<Any>(R.layout.adapter_msg_reply_item_swipe) {

    /**
     * A null value means every row tap is ignored, and setting a new listener replaces the
     * previous one.
     */
    var swipeItemListener: OnReplyItemListener? = null

    override fun convert(helper: BaseViewHolder, item: Any?) {
        if (item is ReplyListData.ReplyItemData) {
            val swipeLayout = helper.getView<SwipeMenuLayout>(R.id.adapter_reply_item_swipe)
            val btnReaded = helper.getView<Button>(R.id.adapter_reply_item_swipe_readed)
            val btnDelete = helper.getView<Button>(R.id.adapter_reply_item_swipe_delete)
            val contentItem = helper.getView<ConstraintLayout>(R.id.adapter_reply_item_swipe_contentitem)

            val point = contentItem.findViewById<View>(R.id.msg_reply_item_point)
            val iv = contentItem.findViewById<ImageView>(R.id.msg_reply_item_iv)
            val username = contentItem.findViewById<TextView>(R.id.msg_reply_item_username)
            val desc = contentItem.findViewById<TextView>(R.id.msg_reply_item_desc)
            val tvTime = contentItem.findViewById<TextView>(R.id.msg_reply_item_time)
            val ivRight = contentItem.findViewById<ImageView>(R.id.msg_reply_item_right_rrv_iv)

            // The position is read when the tap happens, not at bind time, so it follows later
            // moves and can be RecyclerView.NO_POSITION (-1) while the holder is detached.
            btnReaded.setOnClickListener {
                swipeItemListener?.swipeReadedClick(item, helper.adapterPosition)
            }
            btnDelete.setOnClickListener {
                swipeItemListener?.swipeDeleteClick(item, helper.adapterPosition)
            }
            contentItem.setOnClickListener {
                swipeItemListener?.itemLayoutClick(item, helper.adapterPosition)
            }
            item.apply {
                // is_read "1" is a reply already read. Any other value (unread) shows the dot and
                // the highlighted background; a read reply clears both.
                val isRead = TextUtils.equals("1", status)
                if (!isRead) {
                    //状态红点可见
                    point.visibility = View.VISIBLE
                    contentItem.background = mContext?.getDrawable(R.drawable.msg_reply_item_point_bg)
                } else {
                    // Both branches set the background and the dot because rows are recycled, and
                    // a highlight left from an unread reply would otherwise stay on a read one.
                    contentItem.background = null
                    // INVISIBLE, unlike GONE, keeps the dot's space, so the text does not shift
                    // between read and unread rows.
                    point.visibility = View.INVISIBLE
                }
                // An empty avatar or picture URL cancels any earlier load and shows the default icon.
                if (!TextUtils.isEmpty(userAvatar)) {
                    // If the load fails, the error drawable shows the same default icon used for
                    // an empty URL.
                    Glide.with(mContext).load(userAvatar).error(R.drawable.personal_msg_item_icon_def).into(iv)
                } else {
                    Glide.with(mContext).clear(iv)
                    iv.setImageResource(R.drawable.personal_msg_item_icon_def)
                }
                if (!TextUtils.isEmpty(contentPic)) {
                    Glide.with(mContext).load(contentPic).error(R.drawable.personal_msg_item_icon_def).into(ivRight)
                } else {
                    Glide.with(mContext).clear(ivRight)
                    ivRight.setImageResource(R.drawable.personal_msg_item_icon_def)
                }
                // A null or empty name clears the text, so a recycled row never keeps an earlier
                // user's name.
                if (!TextUtils.isEmpty(userName)) {
                    username.text = userName
                } else {
                    username.text = ""
                }
                // When content is empty, desc is not touched and keeps whatever text it last held.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // For example, "hi%20there" becomes "hi there", and "+" also decodes to a
                        // space. A malformed escape such as a trailing "%" throws, and the catch
                        // then shows the raw content.
                        val descDecoded = URLDecoder.decode(content, "utf-8")
                        desc.text = descDecoded
                    } catch (e: Exception) {
                        desc.text = content
                    }
                }
                if (!TextUtils.isEmpty(time)) {
                    tvTime.text = time
                } else {
                    tvTime.text = ""
                }
            }
        }
    }

    /**
     * Assigns the same field as a direct set, replacing any earlier listener.
     */
    fun registerListener(l: OnReplyItemListener) {
        swipeItemListener = l
    }

    /**
     * Each callback receives the bound item and its adapter position read at tap time.
     */
    interface OnReplyItemListener {
        /**
         * @param position 在adapter数组中的位置
         */
        fun swipeReadedClick(itemData: ReplyListData.ReplyItemData, position: Int)

        fun swipeDeleteClick(itemData: ReplyListData.ReplyItemData, position: Int)

        fun itemLayoutClick(itemData: ReplyListData.ReplyItemData, position: Int)
    }

}
