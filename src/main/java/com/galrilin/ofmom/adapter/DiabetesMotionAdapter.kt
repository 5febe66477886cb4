/*
 * Binds exercise records into the shared diabetes-record row. Each row shows the name, the
 * duration in minutes, and an optional calorie figure.
 */
package com.galrilin.ofmom.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.MyMotionEntity

class DiabetesMotionAdapter : OFAdapter<MyMotionEntity>(R.layout.item_diabetes_record) {


    override fun convert(helper: BaseViewHolder, item: MyMotionEntity?) {
        helper.setText(R.id.name_tv, item?.name)
        val kal = item?.kal
        // The calorie part is dropped when kal is empty, null, "0.0" or "0". Otherwise it is
        // prefixed with three spaces, so duration 30 with kal "120" gives "30min   120kal".
        val kalStr = if (TextUtils.isEmpty(kal) || TextUtils.equals("0.0",kal) || TextUtils.equals("0",kal)) {
            ""
        } else {
            "   ${kal}kal"
        }
        helper.setText(R.id.time_tv, "${item?.duration}min${kalStr}")
    }
}
