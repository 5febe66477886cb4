/*
 * Offers eight selectable tiles, the seven weekdays and an "every day" tile at position 7. Their
 * checked state lives in a SparseBooleanArray keyed by adapter position, apart from the list data.
 * Tapping a day toggles it and then recomputes the every-day tile, while tapping the every-day
 * tile sets all eight tiles at once. getCheckedInfo turns the state into a map of day ids to
 * flags. Only the Context constructor fills the data and the map; the no-argument constructor
 * leaves both empty.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.content.Context
import android.graphics.Color
import android.util.SparseBooleanArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.WeekInfo
import com.galrilin.ofmom.adapter.OFAdapter

/**
 *
 *闹钟星期 adapter
 */
class AlarmWeeksAdapter() : OFAdapter<WeekInfo>(R.layout.adapter_alarm_weeks) {
    /**
     * Keys are positions 0 to 7, and the value is whether that tile is selected.
     */
    private val map = SparseBooleanArray(8)

    constructor(context: Context) : this() {
        // The second argument is the id that getCheckedInfo uses as the map key.
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_monday), "mon"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_tuesday), "tue"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_wednesday), "wed"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_thursday), "thur"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_friday), "fri"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_saturday), "sat"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_sunday), "sun"))
        addData(WeekInfo(context.resources.getString(R.string.childfeed_remind_edit_activity_adapter_everyday), "everyday"))
        // Every position starts unchecked, so getCheckedInfo reports all eight ids from the start.
        for (k in mData.indices) {
            map.put(k, false)
        }
    }

    override fun convert(h: BaseViewHolder, item: WeekInfo) {
        val textView = h.getView<TextView>(R.id.week_tv)
        // State is looked up by adapter position, not by item, so the order of the list must match
        // the map keys.
        if (getChecked(h.adapterPosition)) {
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.childfeed_remind_edit_item_selected_bg)
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setBackgroundResource(R.drawable.childfeed_remind_edit_item_def_bg)
        }
        textView.text = item.name
        textView.setOnClickListener {
            if (h.adapterPosition in 0..6) {
                //1 2 3 4 5 6 7
                this.setChecked(h.adapterPosition, !getChecked(h.adapterPosition))
                // After a day toggles, the every-day tile follows: checking the last missing day
                // turns it on, and unchecking any day turns it off.
                this.setChecked(7, isChecked7Days())
            }
            if (h.adapterPosition == 7) {
                // The every-day tile flips its own state and copies it to all eight positions,
                // itself included.
                setCheckedAll(!getChecked(7))
            }
            println(getCheckedInfo())
        }
    }

    fun setChecked(position: Int, checked: Boolean) {
        // Positions outside the list are ignored, so the map never gains keys without a matching
        // item.
        if (position in 0..(mData.size - 1)) {
            map.put(position, checked)
            notifyItemChanged(position)
        }
    }

    /**
     * Only keys 0 to 6 are checked, and key 7 is skipped. An empty map counts as all checked.
     */
    fun isChecked7Days(): Boolean {
        val size = map.size()
        if (size > 0) {
            var i = 0
            while (i < size) {
                val key = map.keyAt(i)
                val isChecked = map.valueAt(i)
                if (key in 0..6 && !isChecked) {
                    return false
                }
                i++
            }
            return true
        }
        return true
    }

    /**
     * This writes one entry per data item and then redraws the whole list, not single items.
     */
    fun setCheckedAll(checked: Boolean) {
        var index = 0
        for (day in mData) {
            map.put(index, checked)
            ++index
        }
        notifyDataSetChanged()
    }

    private fun getChecked(position: Int) = map[position, false]

    /**
     * This returns the adapter's own map, so changes made by a caller affect the displayed state.
     */
    val checkedList get() = map

    /**
     * SparseBooleanArray keeps its keys in ascending order, so the linked map lists the days from
     * Monday to every day. Each key must be a valid index into mData.
     */
    fun getCheckedInfo(): Map<String, Boolean> {
        val longestFee: MutableMap<String, Boolean> = linkedMapOf()
        val size = map.size()
        if (size > 0) {
            var i = 0
            while (i < size) {
                val key = map.keyAt(i)
                val isChecked = map.valueAt(i)
                longestFee.put(mData[key].id, isChecked)
                i++
            }
            return longestFee
        }
        return longestFee
    }
}
