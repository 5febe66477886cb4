/*
 * Pairs a BloodTimeDesc with a list of CustomizeBloodSugarRemind entries, under the JSON keys
 * descs and data.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class PostCustomizeBloodSugarRemind(
    @SerializedName("descs") var descs: BloodTimeDesc,
    @SerializedName("data") var list: List<CustomizeBloodSugarRemind>
)
