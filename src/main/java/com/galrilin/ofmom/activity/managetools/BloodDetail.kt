/*
 * Gson unwraps the data object of a blood detail response into BloodDetailInfo. That holds sugar
 * control text, a tip, and the article value stored as articleUrl.
 */
package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

data class BloodDetail(
    @SerializedName("data")
    val info: BloodDetailInfo
) {
    data class BloodDetailInfo(
        @SerializedName("sugar_control")
        val sugar_control: String,
        @SerializedName("tip")
        val tip: String,
        @SerializedName("article")
        val articleUrl: String
    )

}
