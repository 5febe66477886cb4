/*
 * Binds diet entries into swipeable rows in the same way as the picture variant, but without
 * images. Each row shows the entry's name and weight, the right-hand button shows add or delete
 * depending on the weight, and taps go to the registered listener. getSelectedList then collects
 * the entries that currently have a weight.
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
import com.galrilin.ofmom.adapter.OFAdapter
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class DietListAdapter : OFAdapter<DietInfo>(R.layout.adapter_cookbook_item_swipe) {

    /**
     * Null until registered, and all three tap callbacks are skipped while it is null.
     */
    var swipeEventItemListener: OnSwipeEventItemListener? = null

    override fun convert(h: BaseViewHolder, item: DietInfo) {
        //英式自定义字体
        val typeface: Typeface = Typeface.createFromAsset(
            mContext.assets,
            "fonts/gothamrounded_medium.ttf"
        )

        val itemSwipeLayout =
            h.getView<SwipeMenuLayout>(R.id.adapter_cookbook_item_swipe_parent)
        // A user_id of "0" locks the row so the delete menu cannot be swiped out.
        if (TextUtils.equals(item.user_id, "0")) {
            itemSwipeLayout.setSwipeEnable(false)
        } else {
            itemSwipeLayout.setSwipeEnable(true)
        }

        val contentItem =
            h.getView<ConstraintLayout>(R.id.adapter_cookbook_item_swipe_contentitem)
        val deleteItem = h.getView<Button>(R.id.adapter_cookbook_item_swipe_delete)
        val nameTV = contentItem.findViewById<TextView>(R.id.food_name_tv)
        val weightTV = contentItem.findViewById<TextView>(R.id.food_weight_tv)
        weightTV.typeface = typeface

        val imageView: ImageButton = contentItem.findViewById(R.id.image_btn)
        // The listeners read adapterPosition at tap time, so they report the row's current place
        // in the list.
        deleteItem.setOnClickListener {
            swipeEventItemListener?.swipeDeleteClick(item, h.adapterPosition)
        }
        contentItem.setOnClickListener {
            swipeEventItemListener?.contentItemClick(item, h.adapterPosition)
        }
        imageView.setOnClickListener {
            swipeEventItemListener?.rightImgBtnClick(item, h.adapterPosition)
        }
        nameTV.text = item.name

        val weight: String? = item.weight
        // An empty or null weight means unselected, with blank text and an add icon. Otherwise the
        // weight is shown with a g suffix and a delete icon; for example, "50" shows 50g.
        if (TextUtils.isEmpty(weight)) {
            weightTV.text = ""
            imageView.setImageResource(R.drawable.ic_add)
        } else {
            weightTV.text = weight + "g"
            imageView.setImageResource(R.drawable.delete2)
        }
    }

    fun registerListener(l: OnSwipeEventItemListener) {
        this.swipeEventItemListener = l
    }

    /**
     * Returns a new list of the adapter's entries whose weight is neither null nor empty, in list
     * order. If no entry has a weight, the list is empty.
     */
    fun getSelectedList(): List<DietInfo> {
        val list = ArrayList<DietInfo>()
        mData.forEach {
            if (!it.weight.isNullOrEmpty()){
                list.add(it)
            }
        }
        return list
    }

    interface OnSwipeEventItemListener {
        fun contentItemClick(item: DietInfo, position: Int)
        fun rightImgBtnClick(item: DietInfo, position: Int)
        fun swipeDeleteClick(item: DietInfo, position: Int)
    }
}
