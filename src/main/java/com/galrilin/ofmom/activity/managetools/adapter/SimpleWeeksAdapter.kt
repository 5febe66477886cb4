/*
 * Shows a grid of weekday choices whose selection comes from a list of flags, one cell per flag.
 * Binding turns each index into a label and picks the selected or default background and text
 * color from its flag. Each cell's size and margins are set in code. Taps are passed to an
 * optional listener with the cell's index and the flag read at bind time. The adapter does not
 * change the flags itself, so the listener's owner must update data and refresh the list.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.DisplayHelper

/**
 * Each entry of data is one selection flag, and its index picks the label: indexes 0 to 6 show
 * Monday to Sunday, and any higher index shows the every-day label.
 */
class SimpleWeeksAdapter(val context: Context, val data: MutableList<Boolean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var itemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item is inflated with no parent, so layout params from the item's root are not
        // applied; the text view's size is set in code during binding instead.
        val inflate = View.inflate(context, R.layout.childfeed_remind_edit_item, null)
        return MyHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHolder) {
            holder.tv.text = when (position) {
                0 -> {
                    "周一"
                }
                1 -> {
                    "周二"
                }
                2 -> {
                    "周三"
                }
                3 -> {
                    "周四"
                }
                4 -> {
                    "周五"
                }
                5 -> {
                    "周六"
                }
                6 -> {
                    "周日"
                }
                else -> {
                    "每天"
                }
            }
            // select is read once here and captured by the click listener below, so a click
            // reports the value from the last bind; after the listener changes data, a notify call
            // is needed for both the colors and that reported status to update.
            val select = data[position]
            if (select) {
                holder.tv.background = context.getDrawable(R.drawable.childfeed_remind_edit_item_selected_bg)
                holder.tv.setTextColor(Color.parseColor("#ffffff"))
            } else {
                holder.tv.background = context.getDrawable(R.drawable.childfeed_remind_edit_item_def_bg)
                holder.tv.setTextColor(Color.parseColor("#333333"))
            }
            // Both branches give a 60 by 40 dp box with a 9 dp start margin. Only the top margin
            // differs: 5 dp for positions 0 to 3 and 12 dp for the rest. For example, position 4
            // (Friday) gets 12 dp.
            if (position == 0 || position == 1 || position == 2 || position == 3) {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                layoutParams.width = DisplayHelper.dp2px(context, 60)
                layoutParams.height = DisplayHelper.dp2px(context, 40)
                layoutParams.marginStart = DisplayHelper.dp2px(context, 9)
                layoutParams.topMargin = DisplayHelper.dp2px(context, 5)
                holder.tv.layoutParams = layoutParams
            } else {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.width = DisplayHelper.dp2px(context, 60)
                layoutParams.height = DisplayHelper.dp2px(context, 40)
                layoutParams.marginStart = DisplayHelper.dp2px(context, 9)
                layoutParams.topMargin = DisplayHelper.dp2px(context, 12)

                holder.tv.layoutParams = layoutParams
            }

            holder.tv.setOnClickListener {
                itemClickListener?.onWeeksItemClick(it, position, select)
            }
        }
    }


    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.childfeed_remind_edit_item_tv)
    }

    interface OnItemClickListener {
        fun onWeeksItemClick(v: View, position: Int, status: Boolean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

}
