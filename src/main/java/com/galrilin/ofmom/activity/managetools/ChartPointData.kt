/*
 * Immutable chart point holding a date, a label and a category, defaulting to empty strings and
 * zero.
 */
package com.galrilin.ofmom.activity.managetools

data class ChartPointData(
    val date: String = "",
    val label: String = "",
    val category: Int = 0
)
