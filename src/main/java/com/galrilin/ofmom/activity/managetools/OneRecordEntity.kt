/*
 * Holds one health record for Gson, binding each property to the snake_case JSON key named in its
 * @SerializedName. Renaming a Kotlin property therefore leaves the JSON format unchanged.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Values such as weight, bmi, blood sugar and the pressures arrive as strings, so any arithmetic
 * must parse them first. pressureDesc is filled from the pressure_status key, and height is the
 * only var property.
 */
data class OneRecordEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_status") val userStatus: String,
    @SerializedName("stage") val stage: String,
    @SerializedName("height") var height: String,
    @SerializedName("weight") val weight: String,
    @SerializedName("bmi") val bmi: String,
    @SerializedName("bmi_status") val bmiStatus: String,
    @SerializedName("blood_sugar") val bloodSugar: String,
    @SerializedName("blood_sugar_status") val bloodSugarStatus: String,
    @SerializedName("systolic_pressure") val systolicPressure: String,
    @SerializedName("diastolic_pressure") val diastolicPressure: String,
    @SerializedName("pressure_status") val pressureDesc: String,
    @SerializedName("date") val date: String,
    @SerializedName("time") val time: String,
    @SerializedName("diets_time") val dietsTime: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("my_diets") val dietList: List<MyDietsEntity>,
    @SerializedName("my_motion") val motionList: List<MyMotionEntity>,
    @SerializedName("my_drugs") val drugList: List<MyDrugsEntity>
)
