/*
 * Shows a picked hour and minute as "hh:mm" in the before-dinner view and stores that same text in
 * the activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class BeforeDinnerTimeSetter(
    private val beforeDinnerTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        beforeDinnerTv.text = hh.plus(":").plus(mm)
        activity.descs.beforeDinner = hh.plus(":").plus(mm)
    }
}
