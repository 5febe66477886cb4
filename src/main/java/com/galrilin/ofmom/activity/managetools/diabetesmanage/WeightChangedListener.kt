/*
 * Shows a new weight in kg and stores it before recomputing BMI, because the recompute reads
 * weight back from the model.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

class WeightChangedListener(private val activity: DiabetesManageActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.binding.weightView.setValueText("${value}kg")
        activity.model.currentWeight = value
        activity.setBmiValue(activity.model.height, activity.model.currentWeight)
    }
}
