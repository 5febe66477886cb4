package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class ReportDetailInfoOutside(
    @SerializedName("share_title")  val shareTitle: String,
    @SerializedName("share_describe")  val shareDesc: String,
    @SerializedName("share_img")  val shareImg: String,
    @SerializedName("share_url")  val shareUrl: String,
    @SerializedName("list")  val list: MutableList<ReportDetailInfo>
)
