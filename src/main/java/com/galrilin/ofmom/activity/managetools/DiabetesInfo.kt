/*
 * Holds one diabetes record as read from JSON: stage, height, weight, BMI with its status, a blood
 * sugar reading with its status, systolic and diastolic pressure, date, time and diet time, and
 * lists of diet, exercise and medication entries. Each Kotlin property is bound to its JSON key by
 * @SerializedName. Numeric readings are kept as strings, just as they arrive.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName
import com.galrilin.ofmom.activity.managetools.adapter.DietInfo
import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo

/**
 * The three lists have no default values, so this class has no no-argument constructor. Gson then
 * builds instances without running the constructor, which means defaults such as recordId "0" only
 * take effect when the object is created in Kotlin code.
 */
data class DiabetesInfo (
        @SerializedName("id")
        var recordId: String = "0",

        @SerializedName("user_id")
        var userId: String = "",

        //Diabetes Stage
        @SerializedName("stage")
        var stage: String = "",

        @SerializedName("height")
        var height: String = "",

        @SerializedName("weight")
        var weight: String = "",

        @SerializedName("bmi")
        var bmi: String = "",

        @SerializedName("bmi_status")
        var bmiStatus: String = "",

        //blood sugar
        @SerializedName("blood_sugar")
        var bloodSugar: String = "",

        @SerializedName("blood_sugar_status")
        var bloodSugarDesc: String = "",

        //blood pressure
        @SerializedName("systolic_pressure")
        var systolicPressure: String = "",

        @SerializedName("diastolic_pressure")
        var diastolicPressure: String = "",

        @SerializedName("date")
        var date: String = "",

        @SerializedName("time")
        var time: String = "",

        @SerializedName("diets_time")
        var dietsTime: String = "",

        //每日饮食
        @SerializedName("my_diets")
        val dietList: List<DietInfo>,

        //运动信息
        @SerializedName("my_motion")
        val sportList: List<SportInfo>,

        //药物提醒
        @SerializedName("my_drugs")
        val medicationList: List<MedicationInfo>
)
