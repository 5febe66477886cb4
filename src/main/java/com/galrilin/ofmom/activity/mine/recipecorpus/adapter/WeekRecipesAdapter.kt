/*
 * Binds week recipe rows with a title and an image. The image is loaded with 12 dp rounded
 * corners, or hidden when its URL is empty.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import android.view.View
import android.widget.ImageView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.WeekRecipeInfo
import com.galrilin.ofmom.adapter.OFAdapter

class WeekRecipesAdapter : OFAdapter<WeekRecipeInfo>(R.layout.adapter_week_recipe) {

    override fun convert(h: BaseViewHolder, item: WeekRecipeInfo) {
        h.setText(R.id.week_title, item.title)
        val recipeImg = h.getView<ImageView>(R.id.recipe_img)
        // Both branches set visibility, so a reused row that was hidden for an empty URL shows
        // again.
        if (item.imageUrl.isNotEmpty()) {
            recipeImg.visibility = View.VISIBLE
            val imgUrl = (item.imageUrl)
            recipeImg.load(imgUrl) {
                // dp2px turns 12 dp into pixels for the screen density, so at density 3 the corner
                // radius is 36 px.
                transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
            }
        } else {
            recipeImg.visibility = View.GONE
        }

    }
}
