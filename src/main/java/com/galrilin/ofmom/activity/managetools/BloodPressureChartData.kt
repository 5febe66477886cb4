/*
 * Models a chart response parsed with Gson. axis_y_max and axis_y_min give the y-axis range.
 * chart_lines holds the systolic and diastolic MaxMinVal entries, and charts_data sorts the points
 * into eight BloodSugarChartData lists.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class BloodPressureChartData (
    @SerializedName("axis_y_max")
    val yMax: Double,
    @SerializedName("axis_y_min")
    val yMin: Double,
    @SerializedName("chart_lines")
    val bloodPressureVal: BloodPressureVal,
    @SerializedName("charts_data")
    val bloodPressureChart: SinglePressureChartData
) {

    /**
     * Both pressures use the MaxMinVal type, so they are parsed with the same field layout.
     */
    data class BloodPressureVal(
        @SerializedName("systolic_pressure")
        val sysPressure: MaxMinVal,
        @SerializedName("diastolic_pressure")
        val diaPressure: MaxMinVal,
    )

    /**
     * Gson fills the lists from the keys k0 through k7 named in the annotations, so renaming a
     * property keeps parsing intact, but changing a key string breaks it. A missing key can leave
     * a list null despite its non-null type.
     */
    data class SinglePressureChartData(
        @SerializedName("k0")
        val noEatDatas: List<BloodSugarChartData>,
        @SerializedName("k1")
        val afterBreakfastDatas: List<BloodSugarChartData>,
        @SerializedName("k2")
        val beforeLunchDatas: List<BloodSugarChartData>,
        @SerializedName("k3")
        val afterLunchDatas: List<BloodSugarChartData>,
        @SerializedName("k4")
        val beforeDinnerDatas: List<BloodSugarChartData>,
        @SerializedName("k5")
        val afterDinnerDatas: List<BloodSugarChartData>,
        @SerializedName("k6")
        val beforeSleepDatas: List<BloodSugarChartData>,
        @SerializedName("k7")
        val beforeMorningDatas: List<BloodSugarChartData>
    )

}
