/*
 * Binds each pregnancy stage item by passing it to the PregnancyStageView in the row layout. All
 * rendering happens in that view's setData, so this adapter only holds the list.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PregnancyStageInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.view.PregnancyStageView
import com.galrilin.ofmom.adapter.OFAdapter

class PregnancyStageTabAdapter :
    OFAdapter<PregnancyStageInfo>(R.layout.adapter_pregnancy_stage_view) {

    override fun convert(h: BaseViewHolder, item: PregnancyStageInfo) {
        h.getView<PregnancyStageView>(R.id.content_view).setData(item)
    }

}
