/*
 * Shows a picked time in the before-sleep view and stores the identical "hh:mm" text in the
 * activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class BeforeSleepTimeSetter(
    private val beforeSleepTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        // For example, "22" and "00" give "22:00".
        beforeSleepTv.text = hh.plus(":").plus(mm)
        activity.descs.beforeSleep = hh.plus(":").plus(mm)
    }
}
