/*
 * Binds each monthly complementary food entry by handing the whole item to the
 * ComplementaryFoodView in the row layout. That view's setData does all the field rendering, not
 * this adapter.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.MonthlyComplementaryFoodInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.view.ComplementaryFoodView
import com.galrilin.ofmom.adapter.OFAdapter

class ComplementaryFoodTabAdapter :
    OFAdapter<MonthlyComplementaryFoodInfo>(R.layout.adapter_complementary_food_content) {

    override fun convert(h: BaseViewHolder, item: MonthlyComplementaryFoodInfo) {
        h.getView<ComplementaryFoodView>(R.id.content_view).setData(item)
    }


}
