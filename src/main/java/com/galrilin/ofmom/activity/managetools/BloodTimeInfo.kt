/*
 * Flags which of eight daily blood sugar slots are on, using the same JSON keys as BloodTimeDesc.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names follow the default clock hours in BloodTimeDesc, not the JSON keys. For example,
 * beforeBreakfast maps to sixClock.
 */
data class BloodTimeInfo(
    @SerializedName("earlyMorning")
    var threeClock: Boolean,
    @SerializedName("beforeBreakfast")
    var sixClock: Boolean,
    @SerializedName("afterBreakfast")
    var nineClock: Boolean,
    @SerializedName("beforeLunch")
    var elevenClock: Boolean,
    @SerializedName("afterLunch")
    var fourteenClock: Boolean,
    @SerializedName("beforeDinner")
    var seventeenClock: Boolean,
    @SerializedName("afterDinner")
    var twentyClock: Boolean,
    @SerializedName("beforeSleep")
    var twentyTwoClock: Boolean,

)
