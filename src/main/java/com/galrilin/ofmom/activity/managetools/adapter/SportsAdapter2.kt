/*
 * Lists motion items in swipeable rows, like SportsAdapter but for a different item type. The row
 * text adds calories to the duration when they are known. A row counts as chosen when its duration
 * is non-empty. Clicks on the delete button, the content area and the image button go to the
 * registered listener with the item and its current adapter position. getSelectedList turns the
 * chosen rows into SubmitMotion records.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.SubmitMotion
import com.galrilin.ofmom.activity.managetools.UserMotion
import com.galrilin.ofmom.adapter.OFAdapter
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SportsAdapter2 : OFAdapter<UserMotion.MotionItem>(R.layout.adapter_sport_item_swipe) {

    var swipeEventItemListener: OnSwipeEventItemListener? = null

    fun registerListener(l: OnSwipeEventItemListener) {
        swipeEventItemListener = l
    }

    override fun convert(h: BaseViewHolder, item: UserMotion.MotionItem) {

        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf")
        val swipeLayout = h.getView<SwipeMenuLayout>(R.id.adapter_sport_item_swipe_parent)
        // Swipe is set in both branches so a recycled holder does not keep the previous row's
        // setting.
        if (TextUtils.equals(item.user_id, "0")) {
            //user_id为0时不能侧滑
            swipeLayout.setSwipeEnable(false)
        } else {
            swipeLayout.setSwipeEnable(true)
        }
        val contentView = h.getView<ConstraintLayout>(R.id.adapter_sport_item_swipe_contentitem)
        val deleteTv = h.getView<Button>(R.id.adapter_sport_item_swipe_delete)

        val nameTv = contentView.findViewById<TextView>(R.id.sport_name_tv)
        val durationTv = contentView.findViewById<TextView>(R.id.duration_tv)
        durationTv.typeface = typeface
        val imgBtn = contentView.findViewById<ImageButton>(R.id.image_btn)

        deleteTv.setOnClickListener {
            // The position is read when tapped, so it matches the row's place in the list at that
            // moment.
            swipeEventItemListener?.swipeDeleteClick(item, h.adapterPosition)
        }
        contentView.setOnClickListener {
            swipeEventItemListener?.contentItemClick(item, h.adapterPosition)
        }
        imgBtn.setOnClickListener {
            swipeEventItemListener?.rightImgBtnClick(item, h.adapterPosition)
        }

        nameTv.text = item.name

        val duration = item.duration
        val calorie = item.calorie
        if (duration.isNullOrEmpty()) {//没有duration
            durationTv.text = ""
            imgBtn.setImageResource(R.drawable.ic_add)
        } else {
            // Calories are hidden when null, empty, "0" or "0.0", but "0.00" would still show. For
            // example, duration "30" with calorie "120" gives "30min   120kal", and calorie "0"
            // gives "30min".
            if (calorie.isNullOrEmpty() || TextUtils.equals("0", calorie) || TextUtils.equals("0.0", calorie)) {//没有calorie
                durationTv.text = duration + "min"
            } else {
                durationTv.text = "$duration" + "min   " + "$calorie" + "kal"
            }
            imgBtn.setImageResource(R.drawable.delete2)
        }
    }

    interface OnSwipeEventItemListener {
        fun swipeDeleteClick(item: UserMotion.MotionItem, position: Int)
        fun contentItemClick(item: UserMotion.MotionItem, position: Int)
        fun rightImgBtnClick(item: UserMotion.MotionItem, position: Int)
    }

    /**
     * Builds submission records, in list order, from items with a non-empty duration, passing
     * calorie unchanged. duration.toInt() throws NumberFormatException for text that is not a
     * whole number, such as "12.5".
     */
    fun getSelectedList(): MutableList<SubmitMotion> {
        val submitList = mutableListOf<SubmitMotion>()
        for (item in mData) {
            if (!item.duration.isNullOrEmpty()) {
                submitList.add(SubmitMotion(item.calorie, item.id, item.duration.toInt()))
            }
        }
        return submitList
    }

}
