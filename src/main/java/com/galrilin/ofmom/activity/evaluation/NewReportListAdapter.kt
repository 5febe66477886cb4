/*
 * Binds report list rows: three text fields from the item, plus a remote image used as the
 * background of the row's container. Glide loads the image through a custom view target built on
 * each bind. That target sets the drawable as the background when it is ready and falls back to a
 * local drawable when the request is cleared.
 */
package com.galrilin.ofmom.activity.evaluation

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.EvaluationReportBean

class NewReportListAdapter : OFAdapter<EvaluationReportBean.NewReportListItem>(R.layout.item_report_list){

    override fun convert(helper: BaseViewHolder, item: EvaluationReportBean.NewReportListItem?) {
        helper.setText(R.id.report_type_tv, item?.type)
        helper.setText(R.id.report_name_tv, item?.name)
        helper.setText(R.id.report_date_tv, item?.createTime)
        val container: LinearLayout = helper.getView(R.id.container_ll)
        val bgUrl = item?.bgUrl
        // A null or empty URL skips loading and clears any earlier request on the container.
        if (!TextUtils.isEmpty(bgUrl)) {
            // Glide keeps the request on the view itself. A new load into the container therefore
            // replaces the one left by the row's previous item.
            Glide.with(mContext)
                    .load(bgUrl)
                    .into(backgroundTarget(container))
        } else {
            Glide.with(mContext).clear(backgroundTarget(container))
        }
    }

    private fun backgroundTarget(container: LinearLayout): CustomViewTarget<LinearLayout, Drawable> {
        return object : CustomViewTarget<LinearLayout, Drawable>(container) {
            /**
             * A failed load changes nothing, so the container keeps its current background.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            // The card's default background is restored when the request is cleared.
            override fun onResourceCleared(placeholder: Drawable?) {
                container.setBackgroundResource(R.drawable.evaluation_report_list_item_70)
            }

            /**
             * The loaded drawable replaces the container's background directly, with no transition
             * applied.
             */
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                container.background = resource
            }
        }
    }

}
