/*
 * Puts the chosen hour and minute into the before-breakfast view and into the activity's descs.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.widget.TextView

internal class BeforeBreakfastTimeSetter(
    private val beforeBreakfastTv: TextView,
    private val activity: MeasureBloodSugarReminderActivity,
) : (String, String) -> Unit {
    override fun invoke(hh: String, mm: String) {
        // The strings are used as given, with no padding or range check, so "7" and "5" give
        // "7:5".
        beforeBreakfastTv.text = hh.plus(":").plus(mm)
        activity.descs.beforeBreakfast = hh.plus(":").plus(mm)
    }
}
