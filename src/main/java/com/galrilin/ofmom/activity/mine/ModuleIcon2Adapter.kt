/*
 * Binds ModuleIcon items into list rows by loading each item's drawable into the image with Glide
 * and setting its description text. Every row except the first gets a left margin of space, so the
 * gap appears only between neighbouring items. If the item is null, Glide is given a null model
 * and the text is set to null.
 */
package com.galrilin.ofmom.activity.mine

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.ModuleIcon
import android.widget.ImageView
import android.widget.TextView

class ModuleIcon2Adapter(val space:Int): OFAdapter<ModuleIcon>(R.layout.personal_moduleicon_adapter_item) {
    override fun convert(helper: BaseViewHolder, item: ModuleIcon?) {
        val constrLayout = helper.getView<ConstraintLayout>(R.id.personal_moduleicon_adapter_item_parent_CL)
        // These layout params are changed in place. Both branches assign leftMargin, so a recycled
        // row never keeps a margin from its earlier position.
        val rvParams = constrLayout.layoutParams as RecyclerView.LayoutParams
        val iconIV = helper.getView<ImageView>(R.id.personal_moduleicon_adapter_item_img)
        val descTV = helper.getView<TextView>(R.id.personal_moduleicon_adapter_item_tv)

        if(helper.adapterPosition == 0) {//第一个无需左间距
            rvParams.leftMargin = 0
        } else {
            // For example, with space 16, position 0 gets margin 0 while positions 1 and 2 each
            // get 16.
            rvParams.leftMargin = space
        }

        Glide.with(mContext).load(item?.drawable).into(iconIV)
        descTV.text = item?.desc
    }
}
