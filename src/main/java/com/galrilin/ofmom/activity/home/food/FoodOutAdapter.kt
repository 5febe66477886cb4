/*
 * Binds one entry of a selectable list. currPosition chooses between the selected look (dark text,
 * select background) and the normal look (gray text, normal background). The length of the name
 * decides how the view is placed in its row.
 */
package com.galrilin.ofmom.activity.home.food

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FoodParamData
import com.galrilin.ofmom.utils.DisplayHelper

/**
 * FoodOutAdapter
 */
class FoodOutAdapter : OFAdapter<FoodParamData.FoodParamOut>(R.layout.food_param_out_item) {


    override fun convert(h: BaseViewHolder, item: FoodParamData.FoodParamOut) {
        val view = h.getView<View>(R.id.food_param_out_item_v)
        val name = h.getView<TextView>(R.id.food_param_out_item_name)
        // 名字
        val itemName = item.name
        name.text = itemName
        // Both looks are set explicitly so that a recycled row never keeps the colors of its
        // previous item.
        if (item.currPosition) {
            name.setTextColor(Color.parseColor("#333333"))
            view.background =
                    mContext.getDrawable(R.drawable.food_param_item_select_bg)
        } else {
            name.setTextColor(Color.parseColor("#adadad"))
            view.background =
                    mContext.getDrawable(R.drawable.food_param_item_nor_bg)
        }

        val nameParams = name.layoutParams as ConstraintLayout.LayoutParams
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // In ConstraintLayout, 0 is the parent id. Names over four characters pin the view to the
        // parent's top with a 16 dp margin and free its bottom. Shorter names constrain it to both
        // top and bottom with 12 dp margins and a 13 dp start margin.
        if (item.name.length > 4) {
            params.topToTop = 0
            params.topMargin = DisplayHelper.dp2px(mContext, 16)
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.bottomMargin = 0
            params.leftToLeft = 0
            view.layoutParams = params
        } else {
            params.topToTop = 0
            params.bottomToBottom = 0
            params.leftToLeft = 0
            params.topMargin = DisplayHelper.dp2px(mContext, 12)
            params.bottomMargin = DisplayHelper.dp2px(mContext, 12)
            params.marginStart = DisplayHelper.dp2px(mContext, 13)
            view.layoutParams = params
        }
    }
}
