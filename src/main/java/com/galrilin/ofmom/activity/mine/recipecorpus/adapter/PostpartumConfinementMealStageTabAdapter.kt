/*
 * Binds each daily cookbook item by passing it to the PostpartumConfinementMealStageView in the
 * row layout. That view's setData does all the rendering, so this adapter only holds the list.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.view.PostpartumConfinementMealStageView
import com.galrilin.ofmom.adapter.OFAdapter

class PostpartumConfinementMealStageTabAdapter :
    OFAdapter<DailyCookbookInfo>(R.layout.adapter_postpartum_confinement_meal_stage_content) {

    override fun convert(h: BaseViewHolder, item: DailyCookbookInfo) {
        h.getView<PostpartumConfinementMealStageView>(R.id.content_view).setData(item)
    }

}
