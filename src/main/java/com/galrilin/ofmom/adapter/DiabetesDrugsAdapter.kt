/*
 * Binds medication records into the shared diabetes-record row, showing the name and the dose with
 * a unit chosen by drug type.
 */
package com.galrilin.ofmom.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.MyDrugsEntity

class DiabetesDrugsAdapter : OFAdapter<MyDrugsEntity>(R.layout.item_diabetes_record) {


    override fun convert(helper: BaseViewHolder, item: MyDrugsEntity?) {
        helper.setText(R.id.name_tv, item?.name)
        // oral口服药物使用剂量单位，其他单位为U
        if (item?.type.equals("oral")) {
            helper.setText(R.id.time_tv, "${item?.number}" + mContext.resources.getString(R.string.activity_add_medication_reminder_dose_unit))
        } else {
            helper.setText(R.id.time_tv, "${item?.number}U")
        }
    }
}
