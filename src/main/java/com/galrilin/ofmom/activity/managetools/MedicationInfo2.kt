/*
 * Gson-mapped medication record; the JSON key "number" fills count, and only type and count can be
 * reassigned after parsing.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class MedicationInfo2 (
    @SerializedName(value = "id") val id : Int,
    @SerializedName(value = "name") val name : String,
    @SerializedName(value = "type") var type: String,
    @SerializedName(value = "user_id") val user_id: String? = null,
    @SerializedName(value = "number") var count: String?

)
