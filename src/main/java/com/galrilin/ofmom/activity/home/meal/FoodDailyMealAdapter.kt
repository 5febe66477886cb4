/*
 * Binds each FoodDailyBean to a food_daily_meal_item row. It sets the title text, loads item.img
 * into the image with Glide, and shows the line2 view on every row except the one at position 0.
 */
package com.galrilin.ofmom.activity.home.meal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FoodDailyMealBean

class FoodDailyMealAdapter : OFAdapter<FoodDailyMealBean.FoodDailyBean>(R.layout.food_daily_meal_item) {
    override fun convert(holder: BaseViewHolder, item: FoodDailyMealBean.FoodDailyBean) {
        val title = holder.getView<TextView>(R.id.food_daily_meal_item_title)
        val img = holder.getView<ImageView>(R.id.food_daily_meal_item_iv)
        val line2 = holder.getView<View>(R.id.food_daily_meal_item_line2)
        // Both branches set visibility, because a recycled holder keeps whatever state it had for
        // its previous row.
        if(holder.absoluteAdapterPosition == 0) {
            line2.visibility = View.GONE
        } else {
            line2.visibility = View.VISIBLE
        }
        title.text = item.title
        Glide.with(mContext)
            .load(item.img)
            .into(img)
    }

}
