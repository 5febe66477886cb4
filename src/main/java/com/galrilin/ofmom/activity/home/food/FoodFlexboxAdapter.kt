package com.galrilin.ofmom.activity.home.food

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter

/**
 * Keyword chips of the food searches (history and popular words): one text per item.
 */
class FoodFlexboxAdapter : OFAdapter<String>(R.layout.food_search_activity_flexbox_item) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<TextView>(R.id.search_flexbox_itemTv).text = item
    }
}
