/*
 * A Gson-mapped diet entry that can be passed between screens as Serializable.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DietInfo(
    @SerializedName("diet_id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("img") val imgUrl: String? = null,
    @SerializedName("user_id") val user_id: String? = null,
    @SerializedName("weight") var weight: String?
) : Serializable, IParamsInfo {

    /**
     * Equality and hash use only the diet id, so entries with equal ids match in sets and lookups
     * even when their name or weight differ.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is DietInfo && other.id == id
    }
}
