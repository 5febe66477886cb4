/*
 * Shows a blood pressure pair on the activity, and stores it in the model only when the first
 * value is higher.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

class BloodPressureListener(private val activity: DiabetesManageActivity) : (String, String) -> Unit {
    override fun invoke(value1: String, value2: String) {
        activity.showBloodPressure(value1, value2)
        // toInt throws on non-numeric text; equal values are shown but not stored.
        if (value1.toInt() > value2.toInt()) {
            activity.model.systolicPressure = value1
            activity.model.diastolicPressure = value2
        }
    }
}
