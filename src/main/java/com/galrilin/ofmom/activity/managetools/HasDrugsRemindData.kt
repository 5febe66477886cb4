/*
 * Wraps the JSON "has" flag as a string, not a boolean.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class HasDrugsRemindData(
        //是否有药品提醒
        @SerializedName("has")
        val has: String
)
