/*
 * Holds the max and min bounds for one blood sugar type as Gson reads them; all fields are
 * read-only once built.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class BloodSugarMaxMinVal(
    @SerializedName("type")
    val type: String,
    @SerializedName("max")
    val max: Double,
    @SerializedName("min")
    val min: Double)
