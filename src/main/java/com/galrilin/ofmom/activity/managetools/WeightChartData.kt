package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/* *
 * @desc：体重折线图表数据接收实体类
 */
data class WeightChartData(
    @SerializedName("height") val height: Double,
    //最高最低值
    @SerializedName("axis_y_max") val yMax: Double,
    @SerializedName("axis_y_min") val yMin: Double,
    @SerializedName("chart_lines") val maxMinVal: MaxMinVal,
    @SerializedName("charts_data") val weightCharts: List<BloodSugarChartData>
)
