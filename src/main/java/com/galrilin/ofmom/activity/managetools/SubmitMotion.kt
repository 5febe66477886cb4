/*
 * Gson body for one exercise entry, with calorie as text, duration as an integer, and id
 * defaulting to 0 when left out.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class SubmitMotion(
        @SerializedName("motion_calorie")
        val calorie: String,
        @SerializedName("motion_id")
        val motion_id: Int,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("id")
        val id: Int? = 0
)
