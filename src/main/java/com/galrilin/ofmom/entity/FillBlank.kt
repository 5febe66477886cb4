/*
 * Holds one fill-in question read by Gson, with JSON "id" stored as question_id.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * Only choose is var, so an answer can be set after parsing.
 */
data class FillBlank(
        @SerializedName("id")
        val question_id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("choose_range")
        val chooseRange: String,
        @SerializedName("unit")
        val unit: String,
        @SerializedName("choose")
        var choose: String
)
