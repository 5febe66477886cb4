/*
 * Binds each ArchivePicInfo cell of an editable picture grid. The last position shows the
 * add-picture drawable and no delete icon when its item has both id and archiveId equal to 0;
 * every other cell loads picUrl with Glide and shows the delete icon. The branch depends on
 * bindingAdapterPosition and itemCount, so that empty item must be the final element of the data
 * to render as the add button.
 */
package com.galrilin.ofmom.activity.home.archive

import android.widget.ImageButton
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ArchivePicInfo

class ArchivePicAdapter :
    OFAdapter<ArchivePicInfo>(R.layout.archive_add_adapter_item) {


    override fun convert(helper: BaseViewHolder, item: ArchivePicInfo?) {

        val archiveIv = helper.getView<ImageView>(R.id.archive_add_adapter_item_iv)
        val deleteIg = helper.getView<ImageButton>(R.id.archive_add_adapter_item_delete_imgBtn)

        val position = helper.bindingAdapterPosition
        val itemCount = itemCount

        // With itemCount 4, only position 3 enters this branch. A real picture in the last slot
        // still falls to the else below and gets a delete icon.
        if (position == (itemCount - 1)) {
            // 说明是最后一项，显示添加按钮
            // 需要判断一下这个 item 是不是空的 data
            if (item != null && item.id == 0 && item.archiveId == 0) {
                archiveIv.setImageResource(R.drawable.archive_add_adapter_addpic)
                // Clearing the drawable matters because holders are recycled, so a reused view
                // could otherwise keep an earlier cell's delete icon.
                deleteIg.setImageDrawable(null)
            } else {
                // 显示图片
                Glide
                    .with(mContext)
                    .load(item?.picUrl)
                    .into(archiveIv)
                deleteIg.setImageDrawable(mContext.getDrawable(R.drawable.archive_edit_delete_icon))
            }
        } else {
            // 显示图片
            Glide
                .with(mContext)
                .load(item?.picUrl)
                .into(archiveIv)
            deleteIg.setImageDrawable(mContext.getDrawable(R.drawable.archive_edit_delete_icon))
        }
    }
}
