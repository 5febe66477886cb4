/*
 * Maps eight named daily measurement slots to time strings through Gson. Each slot defaults to an
 * H:MM clock time, rising from 3:00 to 22:00.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON; an explicit null still replaces them.
 */
data class BloodTimeDesc(
    @SerializedName("earlyMorning")
    var earlyMorning: String? = "3:00",
    @SerializedName("beforeBreakfast")
    var beforeBreakfast: String? = "6:30",
    @SerializedName("afterBreakfast")
    var afterBreakfast: String? = "9:00",
    @SerializedName("beforeLunch")
    var beforeLunch: String? = "11:00",
    @SerializedName("afterLunch")
    var afterLunch: String? = "14:00",
    @SerializedName("beforeDinner")
    var beforeDinner: String? = "17:30",
    @SerializedName("afterDinner")
    var afterDinner: String? = "20:00",
    @SerializedName("beforeSleep")
    var beforeSleep: String? = "22:00",
)
