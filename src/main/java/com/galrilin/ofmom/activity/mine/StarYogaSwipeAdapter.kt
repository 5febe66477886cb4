/*
 * Binds each star-yoga entry into a swipeable row showing its title, time text and cover image,
 * and has two modes set by controlShowAll. In normal mode the row can be swiped to reveal delete
 * and cancel buttons. In show-all mode swiping is off and a checkbox appears. Delete and row
 * clicks go to the registered OnSwipeYogaItemListener, while cancel only closes the menu.
 * controlShowAll just stores the flag, so rows show a new mode only when they are bound again.
 */
package com.galrilin.ofmom.activity.mine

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
import com.galrilin.ofmom.entity.PersonalStarYogaData
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class StarYogaSwipeAdapter : OFAdapter<PersonalStarYogaData.StarYogaData>(R.layout.adapter_star_yoga_item_swipe) {
    private var showAll = false
    var swipeItemListener: OnSwipeYogaItemListener? = null
    interface OnSwipeYogaItemListener {
        fun swipeDeleteClick(itemData: PersonalStarYogaData.StarYogaData,position: Int)
        fun itemLayoutClick(checkBox: CheckBox,showAll: Boolean,itemData: PersonalStarYogaData.StarYogaData,position: Int)
    }

    fun controlShowAll(isShow: Boolean) {
        this.showAll = isShow
    }

    override fun convert(helper: BaseViewHolder, item: PersonalStarYogaData.StarYogaData) {
        // Swiping is enabled only while showAll is false, so the delete menu cannot be opened
        // while the checkboxes are shown.
        helper.getView<SwipeMenuLayout>(R.id.star_yoga_swipe_item_swipe).setSwipeEnable(showAll.not())
        val delBtn: Button = helper.getView(R.id.star_yoga_swipe_item_delete)
        val calBtn: Button = helper.getView(R.id.star_yoga_swipe_item_cancel)
        val rootLayout: ConstraintLayout = helper.getView(R.id.star_yoga_swipe_item_layout)
        val checkBox = rootLayout.findViewById<CheckBox>(R.id.star_yoga_item_checkbox)
        val posterTitle = rootLayout.findViewById<TextView>(R.id.star_yoga_item_title_tv)
        val posterCover = rootLayout.findViewById<ImageView>(R.id.star_yoga_item_image_iv)
        val posterDesc = rootLayout.findViewById<TextView>(R.id.star_yoga_item_time_tv)
        posterTitle.text = item.shareTitle
        posterDesc.text = item.timeStr
        // A null or empty previewPic shows the default drawable directly. A URL that fails to load
        // in Glide falls back to the same drawable.
        item.previewPic.let {
            if (!TextUtils.isEmpty(it)) Glide.with(mContext).load(it)
                .error(R.drawable.articleslist_pic_def).into(posterCover) else posterCover.setImageResource(
                R.drawable.articleslist_pic_def)
        }
        // The checked state is set again on every bind from item.showChecked, because a recycled
        // row would otherwise keep the previous item's checkbox state.
        if (showAll) {
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = item.showChecked
        } else checkBox.visibility = View.GONE

        calBtn.setOnClickListener {
            // The row's root view is used as the SwipeMenuLayout, and smoothClose animates the
            // menu shut without touching the data.
            val swipeLayout = helper.itemView as SwipeMenuLayout
            swipeLayout.smoothClose()
        }
        // The position is read when the click happens, not at bind time, so it reflects earlier
        // removals; it can be RecyclerView.NO_POSITION if the row is no longer bound.
        delBtn.setOnClickListener { swipeItemListener?.swipeDeleteClick(item,helper.bindingAdapterPosition) }

        // The checkbox and current mode are handed to the listener so it can decide whether a tap
        // toggles selection or acts as a normal item click.
        rootLayout.setOnClickListener {
            swipeItemListener?.itemLayoutClick(checkBox,showAll,item,helper.bindingAdapterPosition)
        }
    }

    fun registerListener(l: OnSwipeYogaItemListener){
        swipeItemListener = l
    }
}
