/*
 * Holds a JSON max/min pair as mutable doubles, read from the keys "max" and "min".
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class MaxMinVal(
        @SerializedName("max")
        var maxValue: Double,      //最大值

        @SerializedName("min")
        var minValue: Double       //最小值

)
