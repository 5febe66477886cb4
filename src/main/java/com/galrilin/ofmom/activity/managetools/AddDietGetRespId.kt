/*
 * Gson maps a response carrying the new diet's id under diet_id and its details under diet.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName
import com.galrilin.ofmom.activity.managetools.adapter.DietInfo

data class AddDietGetRespId(
    @SerializedName("diet_id")
    val id: Int,
    @SerializedName("diet")
    val dietInfo: DietInfo
)
