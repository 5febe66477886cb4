/*
 * Binds food search results into list rows: each row shows the item's name with the first match of
 * the current search key tinted, its energy per 100 g, and an optional picture. convert reads the
 * stored searchKey on every bind, so setSearchKey affects only rows bound after it is called.
 */
package com.galrilin.ofmom.activity.home.food

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FoodParamData
import com.galrilin.ofmom.utils.DisplayHelper

class FoodSearchAdapter : OFAdapter<FoodParamData.FoodParamIn>(R.layout.food_search_result_item) {
    private var searchKey = ""
    override fun convert(holder: BaseViewHolder, item: FoodParamData.FoodParamIn) {
        val rrv = holder.getView<RoundRectView>(R.id.food_search_result_item_iv_rrv)
        val iv = holder.getView<ImageView>(R.id.food_search_result_item_iv)
        val tvName = holder.getView<TextView>(R.id.food_search_result_item_name)
        val tvUni = holder.getView<TextView>(R.id.food_search_result_item_unit)
        val text = item.name
        // Only the first match is tinted; for example, key "egg" in "egg and eggplant" colours
        // characters 0 to 3 only.
        if (text.contains(searchKey)) {
            val builder = SpannableStringBuilder(text)
            val start = text.indexOf(searchKey)
            val end = start + searchKey.length
            if (start != -1) {
                val span = ForegroundColorSpan(Color.parseColor("#ff9090"))
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvName.text = builder
        } else {
            tvName.text = text
        }
        tvUni.text = "${item.energy}千卡/100g"
        // 是否为两行
        val params = tvName.layoutParams as ConstraintLayout.LayoutParams
        val params1 = tvUni.layoutParams as ConstraintLayout.LayoutParams
        // lineCount is known only after layout, so the check is posted to run once the name has
        // been measured. Names of two or more lines drop the 6 dp gap between name and unit to 0.
        tvName.post {
            if (tvName.lineCount >= 2) {
                params.bottomMargin = DisplayHelper.dp2px(mContext, 0)
                params1.topMargin = DisplayHelper.dp2px(mContext, 0)
                // Reassigning layoutParams requests a relayout so the changed margins take effect.
                tvName.layoutParams = params
                tvUni.layoutParams = params1
            } else {
                params.bottomMargin = DisplayHelper.dp2px(mContext, 6)
                params1.topMargin = DisplayHelper.dp2px(mContext, 6)
                tvName.layoutParams = params
                tvUni.layoutParams = params1
            }
        }
        // 图片是否为空
        if(item.pic.isNullOrEmpty()){
            rrv.visibility = View.GONE
        }else{
            rrv.visibility = View.VISIBLE
            Glide.with(mContext).load(item.pic).into(iv)
        }
    }

    /**
     * Rows already on screen keep their old highlighting until they are bound again.
     */
    fun setSearchKey(searchContent: String) {
        this.searchKey = searchContent
    }
}
