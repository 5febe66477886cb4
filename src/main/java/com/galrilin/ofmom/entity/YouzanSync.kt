/*
 * Gson maps a sync response holding a trace id, a success flag, a message and a code.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class YouzanSync (
    @SerializedName("trace_id")
     val traceId: String,
    @SerializedName("success")
     val success: Boolean,
    @SerializedName("message")
     val message: String,
    @SerializedName("code")
     val code: String
)
