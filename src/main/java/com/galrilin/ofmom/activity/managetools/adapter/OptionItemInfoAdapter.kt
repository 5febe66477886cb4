/*
 * Shows a mixed list of parameter entries in one row layout, filling the label and value
 * differently for diet, medication and sport items. Each branch is a separate type check. An item
 * that matches none of them gets only the delete handling, and its label and value keep whatever
 * the reused row last showed. Tapping the delete button removes that row from the adapter
 * directly.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.SportInfo
import com.galrilin.ofmom.adapter.OFAdapter

class OptionItemInfoAdapter : OFAdapter<IParamsInfo>(R.layout.adapter_option_item_info) {
    override fun convert(h: BaseViewHolder, item: IParamsInfo) {
        val typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/gothamrounded_medium.ttf")
        if (item is DietInfo) {
            val dietIconRrv = h.getView<RoundRectView>(R.id.diet_icon_rrv)
            val dietIcon = h.getView<ImageView>(R.id.diet_icon)
            val imgUrl = item.imgUrl
            // With no image URL the icon frame is hidden. With a URL, a failed load falls back to
            // the default picture.
            if (!TextUtils.isEmpty(imgUrl)) {
                dietIconRrv.visibility = View.VISIBLE
                Glide.with(mContext)
                    .load(imgUrl)
                    .error(R.drawable.fruit_bg)
                    .into(dietIcon)
            } else {
                dietIconRrv.visibility = View.GONE
            }
            h.setText(R.id.label_tv, item.name)
            h.setText(R.id.value_tv, "${item.weight}g").setTypeface(R.id.value_tv, typeface)
        }

        if (item is MedicationInfo) {
            h.setText(R.id.label_tv, item.name).setText(
                R.id.value_tv,
                "${item.count}${if (item.type == "oral") mContext.resources.getString(R.string.activity_add_medication_reminder_dose_unit) else "U"}"
            )
                .setTypeface(R.id.value_tv, typeface)
        }

        if (item is SportInfo) {
            h.setText(R.id.label_tv, item.name)
                .setText(R.id.value_tv, "${item.duration}分钟")
                .setTypeface(R.id.value_tv, typeface)
        }

        h.addOnClickListener(R.id.delete_btn)
        h.getView<ImageButton>(R.id.delete_btn).setOnClickListener {
            // Skips removal when the holder reports -1, which RecyclerView returns once the row is
            // no longer in the adapter.
            val pos = h.adapterPosition
            if (pos >= 0) remove(pos)
        }
    }
}
