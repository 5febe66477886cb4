/*
 * Joins a picked hour and minute into "hh:mm", shows it in the early-morning view and stores it in
 * the activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class EarlyMorningTimeSetter(
    private val earlyMorningTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        earlyMorningTv.text = hh.plus(":").plus(mm)
        activity.descs.earlyMorning = hh.plus(":").plus(mm)
    }
}
