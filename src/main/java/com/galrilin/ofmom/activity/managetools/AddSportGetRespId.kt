/*
 * Gson reads the new sport entry's id from motion_id and its calorie value into a mutable field.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class AddSportGetRespId(
    @SerializedName("motion_id")
    val id: Int,
    @SerializedName("calorie")
    var calorieFactor: Float
)
