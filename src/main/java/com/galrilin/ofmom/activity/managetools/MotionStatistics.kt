/*
 * Gson maps a motion statistics JSON object into three nested parts: chart values, averages, and
 * per-motion entries read from the "eachMotion" key into motionListInfo.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class MotionStatistics(
    @SerializedName("chartData") val chartData : MotionChartData,
    @SerializedName("average") val average : MotionAverageVal,
    @SerializedName("eachMotion") val motionListInfo : List<MotionInfo>
) {
    /**
     * Holds five max fields beside matching totals for duration, frequency, steps (JSON
     * "motionStep"), calories and days (JSON "motionDays"), all as integers.
     */
    data class MotionChartData(
        @SerializedName("maxDuration") val maxDuration: Int,
        @SerializedName("maxFrequency") val maxFrequency: Int,
        @SerializedName("maxSteps") val maxSteps: Int,
        @SerializedName("maxCalories") val maxCalories: Int,
        @SerializedName("maxDays") val maxDays: Int,
        @SerializedName("duration") val duration: Int,
        @SerializedName("frequency") val frequency: Int,
        @SerializedName("calories") val calories: Int,
        @SerializedName("motionStep") val motionStep: Int,
        @SerializedName("motionDays") val motionDays: Int
    )

    /**
     * Integer averages for duration, calories and steps; there is no frequency average here.
     */
    data class MotionAverageVal(
        @SerializedName("averageDuration") val averageDuration: Int,
        @SerializedName("averageCalories") val averageCalories: Int,
        @SerializedName("averageStep") val averageStep : Int
    )

    /**
     * Each entry keeps duration and frequency as strings, each with its own title and unit
     * strings, so no numeric conversion happens during parsing.
     */
    data class MotionInfo(
        @SerializedName("durationTitle") val durationTitle : String,
        @SerializedName("duration") val duration : String,
        @SerializedName("durationUnit") val durationUnit : String,
        @SerializedName("frequencyTitle") val frequencyTitle: String,
        @SerializedName("frequency") val frequency: String,
        @SerializedName("frequencyUnit") val frequencyUnit: String
    )
}
