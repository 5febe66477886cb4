/*
 * Binds a question row by setting its title and giving the status view a typeface from the app's
 * assets.
 */
package com.galrilin.ofmom.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.entity.FillBlank

class Question1Adapter : OFAdapter<FillBlank>(R.layout.item_question) {
    override fun convert(helper: BaseViewHolder, item: FillBlank?) {
        // The font file is read from assets again on every bind, not cached. The typeface goes to
        // baby_status_tv, while the title goes to question1_name.
        val tf = Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf");
        helper.getView<TextView>(R.id.baby_status_tv).typeface = tf
        helper.setText(R.id.question1_name, item?.title)
    }
}
