/*
 * Binds rows of the hot-topic layout from a list of mixed item types. Each row is filled with a
 * title, a description and an image loaded by Glide.
 */
package com.galrilin.ofmom.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.GoodsItemData
import com.galrilin.ofmom.entity.NewsFmData

class CommonTabFmAdapter : OFAdapter<Any>(R.layout.adapter_hot_topic) {
    /**
     * Items are typed as Any, so the runtime type picks the branch. NewsFmData and GoodsItemData
     * fill the same three views from same-named fields. Items of any other type get no binding, so
     * the row keeps whatever its views already show.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is NewsFmData) {
            val itemData = item
            helper.setText(R.id.title_tv, itemData.text01)
            helper.setText(R.id.desc_tv, itemData.text02)
            val image = helper.getView<ImageView>(R.id.image_iv)
            Glide.with(mContext).load(itemData.itemPic_url).into(image)
        }
        if (item is GoodsItemData) {
            val itemData = item as GoodsItemData
            helper.setText(R.id.title_tv, itemData.text01)
            helper.setText(R.id.desc_tv, itemData.text02)
            val image = helper.getView<ImageView>(R.id.image_iv)
            Glide.with(mContext).load(itemData.itemPic_url).into(image)
        }
    }
}
