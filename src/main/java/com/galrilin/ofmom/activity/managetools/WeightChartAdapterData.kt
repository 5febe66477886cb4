/*
 * A color string, the BloodSugarChartData points, and data and y-axis min/max bounds for one
 * chart.
 */
package com.galrilin.ofmom.activity.managetools

data class WeightChartAdapterData(
        val colorStr: String,
        val chartsData: List<BloodSugarChartData>,
        val maxVal:Double,
        val minVal:Double,
        val yMaxVal:Double,
        val yMinVal:Double
)
