/*
 * Fills each row of the nutrient list on the food detail screen, copying the item's name, value
 * and nrv text unchanged into the row's three text views.
 */
package com.galrilin.ofmom.activity.home.food

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FoodDetailBean

/**
 * FoodNRVAdapter
 */
class FoodNRVAdapter : OFAdapter<FoodDetailBean.NRVBean>(R.layout.food_nrv_item) {
    override fun convert(h: BaseViewHolder, item: FoodDetailBean.NRVBean) {
        val name = h.getView<TextView>(R.id.food_nrv_item_name)
        val value = h.getView<TextView>(R.id.food_nrv_item_value)
        val nrv = h.getView<TextView>(R.id.food_nrv_item_nrv)
        // 名字
        val itemName = item.name
        name.text = itemName
        // 数值
        val itemValue = item.value
        value.text = itemValue
        // nrv
        val itemNRV = item.nrv
        nrv.text = itemNRV
    }
}
