/*
 * Lists articles, goods and personal star entries with one shared layout of title, description and
 * image. Items are typed Any and bound by checking their runtime class, so items of any other type
 * bind nothing. A search key set from outside highlights the matching text, but only in article
 * titles.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ArticlesData
import com.galrilin.ofmom.entity.GoodsData
import com.galrilin.ofmom.entity.PersonalStarsData

/**
 * @desc：小工具文章列表适配器
 */

class ArticlesAdapter : OFAdapter<Any>(R.layout.adapter_tools_articles_item) {

    /**
     * An empty key means no highlighting.
     */
    private var searchKey = ""

    override fun convert(helper: BaseViewHolder, item: Any) {
        //文章数据对象
        if (item is ArticlesData.Article) {
            //标题高亮
            if (!TextUtils.isEmpty(searchKey) && item.tv01.contains(searchKey)) {
                val tempTV = item.tv01
                val sb = SpannableStringBuilder(tempTV)
                val start = tempTV.indexOf(searchKey)
                // contains has already matched here, so indexOf finds a position, and the check
                // only guards the span range.
                if (start != -1) {
                    sb.setSpan(ForegroundColorSpan(Color.parseColor("#ff9090")), start, start + searchKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                helper.setText(R.id.tools_articles_item_title_tv, sb)
            } else {
                helper.setText(R.id.tools_articles_item_title_tv, item.tv01)
            }
            helper.setText(R.id.tools_articles_item_desc_tv, item.tv02)
            val imageIV = helper.getView<ImageView>(R.id.tools_articles_item_image_iv)
            // Glide shows the default article picture when the image load fails.
            Glide.with(mContext).load(item.picUrl)
                    .error(R.drawable.articleslist_pic_def)
                    .into(imageIV)
        }
        //好物数据对象
        if (item is GoodsData.Goods) {
            helper.setText(R.id.tools_articles_item_title_tv, item.tv01)
            helper.setText(R.id.tools_articles_item_desc_tv, item.tv02)
            val imageIV = helper.getView<ImageView>(R.id.tools_articles_item_image_iv)
            Glide.with(mContext).load(item.picUrl)
                    .error(R.drawable.articleslist_pic_def)
                    .into(imageIV)
        }
        //个人中心 star 数据对象
        if(item is PersonalStarsData.StarData){
            helper.setText(R.id.tools_articles_item_title_tv, item.tv01)
            helper.setText(R.id.tools_articles_item_desc_tv, item.tv02)
            val imageIV = helper.getView<ImageView>(R.id.tools_articles_item_image_iv)
            Glide.with(mContext).load(item.picUrl)
                    .error(R.drawable.articleslist_pic_def)
                    .into(imageIV)
        }
    }


    /**
     * 设置搜索关键字
     */
    fun setSearchKey(searchContent: String) {
        // Setting the key does not redraw the list, so it only affects rows bound after this call.
        this.searchKey = searchContent
    }

    /**
     * The list is cleared in place and then fully redrawn, which drops every row at once.
     */
    fun clearAllData() {
        data.clear()
        notifyDataSetChanged()
    }
}
