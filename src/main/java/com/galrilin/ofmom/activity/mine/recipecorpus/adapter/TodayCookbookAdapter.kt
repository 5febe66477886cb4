/*
 * Binds each daily cookbook item by handing it to the TodayCookbookView in the row layout, whose
 * setData renders it. The adapter adds no logic beyond the list.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.view.TodayCookbookView
import com.galrilin.ofmom.adapter.OFAdapter

class TodayCookbookAdapter :
    OFAdapter<DailyCookbookInfo>(R.layout.adapter_today_cookbook) {

    override fun convert(h: BaseViewHolder, item: DailyCookbookInfo) {
        h.getView<TodayCookbookView>(R.id.content_view).setData(item)
    }

}
