/*
 * Binds one search-result row for the input search list. It looks up the title, address and type
 * text views by id and writes only the item's title. When the item is null, the title is set from
 * a null value.
 */
package com.galrilin.ofmom.activity.home.yuezi

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.YueziInputSearchItemInfo

class YueziInputSearchAdapter : OFAdapter<YueziInputSearchItemInfo>(R.layout.yuezi_input_search_adapter_item) {
    override fun convert(helper: BaseViewHolder, item: YueziInputSearchItemInfo?) {
        val itemTitleTv = helper.getView<TextView>(R.id.yuezi_input_search_item_title)
        val itemAddressTv = helper.getView<TextView>(R.id.yuezi_input_search_item_address)
        val itemTypeTv = helper.getView<TextView>(R.id.yuezi_input_search_item_type)

        itemTitleTv.setText(item?.title)
    }
}
