/*
 * Gson maps a response holding only the new medication's id, read from drugs_id.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class AddMedicationGetRespId(
    @SerializedName("drugs_id")
    val id: Int
)
