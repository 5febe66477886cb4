package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class ReportListInfo(
    @SerializedName("id")  val id: Int,
    @SerializedName("title")  val title: String,
    @SerializedName("create_time")  val time: String,
    @SerializedName("evaluation_type")  val type: String,
    @SerializedName("correct_rate")  val percent: Int,
    @SerializedName("share_url")  var shareUrl: String
)
