package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 体征信息记录
 */
data class RecordEntity(

        @SerializedName("weight")
        val weight: ArrayList<String>,
        @SerializedName("diastolic_pressure")
        val diastolicPressure: ArrayList<String>,
        @SerializedName("systolic_pressure")
        val systolicPressure: ArrayList<String>,
        @SerializedName("after_breakfast")
        val afterBreakfast: ArrayList<String>,
        @SerializedName("before_sleep")
        val beforeSleep: ArrayList<String>,
        @SerializedName("after_dinner")
        val afterDinner: ArrayList<String>,
        @SerializedName("before_dawn")
        val beforeDawn: ArrayList<String>,
        @SerializedName("before_lunch")
        val beforeLunch: ArrayList<String>,
        @SerializedName("before_breakfast")
        val beforeBreakfast: ArrayList<String>,
        @SerializedName("before_dinner")
        val beforeDinner: ArrayList<String>
)
