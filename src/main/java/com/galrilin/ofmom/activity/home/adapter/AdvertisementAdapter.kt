/*
 * Shows advertisement entries in a banner: setNewData swaps the whole backing list and refreshes
 * the banner, and each page bound loads that entry's url into the holder's image view through
 * Glide.
 */
package com.galrilin.ofmom.activity.home.adapter

import com.bumptech.glide.Glide
import com.galrilin.ofmom.entity.AdvertisementInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AdvertisementAdapter :
    BannerImageAdapter<AdvertisementInfo>(arrayListOf<AdvertisementInfo>()) {
    fun setNewData(list: List<AdvertisementInfo>) {
        mDatas.clear()
        mDatas.addAll(list)
        notifyDataSetChanged()
    }
    override fun onBindView(
        holder: BannerImageHolder,
        data: AdvertisementInfo,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.itemView)
            .load(data.url)
            .into(holder.imageView);
    }
}
