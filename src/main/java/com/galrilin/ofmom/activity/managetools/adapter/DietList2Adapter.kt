/*
 * Binds diet entries into swipeable rows that show an optional picture, a name, a weight and a
 * right-hand button. Row, button and swipe-delete taps go to one registered listener together with
 * the row's current position. The weight decides both the weight text and the button icon.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class DietList2Adapter :
    OFAdapter<DietInfo>(R.layout.adapter_cookbook_item_swipe2) {

    /**
     * Stays null until registerListener or a direct assignment sets it, and taps before that are
     * ignored.
     */
    var swipeEventItemListener: OnSwipeEventItemListener? = null

    override fun convert(helper: BaseViewHolder, item: DietInfo) {
        //英式自定义字体
        val typeface: Typeface = Typeface.createFromAsset(
            mContext.assets,
            "fonts/gothamrounded_medium.ttf"
        )

        val itemSwipeLayout = helper.getView<SwipeMenuLayout>(R.id.adapter_cookbook_item_swipe_parent)
        // Entries whose user_id is exactly "0" cannot be swiped open to reveal delete; a null or
        // any other id can.
        if (TextUtils.equals(item.user_id, "0")) {
            itemSwipeLayout.setSwipeEnable(false)
        } else {
            itemSwipeLayout.setSwipeEnable(true)
        }

        val contentItem = helper.getView<ConstraintLayout>(R.id.adapter_cookbook_item_swipe_contentitem)
        val deleteItem = helper.getView<Button>(R.id.adapter_cookbook_item_swipe_delete)
        val shapeImageView = contentItem.findViewById<RoundRectView>(R.id.custom_food_iv_rrv)
        val customFoodIv = contentItem.findViewById<ImageView>(R.id.custom_food_iv)
        val foodUrl = item.imgUrl
        // A null or empty image URL hides the rounded picture frame. Otherwise Glide loads the URL
        // and shows fruit_bg if loading fails.
        if (TextUtils.isEmpty(foodUrl)) {
            shapeImageView.visibility = View.GONE
        } else {
            shapeImageView.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(foodUrl)
                .error(R.drawable.fruit_bg)
                .into(customFoodIv)
        }

        val nameTV = contentItem.findViewById<TextView>(R.id.food_name_tv)
        val weightTV = contentItem.findViewById<TextView>(R.id.food_weight_tv)
        weightTV.typeface = typeface

        val imageView: ImageButton = contentItem.findViewById(R.id.image_btn)
        nameTV.text = item.name

        val weight: String? = item.weight
        // A null or empty weight shows no text and an add icon. Any other value shows the weight
        // with a g suffix and a delete icon; for example, "120" shows 120g.
        if (TextUtils.isEmpty(weight)) {
            weightTV.text = ""
            imageView.setImageResource(R.drawable.ic_add)
        } else {
            weightTV.text = weight + "g"
            imageView.setImageResource(R.drawable.delete2)
        }

        // The position is read when the tap happens, not at bind time, so it follows later inserts
        // and removals; it can be RecyclerView.NO_POSITION if the row has gone.
        deleteItem.setOnClickListener {
            swipeEventItemListener?.swipeDeleteClick(item, helper.adapterPosition)
        }
        contentItem.setOnClickListener {
            swipeEventItemListener?.contentItemClick(item, helper.adapterPosition)
        }
        imageView.setOnClickListener {
            swipeEventItemListener?.rightImgBtnClick(item, helper.adapterPosition)
        }
    }

    fun registerListener(l: OnSwipeEventItemListener) {
        this.swipeEventItemListener = l
    }

    interface OnSwipeEventItemListener {
        fun contentItemClick(item: DietInfo, position: Int)
        fun rightImgBtnClick(item: DietInfo, position: Int)
        fun swipeDeleteClick(item: DietInfo, position: Int)
    }
}
