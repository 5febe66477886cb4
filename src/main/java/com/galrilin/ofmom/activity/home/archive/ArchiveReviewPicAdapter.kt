/*
 * Binds each cell of the read-only picture grid by loading the item's picUrl into its ImageView
 * with Glide, with no add placeholder or delete icon, unlike ArchivePicAdapter.
 */
package com.galrilin.ofmom.activity.home.archive

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ArchivePicInfo

class ArchiveReviewPicAdapter: OFAdapter<ArchivePicInfo>(R.layout.archive_review_adapter_item) {
    override fun convert(helper: BaseViewHolder, item: ArchivePicInfo?) {
        val archiveIv = helper.getView<ImageView>(R.id.archive_review_adapter_item_iv)

        Glide.with(mContext)
            .load(item?.picUrl)
            .into(archiveIv)

    }

}
