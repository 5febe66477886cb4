/*
 * Binds food records into the shared diabetes-record row. Each row shows an optional picture, a
 * name, and a weight in grams.
 */
package com.galrilin.ofmom.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.MyDietsEntity

class DiabetesDietsAdapter : OFAdapter<MyDietsEntity>(R.layout.item_diabetes_record) {


    override fun convert(helper: BaseViewHolder, item: MyDietsEntity?) {
        val bg = helper.getView<RoundRectView>(R.id.rrv_icon_rrv)
        val icon = helper.getView<ImageView>(R.id.rrv_icon)
        val img = item?.img
        // A null item or an empty or null img hides the whole rounded frame with GONE. Otherwise
        // the frame is made visible again, which is needed because recycled rows may arrive
        // hidden.
        if (TextUtils.isEmpty(img)) {
            bg.visibility = View.GONE
        } else {
            bg.visibility = View.VISIBLE

            // If the image fails to load, fruit_bg is shown in its place.
            Glide.with(mContext).load(img).error(R.drawable.fruit_bg).into(icon)
        }

        helper.setText(R.id.name_tv, item?.name)
        // The weight is appended with a literal g suffix, so a weight of 150 shows as 150g.
        helper.setText(R.id.time_tv, "${item?.weight}g")
    }
}
