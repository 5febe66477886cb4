/*
 * A Gson-mapped medicine entry that holds an id and a count text, Serializable for passing between
 * screens.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedicInfo(
    @SerializedName("drugs_id") val id: Int,
    @SerializedName("number") var count: String,
) : Serializable {

    /**
     * Two entries are equal only when both id and count match, so changing count on a stored entry
     * changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MedicInfo) return false

        if (id != other.id) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + count.hashCode()
        return result
    }
}
