/*
 * Joins the picked hour and minute into "hh:mm" for the before-lunch view and keeps the same text
 * in the activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class BeforeLunchTimeSetter(
    private val beforeLunchTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        beforeLunchTv.text = hh.plus(":").plus(mm)
        activity.descs.beforeLunch = hh.plus(":").plus(mm)
    }
}
