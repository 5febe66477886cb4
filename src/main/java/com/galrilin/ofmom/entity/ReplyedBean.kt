/*
 * Gson maps a JSON record onto ReplyedBean, keeping its content and creation time, and turns its
 * "feedback" array into nested Replyed entries.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReplyedBean(
        @SerializedName("id") val id: String,
        @SerializedName("mom_id") val momId: String,
        @SerializedName("content") val content: String,
        @SerializedName("created_at") val createTime: String,
        @SerializedName("feedback") val feedbacks: ArrayList<Replyed>
) {
    /**
     * Each feedback entry holds a help_support_id together with its text.
     */
    data class Replyed(
            @SerializedName("help_support_id") val helpId: String,
            @SerializedName("content") val content: String
    )
}
