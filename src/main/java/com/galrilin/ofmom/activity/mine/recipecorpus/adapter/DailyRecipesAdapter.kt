/*
 * Binds a daily recipe row with its name, a prefixed count and its materials, and makes the row
 * expandable. Tapping the row shows or hides the detail view and flips the arrow at the end of the
 * practice text. Every bind starts the row collapsed with the down arrow, because the expanded
 * state lives only in the view's visibility and not in the item.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyRecipeInfo
import com.galrilin.ofmom.adapter.OFAdapter
import com.qmuiteam.qmui.kotlin.onClick

class DailyRecipesAdapter :
        OFAdapter<DailyRecipeInfo>(R.layout.adapter_postpartum_confinement_daily_recipe) {

    override fun convert(h: BaseViewHolder, item: DailyRecipeInfo) {
        h.setText(R.id.recipe_name, item.text)
        h.setText(R.id.count, "数量:" + item.specCount)
        h.setText(R.id.material, item.materials)
        val detailView = h.getView<View>(R.id.detail_view)
        val practiceView: TextView = h.getView(R.id.practice)
        val upIcon: Drawable? = AppCompatResources.getDrawable(h.itemView.context, R.drawable.food_icon_up)
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // current bounds. Without them the icon would have zero size.
        upIcon?.setBounds(0, 0, upIcon.minimumWidth, upIcon.minimumHeight)
        val downIcon: Drawable? = AppCompatResources.getDrawable(h.itemView.context, R.drawable.food_icon_down)
        downIcon?.setBounds(0, 0, downIcon.minimumWidth, downIcon.minimumHeight)
        h.setGone(R.id.detail_view, false)
        practiceView.setCompoundDrawables(null, null, downIcon, null)
        // Toggle the detail view and swap the arrow icon
        h.itemView.onClick {
            // True when the detail is hidden, so this tap expands it and shows the up arrow.
            // Otherwise the tap collapses it and restores the down arrow.
            val limit = detailView.visibility == View.GONE
            if (limit) {
                practiceView.setCompoundDrawables(null, null, upIcon, null)
            } else {
                practiceView.setCompoundDrawables(null, null, downIcon, null)
            }
            h.setGone(R.id.detail_view, limit)
        }
    }

}
