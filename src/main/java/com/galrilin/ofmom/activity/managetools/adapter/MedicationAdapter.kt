/*
 * Binds each medication entry to a swipeable row that shows its name and dose, and sends the row's
 * three tap targets to one listener. convert runs for every bound row. It first sets whether the
 * row can swipe, based on user_id, then attaches the click handlers, then chooses the count text
 * and right-hand icon by whether a dose is set. The listener sits in a public field, so a caller
 * can set it directly or through registerListener. With no listener set, taps do nothing.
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

class MedicationAdapter : OFAdapter<MedicationInfo>(R.layout.adapter_medication_item_swipe) {
    var swipeEventItemListener: OnSwipeEventItemListener? = null

    fun registerListener(l: OnSwipeEventItemListener) {
        this.swipeEventItemListener = l
    }

    override fun convert(h: BaseViewHolder, item: MedicationInfo) {
        val typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf")
        val swipeMenuLayout =
            h.getView<SwipeMenuLayout>(R.id.adapter_medication_item_swipe_parent)

        // TextUtils.equals treats a null user_id as unequal to "0", so such rows stay swipeable.
        // Only an exact "0" hides the delete menu.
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
            // adapterPosition is read at tap time, so it follows moves made since binding. It can
            // be -1 once the row has left the adapter, and it is passed on unchecked.
            swipeEventItemListener?.swipeDeleteClick(item, h.adapterPosition)
        }

        //内容区域 单击
        clContent.setOnClickListener {
            swipeEventItemListener?.contentItemClick(item, h.adapterPosition)
        }

        // The add icon and the delete icon share this callback, so the listener tells them apart
        // by whether item.count is empty.
        imgbtRight.setOnClickListener {
            swipeEventItemListener?.rightImgBtnClick(item, h.adapterPosition)
        }

        tvName.text = item.name
        val count = item.count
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
        fun swipeDeleteClick(item: MedicationInfo, position: Int)
        fun contentItemClick(item: MedicationInfo, position: Int)
        fun rightImgBtnClick(item: MedicationInfo, position: Int)
    }
}
