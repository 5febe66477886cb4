/*
 * Binds MedicationInfo2 entries to swipeable rows the same way as the first medication adapter,
 * and also collects the rows that carry a dose for submission. convert sets swipe from user_id,
 * wires the delete, content and icon taps to the listener, then fills in the name and dose.
 * getSelectedList walks the adapter's current data, so it picks up any edits to item counts made
 * before the call.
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
import com.galrilin.ofmom.activity.managetools.MedicationInfo2
import com.galrilin.ofmom.activity.managetools.SubmitDrugs
import com.galrilin.ofmom.adapter.OFAdapter
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class MedicationAdapter2 : OFAdapter<MedicationInfo2>(R.layout.adapter_medication_item_swipe) {
    var swipeEventItemListener: OnSwipeEventItemListener? = null

    fun registerListener(l: OnSwipeEventItemListener) {
        this.swipeEventItemListener = l
    }

    override fun convert(h: BaseViewHolder, item: MedicationInfo2) {
        val typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf")
        val swipeMenuLayout =
            h.getView<SwipeMenuLayout>(R.id.adapter_medication_item_swipe_parent)

        // Only a user_id of exactly "0" turns swiping off. A null or any other value leaves the
        // delete menu reachable.
        if (TextUtils.equals(item.user_id, "0")) {
            swipeMenuLayout.setSwipeEnable(false)
        } else {
            swipeMenuLayout.setSwipeEnable(true)
        }

        val clContent =
            h.getView<ConstraintLayout>(R.id.adapter_medication_item_swipe_contentitem)
        val btnDeleteMenu =
            h.getView<Button>(R.id.adapter_medication_item_swipe_delete)
        val tvName = clContent.findViewById<TextView>(R.id.name_tv)
        val tvCount = clContent.findViewById<TextView>(R.id.count_tv)
        tvCount.typeface = typeface
        val imgbtRight = clContent.findViewById<ImageButton>(R.id.right_image)

        btnDeleteMenu.setOnClickListener {
            // The position is looked up when tapped rather than captured at bind, so it tracks
            // later inserts and removals. It may be -1 for a detached row.
            swipeEventItemListener?.swipeDeleteClick(item, h.adapterPosition)
        }

        //内容区域 单击
        clContent.setOnClickListener {
            swipeEventItemListener?.contentItemClick(item, h.adapterPosition)
        }

        imgbtRight.setOnClickListener {
            swipeEventItemListener?.rightImgBtnClick(item, h.adapterPosition)
        }

        tvName.text = item.name
        val count = item.count
        // A null or empty count means no dose yet: the text is blanked and the icon becomes an add
        // button. Otherwise it becomes a delete button, and both states reach rightImgBtnClick.
        if (TextUtils.isEmpty(count)) {
            tvCount.text = ""
            imgbtRight.setImageResource(R.drawable.ic_add)
        } else {
            tvCount.text =
                "$count${if (item.type == "oral") mContext.resources.getString(R.string.activity_add_medication_reminder_dose_unit) else "U"}"
            imgbtRight.setImageResource(R.drawable.delete2)
        }
    }

    interface OnSwipeEventItemListener {
        fun swipeDeleteClick(item: MedicationInfo2, position: Int)
        fun contentItemClick(item: MedicationInfo2, position: Int)
        fun rightImgBtnClick(item: MedicationInfo2, position: Int)
    }

    /**
     * Builds a new list in data order, with one entry per item whose count is non-empty. For
     * example, counts "2", null and "" give one entry holding the first item's id and "2". Returns
     * an empty list when no item has a dose.
     */
    fun getSelectedList():MutableList<SubmitDrugs>{
        val selectedList = mutableListOf<SubmitDrugs>()
        mData.forEach {
            if (!it.count.isNullOrEmpty()){
                val submitDrugs= SubmitDrugs(it.id,it.count.toString())
                selectedList.add(submitDrugs)
            }
        }
        return selectedList
    }

}
