/*
 * Binds the cells of a picture grid in which the last position is always an add-picture tile.
 * Every earlier position that holds a SupportActivity.PicInfo loads its compressed image with
 * Glide and shows a delete icon. The tile is chosen by position alone, so the caller's list must
 * keep one trailing entry for it.
 */
package com.galrilin.ofmom.activity.mine

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.utils.LogUtil

class AddPicAdapter : OFAdapter<Any>(R.layout.support_feedback_addpics_item) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        helper.adapterPosition
        LogUtil.e("AddPicAdapter", "convert")
        val parentView = helper.getView<RoundRectView>(R.id.support_feedback_pics_item_parent)
        val iconView = helper.getView<ImageView>(R.id.support_feedback_pics_item_iv)
        val deleteIconView = helper.getView<ImageView>(R.id.support_feedback_pics_item_delete_icon)

        val itemCount = itemCount
        LogUtil.e("AddPicAdapter", "itemCount: $itemCount")

        // With three items, position 2 becomes the add tile whatever its item is, and its delete
        // icon is cleared.
        if (helper.adapterPosition == itemCount - 1) {
            iconView.setImageResource(R.drawable.support_add_pic)
            deleteIconView.setImageDrawable(null)
        } else {
            // Items that are not PicInfo are not bound in the earlier positions.
            when (item) {
                is SupportActivity.PicInfo -> {
                    Glide.with(mContext).load(item.picCompressPath)
                        .into(iconView)

                    deleteIconView.setImageDrawable(mContext.getDrawable(R.drawable.support_pic_delete_icon))
                }
            }
        }
    }

    /**
     * Converts dp to pixels using the system display metrics, so at density 2.0 an input of 8
     * gives 16f.
     */
    private fun dp2px(dp: Int): Float {
        val r: Resources = Resources.getSystem()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )
    }
}
