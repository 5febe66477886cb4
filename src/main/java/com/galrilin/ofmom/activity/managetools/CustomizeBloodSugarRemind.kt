/*
 * Gson-mapped reminder that pairs a weeks string with a BloodTimeInfo time, read from the JSON
 * keys weeks and time.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Both fields are var, so a reminder can be edited in place after it is parsed.
 */
data class CustomizeBloodSugarRemind(
    /**
     * weeks
     */
    @SerializedName("weeks")
    var weeks: String,

    /**
     * time
     */
    @SerializedName("time")
    var time: BloodTimeInfo
)
