/*
 * Fills one list row, inflated from yuezi_list_adapter_item, for a YueziStoreItemInfo entry by
 * looking up the row's views in the holder and loading the entry's picture with Glide.
 */
package com.galrilin.ofmom.activity.home.yuezi

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.YueziStoreItemInfo

class YueziAdapter :OFAdapter<YueziStoreItemInfo>(R.layout.yuezi_list_adapter_item){
    /**
     * When item is null, the safe call below hands Glide a null URL.
     */
    override fun convert(helper: BaseViewHolder, item: YueziStoreItemInfo?) {
        val imgView = helper.getView<ImageView>(R.id.yuezi_list_item_pic)
        val titleTV = helper.getView<TextView>(R.id.yuezi_list_item_title)
        val priceTV = helper.getView<TextView>(R.id.yuezi_list_item_price)
        val addressTV = helper.getView<TextView>(R.id.yuezi_list_item_address)
        val distanceTV = helper.getView<TextView>(R.id.yuezi_list_item_distance)
        val funTv = helper.getView<TextView>(R.id.yuezi_list_item_fun)
        val adTv = helper.getView<TextView>(R.id.yuezi_list_item_ad)
        // If picUrl is null or fails to load, articleslist_pic_def is shown instead.
        Glide.with(helper.itemView.context).load(item?.picUrl).error(R.drawable.articleslist_pic_def).into(imgView)
    }
}
