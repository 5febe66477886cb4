/*
 * Shows a new height in cm and stores it before recomputing BMI, because the recompute reads
 * height back from the model.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

class HeightChangedListener(private val activity: DiabetesManageActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.binding.heightView.setValueText("${value}cm")
        activity.model.height = value
        activity.setBmiValue(activity.model.height, activity.model.currentWeight)
    }
}
