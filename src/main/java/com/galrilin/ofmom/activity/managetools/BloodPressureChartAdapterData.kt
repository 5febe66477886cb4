/*
 * Bundles a chart title, its BloodSugarChartData points, and the value and y-axis bounds for one
 * chart.
 */
package com.galrilin.ofmom.activity.managetools

data class BloodPressureChartAdapterData(
    val title: String,
    val itemData: List<BloodSugarChartData>,
    val maxValue: Double,
    val minValue: Double,
    val yMaxValue: Double,
    val yMinValue: Double,
)
