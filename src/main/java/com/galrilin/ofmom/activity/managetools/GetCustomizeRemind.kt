/*
 * Maps a custom blood-sugar reminder: its text, descriptions, a mutable list of times read from
 * "timer", and the swither value.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class GetCustomizeRemind(
        @SerializedName("remind")
        val remind: String = "",
        @SerializedName("descs")
        val descs: BloodTimeDesc,
        @SerializedName("timer")
        var time: MutableList<CustomizeBloodSugarRemind>,
        @SerializedName("swither")
        val swither: String
)
