/*
 * Lists articles with two looks that share one layout, choosing per row whether the big-image
 * block or the normal block is visible. The choice is recomputed from the row's position on every
 * bind and written back onto the item, so toggling interval through setArticleInterval and
 * rebinding is enough to relayout the list.
 */
package com.galrilin.ofmom.activity.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.IArticleInfo

/**
 * interval turns on a repeating big row every modNumber positions; modNumber must not be 0, since
 * the position modulo would then throw ArithmeticException.
 */
class CategoryArticleListAdapter(
    var interval: Boolean = false,
    private val modNumber: Int = 5
) : BaseMultiItemQuickAdapter<IArticleInfo, BaseViewHolder>(arrayListOf()) {
    init {
        // 0: big image (banner) item, 1: normal item
        addItemType(0, R.layout.adapter_article_two_type)
        // Both types inflate the same layout, so a recycled view can serve either type and convert
        // only flips visibility between its two blocks.
        addItemType(1, R.layout.adapter_article_two_type)
    }

    override fun convert(helper: BaseViewHolder, item: IArticleInfo) {
        // The type is written onto the item itself, so position 0 is always big. Every other
        // position is set back to normal on each bind.
        if (interval && helper.layoutPosition % modNumber == 0) {
            // With interval on and the default modNumber of 5, positions 0, 5, 10 and so on get
            // the big look.
            item.itemType = 0
        } else if (helper.layoutPosition == 0) {
            item.itemType = 0
        } else {
            item.itemType = 1
        }
        // Both blocks always exist in the inflated view; exactly one is made visible below, so
        // each branch must set both visibilities.
        val bigImageLayout = helper.getView<View>(R.id.article_big_img)
        val normalImageLayout = helper.getView<View>(R.id.article_normal_img)
        when (item.itemType) {
            0 -> {
                bigImageLayout.visibility = View.VISIBLE
                normalImageLayout.visibility = View.GONE
                helper.setText(R.id.pic_down_desc, item.articleTitle)
                val im = helper.getView<ImageView>(R.id.banner_iv)
                Glide.with(helper.itemView.context)
                    .load(item.bigImageUrl)
                    .into(im)
            }
            1 -> {
                bigImageLayout.visibility = View.GONE
                normalImageLayout.visibility = View.VISIBLE
                helper.setText(R.id.tools_articles_item_title_tv, item.articleTitle)
                helper.setText(R.id.tools_articles_item_desc_tv,item.articleDesc)
                val im = helper.getView<ImageView>(R.id.tools_articles_item_image_iv)
                Glide.with(helper.itemView.context)
                    .load(item.normalImageUrl)
                    .error(R.drawable.articleslist_pic_def)
                    .into(im)
            }
        }
    }

    /**
     * Rebinding every row is what applies the new flag, because the type is only decided inside
     * convert.
     */
    fun setArticleInterval(interval: Boolean = false) {
        this.interval = interval
        notifyDataSetChanged()
    }

    /**
     * Empties the adapter's own list in place and redraws, leaving the adapter ready for a new
     * setNewData.
     */
    fun clearAllData() {
        data.clear()
        notifyDataSetChanged()
    }
}
