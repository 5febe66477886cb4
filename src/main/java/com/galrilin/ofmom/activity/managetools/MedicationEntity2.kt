/*
 * Same oral and injection split as MedicationEntity, but holding MedicationInfo2 records.
 */
package com.galrilin.ofmom.activity.managetools

data class MedicationEntity2(
    val oral: MutableList<MedicationInfo2>,
    val injection: MutableList<MedicationInfo2>
)
