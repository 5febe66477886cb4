/*
 * Joins the hour and minute it receives into "hh:mm", puts it in the after-dinner view and copies
 * it into the activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class AfterDinnerTimeSetter(
    private val afterDinnerTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        afterDinnerTv.text = hh.plus(":").plus(mm)
        activity.descs.afterDinner = hh.plus(":").plus(mm)
    }
}
