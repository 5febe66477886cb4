/*
 * Holds one medication entry mapped from JSON, with type and count left mutable so they can be
 * edited.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedicationInfo(
    @SerializedName("drugs_id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("user_id")
    val user_id: String? = null,
    @SerializedName("number")
    var count: String?
): Serializable, IParamsInfo {
    override fun hashCode(): Int {
        return id
    }

    /**
     * Equality and hash use only id, so two entries for the same drug match whatever their dose.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? MedicationInfo)?.id == id
    }

}
