/*
 * Shows starred article rows (StarData) that swipe open to reveal delete and cancel buttons, and
 * that also support a selection mode. controlShowAll switches the mode: while it is on, swiping is
 * disabled and each row shows a checkbox set from item.showChecked. The flag is read only in
 * convert, so a change appears only on rows bound after it. Delete and row taps are passed to the
 * registered OnSwipeItemListener with the item and its adapter position, and cancel closes the
 * swipe menu.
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
import com.galrilin.ofmom.entity.PersonalStarsData.StarData
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class ArticlesSwipeAdapter() : OFAdapter<Any>(R.layout.adapter_articles_item_swipe) {

     /**
      * When this is null, delete and row taps do nothing.
      */
     var swipeItemListener:OnSwipeItemListener?=null

    interface OnSwipeItemListener {
        fun swipeDeleteClick(itemData: StarData,position:Int)
        /**
         * The row's checkbox and the current showAll value are passed along so the listener can
         * toggle the box and tell selection taps from normal ones.
         */
        fun itemLayoutClick(checkBox: CheckBox,showAll:Boolean,itemData: StarData,position:Int)
    }

    private var showAll:Boolean = false

    fun controlShowAll(isShow:Boolean){
        showAll = isShow
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {

        // Items that are not StarData are left unbound.
        if (item is StarData) {

            val swipeLayout = helper.getView<SwipeMenuLayout>(R.id.articles_swipe_item_swipe)

            // Swiping is allowed only outside selection mode, so a row cannot be swiped open while
            // checkboxes are shown.
            swipeLayout.setSwipeEnable(!showAll)

            val swipeDeleteBtn = helper.getView<Button>(R.id.articles_swipe_item_delete)
            val swipeCancelBtn = helper.getView<Button>(R.id.articles_swipe_item_cancel)
            val swipeLayoutRoot = helper.getView<ConstraintLayout>(R.id.articles_swipe_item_layout)
            val checkBox = swipeLayoutRoot.findViewById<CheckBox>(R.id.star_articles_item_checkbox)
            val title = swipeLayoutRoot.findViewById<TextView>(R.id.star_articles_item_title_tv)
            val desc = swipeLayoutRoot.findViewById<TextView>(R.id.star_articles_item_desc_tv)
            val imageView = swipeLayoutRoot.findViewById<ImageView>(R.id.star_articles_item_image_iv)

            if (showAll) {
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = item.showChecked
            }else checkBox.visibility = View.GONE

            item.let {
                val tv01 = it.tv01
                val tv02 = it.tv02
                val imageUrl = it.picUrl
                title.text = tv01
                desc.text = tv02

                // An empty or null picUrl sets the default picture directly; a URL that fails to
                // load falls back to the same default through error().
                if (!TextUtils.isEmpty(imageUrl))
                    Glide.with(mContext).load(imageUrl).error(R.drawable.articleslist_pic_def)
                        .into(imageView)
                else imageView.setImageResource(R.drawable.articleslist_pic_def)
            }

            swipeCancelBtn.setOnClickListener {
                // This casts the row's root view, so the item layout's root must be the
                // SwipeMenuLayout.
                val layout = helper.itemView as SwipeMenuLayout

                layout.smoothClose()
            }

            swipeDeleteBtn.setOnClickListener {
                // adapterPosition is read when the button is tapped rather than at bind time, so
                // it reflects the row's current position after any inserts or removals.
                swipeItemListener?.swipeDeleteClick(item, helper.adapterPosition)
            }

            swipeLayoutRoot.setOnClickListener {
                swipeItemListener?.itemLayoutClick(checkBox,showAll,item, helper.adapterPosition)
            }
        }
    }

    /**
     * This sets the same field as swipeItemListener, replacing any listener set earlier.
     */
    fun registerListener(l: OnSwipeItemListener) {
        swipeItemListener = l
    }
}
