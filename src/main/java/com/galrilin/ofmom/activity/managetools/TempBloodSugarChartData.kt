/*
 * Holds a list of BloodSugarChartData as a single value.
 */
package com.galrilin.ofmom.activity.managetools

data class TempBloodSugarChartData(
        val bloodSugarChartDatas: List<BloodSugarChartData>
)
