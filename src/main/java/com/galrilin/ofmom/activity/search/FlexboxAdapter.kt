/*
 * Binds search tag items into the flexbox item layout, showing each tag's name.
 */
package com.galrilin.ofmom.activity.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.SearchTag

class FlexboxAdapter : OFAdapter<Any>(R.layout.search_activity_flexbox_item) {
    override fun convert(helper: BaseViewHolder ,item: Any?) {
        // Items that are not SearchTag are skipped, and their row keeps whatever text it already
        // had.
        if (item !is SearchTag) return
        val itemTextView = helper.getView<TextView>(R.id.search_flexbox_itemTv)
        itemTextView.text = item.tagName
    }
}
