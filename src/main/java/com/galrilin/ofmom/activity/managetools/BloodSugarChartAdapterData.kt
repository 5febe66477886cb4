/*
 * Holds a color string, reassignable chart points, and the value and y-axis bounds for one chart.
 */
package com.galrilin.ofmom.activity.managetools

data class BloodSugarChartAdapterData(
    val colorStr: String,
    var chartsData: List<BloodSugarChartData>,
    val maxValue: Double,
    val minValue: Double,
    val yMaxValue: Double,
    val yMinValue: Double,
)
