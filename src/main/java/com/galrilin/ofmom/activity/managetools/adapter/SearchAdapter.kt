/*
 * Lists search results as rows with a title, description and image, and colors the typed keyword
 * inside each title. setSearchKey stores the key and convert reads it, so only rows bound after
 * the call change. The caller must refresh the list to restyle rows already on screen.
 * clearAllData empties the results and redraws the list.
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
import com.galrilin.ofmom.entity.SearchData

class SearchAdapter : OFAdapter<SearchData.SearchItem>(R.layout.adapter_tools_articles_item) {

    private var searchKey = ""

    override fun convert(helper: BaseViewHolder, item: SearchData.SearchItem) {
        //关键词
        if (!TextUtils.isEmpty(searchKey)) {
            // Matching is case-sensitive and only the first occurrence is colored. For example,
            // title "low sugar diet" with key "sugar" colors indices 4 up to 9.
            if (item.tv01.contains(searchKey)) {
                val builder = SpannableStringBuilder(item.tv01)
                val i = item.tv01.indexOf(searchKey)
                if (i != -1) {
                    //第1个参数是要设置的ForegroundColorSpan，第2参数是起始位置，第3参数是结束位置，第4参数flags
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        i,
                        i + searchKey.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                helper.setText(R.id.tools_articles_item_title_tv, builder)
            } else {
                helper.setText(R.id.tools_articles_item_title_tv, item.tv01)
            }
        } else {
            helper.setText(R.id.tools_articles_item_title_tv, item.tv01)
        }
        helper.setText(R.id.tools_articles_item_desc_tv, item.tv02)

        val articleImage = helper.getView<ImageView>(R.id.tools_articles_item_image_iv)
        // A missing or failed picture load shows the default article image.
        Glide.with(mContext).load(item.picUrl).error(
            R.drawable.articleslist_pic_def
        ).into(articleImage)
    }

    fun setSearchKey(searchContent: String) {
        searchKey = searchContent
    }

    fun clearAllData() {
        data.clear()
        notifyDataSetChanged()
    }
}
