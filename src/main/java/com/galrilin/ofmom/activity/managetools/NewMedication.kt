/*
 * Pairs a numeric id with a nested my_drugs object that Gson deserializes as MedicationEntity2.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class NewMedication(
    @SerializedName("id") val id: Int,
    @SerializedName("my_drugs") val my_drugs: MedicationEntity2
)
