/*
 * Supplies a hot-topic list that fills itself with sample entries when it is created and binds
 * only their text.
 */
package com.galrilin.ofmom.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.HotTopic

class HotTopicAdapter : OFAdapter<HotTopic>(R.layout.adapter_hot_topic) {

    init {
        // Adds six identical HotTopic entries at construction. convert displays only title and
        // desc, so the third argument never reaches the screen.
        for (i in 0 until 6) {
            addData(HotTopic("这样布置家，宝宝更喜欢探索玩的更开心。", "教你“长胎不长肉", "image url"))
        }
    }

    override fun convert(h: BaseViewHolder, item: HotTopic) {

        h.setText(R.id.title_tv,item.title)
        h.setText(R.id.desc_tv,item.desc)

    }
}
