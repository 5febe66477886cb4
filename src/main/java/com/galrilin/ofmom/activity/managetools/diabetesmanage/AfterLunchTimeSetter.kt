/*
 * Writes a picked time into the after-lunch view and the activity's descs as the same
 * hour-colon-minute text.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class AfterLunchTimeSetter(
    private val afterLunchTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        // For example, "12" and "45" give "12:45".
        afterLunchTv.text = hh.plus(":").plus(mm)
        activity.descs.afterLunch = hh.plus(":").plus(mm)
    }
}
