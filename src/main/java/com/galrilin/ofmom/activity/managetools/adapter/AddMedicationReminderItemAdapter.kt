/*
 * Binds one drug row inside a reminder, showing its name and its dose with a unit that depends on
 * the drug type.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter

/**
 * 包名： com.galrilin.ofmom.activity.managetools.adapter<br></br>
 *
 * 功能：添加服药提醒适配器<br></br>
 *
 */
class AddMedicationReminderItemAdapter(data: List<MedicationInfo>) : OFAdapter<MedicationInfo>(R.layout.adapter_add_medication_reminder, data) {
    override fun convert(h: BaseViewHolder, item: MedicationInfo) {
        h.setText(R.id.medication_name_tv, item.name)
        var unitStr = ""
        // A unit is only picked when a count exists: "oral" drugs use the localized dose-unit
        // string, and every other type uses "U".
        if (item.count.isNullOrEmpty()) {
            unitStr = ""
        } else{
            if (item.type=="oral") {
               unitStr = mContext.resources.getString(R.string.activity_add_medication_reminder_dose_unit)
            } else {
               unitStr = "U"
            }
        }
        // With no count the field is cleared, so a recycled row shows no old dose.
        if (item.count.isNullOrEmpty()) {
            h.setText(R.id.medication_num_tv, "")
        } else {
            h.setText(R.id.medication_num_tv, item.count + unitStr)
        }
    }
}
