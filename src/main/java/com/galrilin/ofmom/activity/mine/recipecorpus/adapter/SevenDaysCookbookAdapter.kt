/*
 * Binds a seven-day cookbook row: the daily title goes to the text view, and the image URL is
 * loaded into the image view with Glide using the adapter's context.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.SevenDaysCookBookInfo
import com.galrilin.ofmom.adapter.OFAdapter

class SevenDaysCookbookAdapter :
        OFAdapter<SevenDaysCookBookInfo>(R.layout.food_daily_meal_item) {

    override fun convert(holder: BaseViewHolder, item: SevenDaysCookBookInfo) {
        val title: TextView = holder.getView(R.id.food_daily_meal_item_title)
        val iv: ImageView = holder.getView(R.id.food_daily_meal_item_iv)
        val line: View = holder.getView(R.id.food_daily_meal_item_line2)
        // The row at absolute adapter position 0 hides the line2 view, and every other row shows
        // it. Both branches are needed because holders are reused across positions.
        if (holder.absoluteAdapterPosition == 0) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }

        title.text = item.dailyTitle
        Glide.with(mContext)
            .load(item.imageUrl)
            .into(iv)
    }
}
