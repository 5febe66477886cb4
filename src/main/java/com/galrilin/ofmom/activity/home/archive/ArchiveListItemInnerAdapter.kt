/*
 * Binds one picture of an archive's horizontal strip, loading its picUrl into the item's image
 * view through Glide; a null item loads nothing into that view.
 */
package com.galrilin.ofmom.activity.home.archive

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ArchivePicInfo

class ArchiveListItemInnerAdapter() : OFAdapter<ArchivePicInfo>(R.layout.archive_list_adapter_item_inner_item){
    override fun convert(helper: BaseViewHolder, item: ArchivePicInfo?) {
        val iv = helper.getView<ImageView>(R.id.archive_list_adapter_item_inner_item_iv)
        Glide.with(mContext).load(item?.picUrl).into(iv)
    }
}
