/*
 * Binds recipe rows: the name is shown with the part that matches the current search keyword
 * colored, and the image is shown with rounded corners, or hidden when its URL is empty. The
 * keyword is state held by the adapter, set through setKeyword and read on every convert call.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.ComplementaryFoodRecipeInfo
import com.galrilin.ofmom.adapter.OFAdapter

class ComplementaryFoodRecipeAdapter :
        OFAdapter<ComplementaryFoodRecipeInfo>(R.layout.adapter_complementary_food_recipe) {

    // 搜索关键词
    private var searchKeyword = ""

    /**
     * Example: the name "carrot rice" with the keyword "rice" gives start 7 and end 11, so
     * characters 7 to 10 are colored. A name that lacks the keyword is set as plain text.
     */
    override fun convert(h: BaseViewHolder, item: ComplementaryFoodRecipeInfo) {
        val mTextView: TextView = h.getView(R.id.recipe_name)
        val name: String = item.text
        if (name.contains(searchKeyword)) {
            // Highlight the first occurrence of the search keyword
            val spannableStringBuilder = SpannableStringBuilder(name)
            val start = name.indexOf(searchKeyword)
            if (start != -1) {
                val foregroundColor = ForegroundColorSpan(Color.parseColor("#ff9090"))
                val end = start + searchKeyword.length
                spannableStringBuilder.setSpan(foregroundColor, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mTextView.text = spannableStringBuilder
        } else {
            mTextView.text = name
        }
        val imageView = h.getView<ImageView>(R.id.image)
        if (item.imageUrl.isEmpty()) {
            imageView.visibility = View.GONE
        } else {
            // Visibility is set in both branches because a reused holder may still be hidden from
            // an earlier item.
            imageView.visibility = View.VISIBLE
            val imgUrl = (item.imageUrl)
            imageView.load(imgUrl) {
                transformations(RoundedCornersTransformation(SizeUtils.dp2px(10f).toFloat()))
            }
        }
    }

    /**
     * Only stores the keyword and triggers no refresh. Rows already on screen keep their old
     * highlight until they are bound again.
     */
    fun setKeyword(keyword: String) {
        searchKeyword = keyword
    }
}
