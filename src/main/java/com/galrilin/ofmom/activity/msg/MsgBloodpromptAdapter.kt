/*
 * Binds each MsgBloodPromptData.BloodPromptItemBean to a swipe-menu row. Taps on the row body and
 * on its delete and read buttons go to one registered OnSwipeItemListener, together with the item
 * and its position looked up at click time. The activity owns the data and decides what each click
 * does, while this adapter only renders the item and its read state.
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
import com.galrilin.ofmom.entity.MsgBloodPromptData
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class MsgBloodpromptAdapter : OFAdapter<Any>(R.layout.adapter_msg_bloodprompt_item_swipe) {


    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Items of any other type are left as the recycled view last showed them.
        if(item is MsgBloodPromptData.BloodPromptItemBean){
            val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.msg_bloodprompt_item_swipe_sml)
            val delBtn = helper.getView<Button>(R.id.msg_bloodprompt_item_swipe_delete)
            val readedBtn = helper.getView<Button>(R.id.msg_bloodprompt_item_swipe_readed)
            val itemContentLayout = helper.getView<ConstraintLayout>(R.id.msg_bloodprompt_item_layout)
            val avatarIV = itemContentLayout.findViewById<ImageView>(R.id.msg_secondary_item_iv)
            val titleTV = itemContentLayout.findViewById<TextView>(R.id.msg_secondary_item_title)
            val descTV = itemContentLayout.findViewById<TextView>(R.id.msg_secondary_item_desc)
            val timeTV = itemContentLayout.findViewById<TextView>(R.id.msg_secondary_item_time)
            val msgCount = itemContentLayout.findViewById<TextView>(R.id.msg_secondary_item_layout_count)
            val bloodPromptItemBean = item as MsgBloodPromptData.BloodPromptItemBean
            // Falls back to the default message icon when the picture cannot be loaded.
            Glide.with(mContext).load(bloodPromptItemBean.pic).error(R.drawable.personal_msg_item_icon_def).into(avatarIV)
            titleTV.text = bloodPromptItemBean.title
            descTV.text = bloodPromptItemBean.desc
            timeTV.text = bloodPromptItemBean.created_at
            // Listeners are set on every bind, so a recycled row always reports the item it
            // currently shows.
            itemContentLayout.setOnClickListener {
                swipeItemListener?.itemLayoutClick(bloodPromptItemBean, helper.adapterPosition)
            }
            delBtn.setOnClickListener {
                swipeItemListener?.swipeDeleteClick(bloodPromptItemBean , helper.adapterPosition)
            }
            readedBtn.setOnClickListener {
                swipeItemListener?.swipeReadedClick(bloodPromptItemBean, helper.bindingAdapterPosition)
            }
            // Unread rows show a badge with the fixed count "1", and read rows hide it.
            if (bloodPromptItemBean.isReaded){
                msgCount.visibility = View.GONE
            }else{
                msgCount.visibility = View.VISIBLE
                msgCount.text = "1"
            }
        }
    }

    /**
     * While this is null, all row clicks are ignored.
     */
    var swipeItemListener : OnSwipeItemListener? = null

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun registerListener(l : OnSwipeItemListener){
        swipeItemListener = l
    }


    /**
     * The activity implements all three callbacks, and each receives the bound item with its
     * current adapter position.
     */
    interface OnSwipeItemListener{
        fun swipeDeleteClick(itemData : MsgBloodPromptData.BloodPromptItemBean , position: Int)
        fun swipeReadedClick(itemData : MsgBloodPromptData.BloodPromptItemBean , position: Int)
        fun itemLayoutClick(itemData : MsgBloodPromptData.BloodPromptItemBean , position: Int)
    }
}
