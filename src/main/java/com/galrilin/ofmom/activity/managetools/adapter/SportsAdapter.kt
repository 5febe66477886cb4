/*
 * Lists sports in swipeable rows, each with a name, a duration and a right-hand image button.
 * Binding sets the swipe rule, the duration text and the button icon from the item. It also wires
 * three click targets to a listener set through registerListener or the property. A sport counts
 * as chosen exactly when its duration is non-empty; getSelectedList uses that rule to collect the
 * chosen items from the adapter's data.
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
import com.galrilin.ofmom.activity.managetools.SportInfo
import com.galrilin.ofmom.adapter.OFAdapter
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class SportsAdapter : OFAdapter<SportInfo>(R.layout.adapter_sport_item_swipe) {

    var swipeEventItemListener: OnSwipeEventItemListener? = null

    fun registerListener(l: OnSwipeEventItemListener) {
        swipeEventItemListener = l
    }

    override fun convert(h: BaseViewHolder, item: SportInfo) {
        // The font is loaded from assets on every bind and is applied only to the duration text.
        val typeface = Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf")
        val swipeLayout = h.getView<SwipeMenuLayout>(R.id.adapter_sport_item_swipe_parent)
        // Swipe is set in both branches because holders are recycled, so a row reused from a
        // user_id "0" item gets swiping back.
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

        // Each click reports h.adapterPosition read at tap time, not at bind time, so the index
        // stays current after rows above are inserted or removed.
        deleteTv.setOnClickListener {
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
        // A null or empty duration means the sport is not chosen: the time is blank and the add
        // icon shows. Otherwise a value such as "20" shows as 20 followed by the minute string,
        // with the delete icon.
        if (duration.isNullOrEmpty()) {//没有duration
            durationTv.text = ""
            imgBtn.setImageResource(R.drawable.ic_add)
        } else {
            durationTv.text = duration + mContext.resources.getString(R.string.activity_statistics_minute)
            imgBtn.setImageResource(R.drawable.delete2)
        }
    }

    interface OnSwipeEventItemListener {
        fun swipeDeleteClick(item: SportInfo, position: Int)

        fun contentItemClick(item: SportInfo, position: Int)

        fun rightImgBtnClick(item: SportInfo, position: Int)

    }

    /**
     * Returns, in list order, every item whose duration is non-empty, the same test that picks the
     * delete icon in convert; if no item has a duration, the list is empty.
     */
    fun getSelectedList(): List<SportInfo> {
        val selectedList = mutableListOf<SportInfo>()
        for (item in mData) {
            if (!item.duration.isNullOrEmpty()) {
                selectedList.add(item)
            }
        }
        return selectedList
    }

}
