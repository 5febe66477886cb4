/*
 * Fills each food menu row with the item's picture, loaded through Glide, and its name, with the
 * current search key colored where it appears in the name. The key is kept in adapter state and
 * read on every bind, so a new key only shows on rows bound after setSearchKey is called.
 */
package com.galrilin.ofmom.activity.home.foodmenu

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FoodTabPageData

class FoodMenuPageAdapter : OFAdapter<FoodTabPageData.FoodMenu>(R.layout.food_menu_page_item) {
    /**
     * Read by convert on each bind, so changing it affects only rows bound later.
     */
    private var searchKey = ""

    override fun convert(holder: BaseViewHolder, item: FoodTabPageData.FoodMenu) {
        val iv = holder.getView<ImageView>(R.id.food_menu_page_item_iv)
        val nameTv = holder.getView<TextView>(R.id.food_menu_page_item_name)
        println("bind :" + holder.bindingAdapterPosition)
        Glide.with(mContext)
            .load(item.pic)
            .into(iv)
        val name = item.name
        // Only the first match is colored, because indexOf returns the earliest position; for
        // example, with name "beef and beef" and key "beef", characters 0 to 3 are colored.
        if (name.contains(searchKey)) {
            val builder = SpannableStringBuilder(name)
            val index = name.indexOf(searchKey)
            if (index != -1) {
                val colorSpan = ForegroundColorSpan(
                    Color.parseColor("#ff9090")
                )
                // The span end is exclusive, so index plus the key length stops right after the
                // match.
                builder.setSpan(
                    colorSpan, index, index + searchKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            nameTv.text = builder
        } else {
            nameTv.text = name
        }
    }

    /**
     * This only stores the key and triggers no rebind, so the caller must notify the adapter
     * before visible rows change.
     */
    fun setSearchKey(searchContent: String) {
        searchKey = searchContent
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        println("Recycled:" + holder.bindingAdapterPosition)
    }
}
