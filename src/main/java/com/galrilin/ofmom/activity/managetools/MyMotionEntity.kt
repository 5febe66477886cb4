/*
 * Models one motion entry that Gson reads, binding each JSON key named in its annotation.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * The kal property is filled from the motion_calorie key, so its Kotlin name differs from the JSON
 * one.
 */
data class MyMotionEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("diabetes_id") val diabetesId: String,
    @SerializedName("motion_id") val motionId: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("motion_calorie") val kal: String,
    @SerializedName("name") val name: String
)
