package com.galrilin.ofmom.activity.evaluation

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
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
        // A null or empty URL skips loading and leaves the container's current background.
        if (!TextUtils.isEmpty(bgUrl)) {
            Glide.with(mContext)
                    .load(bgUrl)
                    .into(object : CustomTarget<Drawable>() {
                        // Nothing is reset when the request is cleared, so the last drawable stays
                        // as the background.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                             container.background = resource
                        }
                    })
        }
    }

}
