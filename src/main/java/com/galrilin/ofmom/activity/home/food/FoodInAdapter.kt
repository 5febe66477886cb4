/*
 * Binds one food row in a list: its name, an energy label per 100 g and an optional picture. After
 * the name has been laid out, it picks tighter or looser spacing between the name and the label by
 * how many lines the name wraps to.
 */
package com.galrilin.ofmom.activity.home.food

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

/**
 * FoodInAdapter
 */
class FoodInAdapter : OFAdapter<FoodParamData.FoodParamIn>(R.layout.food_param_in_item) {


    override fun convert(
        h: BaseViewHolder,
        item: FoodParamData.FoodParamIn
    ) {

        val rrv = h.getView<RoundRectView>(R.id.food_param_in_item_iv_rrv)
        val iv = h.getView<ImageView>(R.id.food_param_in_item_iv)
        val name = h.getView<TextView>(R.id.food_param_in_item_name)
        val unit = h.getView<TextView>(R.id.food_param_in_item_unit)

        // 名称
        val itemName = item.name
        name.text = itemName
        // 单位
        val energy = item.energy
        val itemUnit = "${energy}千卡/100g"
        unit.text = itemUnit

        val nameParams = name.layoutParams as ConstraintLayout.LayoutParams
        val unitParams = unit.layoutParams as ConstraintLayout.LayoutParams

        // The line count is only known after layout, so the margin choice is posted; names of two
        // or more lines drop both margins to 0, and single-line names get 6 dp each.
        name.post {
            if (name.lineCount >= 2) {
                nameParams.bottomMargin = DisplayHelper.dp2px(mContext, 0)
                unitParams.topMargin = DisplayHelper.dp2px(mContext, 0)
                name.layoutParams = nameParams
                unit.layoutParams = unitParams
            } else {
                nameParams.bottomMargin = DisplayHelper.dp2px(mContext, 6)
                unitParams.topMargin = DisplayHelper.dp2px(mContext, 6)
                name.layoutParams = nameParams
                unit.layoutParams = unitParams
            }
        }


        // 图片
        val pic = item.pic
        // Both branches set visibility because rows are recycled: a row hidden for a missing
        // picture must show again when it is reused for an item that has one.
        if (pic.isNullOrEmpty()) {
            rrv.visibility = View.GONE
        } else {
            rrv.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(pic)
                .into(iv)
        }
    }
}
