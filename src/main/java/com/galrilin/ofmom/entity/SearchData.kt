package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("list") val articles: ArrayList<SearchItem>,
    @SerializedName("total") val total: Int,
    @SerializedName("pages") val pages: Int
) {
    data class SearchItem(
        @SerializedName(value = "name") val tv01: String,
        @SerializedName(value = "sm_file") val picUrl: String,
        @SerializedName(value = "article_id") val linkId: String,
        @SerializedName(value = "goods_url") val goodsUrl: String,
        @SerializedName(value = "type") val type: String,
        @SerializedName(value = "upload_time") val uploadTime: String,
        @SerializedName(value = "intro") val tv02: String
    )
}
