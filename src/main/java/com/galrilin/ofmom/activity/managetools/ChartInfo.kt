/*
 * Gson target for chart series: weight, diastolic and systolic pressure, and eight blood sugar
 * time slots. Each series is a list of ValueItem keyed by a snake_case JSON name.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * Having no constructor parameters gives Gson a no-argument constructor, so every initializer
 * runs. A key missing from the JSON therefore leaves an empty list rather than null, though an
 * explicit JSON null still sets the field to null.
 */
class ChartInfo {
    @SerializedName("weight")
    val weightList: List<ValueItem> = emptyList()

    @SerializedName("diastolic_pressure")
    val diastolicPressure: List<ValueItem> = emptyList()

    @SerializedName("systolic_pressure")
    val systolicPressure: List<ValueItem> = emptyList()

    @SerializedName("before_sleep")
    val beforeSleep: List<ValueItem> = emptyList()

    @SerializedName("before_dawn")
    val beforeDawn: List<ValueItem> = emptyList()

    @SerializedName("before_dinner")
    val beforeDinner: List<ValueItem> = emptyList()

    @SerializedName("after_dinner")
    val afterDinner: List<ValueItem> = emptyList()

    @SerializedName("before_lunch")
    val beforeLunch: List<ValueItem> = emptyList()

    @SerializedName("after_lunch")
    val afterLunch: List<ValueItem> = emptyList()

    @SerializedName("before_breakfast")
    val beforeBreakfast: List<ValueItem> = emptyList()

    @SerializedName("after_breakfast")
    val afterBreakfast: List<ValueItem> = emptyList()

    /**
     * A plain class gets no generated toString, so this one lists all eleven series in declaration
     * order, which keeps log output readable.
     */
    override fun toString(): String {
        return "ChartInfo(weightList=$weightList, " +
                "diastolicPressure=$diastolicPressure, " +
                "systolicPressure=$systolicPressure, " +
                "beforeSleep=$beforeSleep, " +
                "beforeDawn=$beforeDawn, " +
                "beforeDinner=$beforeDinner, " +
                "afterDinner=$afterDinner, " +
                "beforeLunch=$beforeLunch, " +
                "afterLunch=$afterLunch, " +
                "beforeBreakfast=$beforeBreakfast, " +
                "afterBreakfast=$afterBreakfast)"
    }
}
