/*
 * Shows a picked hour and minute as one "hh:mm" text in the after-breakfast view and keeps that
 * same text in the activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class AfterBreakfastTimeSetter(
    private val afterBreakfastTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        afterBreakfastTv.text = hh.plus(":").plus(mm)
        activity.descs.afterBreakfast = hh.plus(":").plus(mm)
    }
}
