/*
 * Groups medication records into two mutable lists: oral and injection.
 */
package com.galrilin.ofmom.activity.managetools

import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo

data class MedicationEntity(
    val oral: MutableList<MedicationInfo>,
    val injection: MutableList<MedicationInfo>
)
