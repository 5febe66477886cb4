/*
 * Shows a new pre-pregnancy weight in kg, stores it, then calls the activity's setBmiValueUnit.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

class PrePregnancyWeightListener(private val activity: DiabetesManageActivity) : (String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.preWeightView.setValueText("${value}kg")
        activity.model.prePregnancyWeight = value
        activity.setBmiValueUnit()
    }
}
