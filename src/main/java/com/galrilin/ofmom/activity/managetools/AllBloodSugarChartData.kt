/*
 * Gson maps blood sugar chart data. It holds the y axis bounds, the lines read from chart_lines,
 * and the chart entries read from charts_data.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class AllBloodSugarChartData(
    @SerializedName("axis_y_max")
    val yMax: Double,
    @SerializedName("axis_y_min")
    val yMin: Double,
    @SerializedName("chart_lines")
    val valueList: List<BloodSugarMaxMinVal>,
    @SerializedName("charts_data")
    val bloodSugarDatas: List<BloodSugarChartData>
)
