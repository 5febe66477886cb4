/*
 * Stores a chosen blood sugar value and shows it with an mmol/L suffix.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

class BloodSugarListener(private val activity: DiabetesManageActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.model.bloodSugar = value
        activity.binding.bloodSugarView.setValueText("${value}mmol/L")
        // The description comes from the activity's getNewBloodSugarUnit and is both kept in the
        // model and shown.
        val desc = activity.getNewBloodSugarUnit(value)
        activity.model.bloodSugarDesc = desc
        activity.binding.bloodSugarView.setValueUnitText(desc)
    }
}
