/*
 * Gson reads one charted blood sugar entry into this record; value and status may be null and can
 * be reassigned.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class BloodSugarChartData(
    @SerializedName("date")
    val date: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    var value: Double?,
    @SerializedName("status")
    var status: Int?
)
