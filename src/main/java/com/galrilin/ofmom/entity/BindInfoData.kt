/*
 * Gson model holding one BindInfo record for each of phoneNum, wchatInfo, qqInfo and sinaInfo.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class BindInfoData(
    @SerializedName("phoneNum") val phoneNumInfo: BindInfo,
    @SerializedName("wchatInfo") val wchatInfo: BindInfo,
    @SerializedName("qqInfo") val qqInfo: BindInfo,
    @SerializedName("sinaInfo") val sinaInfo: BindInfo
) {

    /**
     * Only isBind is a var, so the binding flag can change after parsing.
     */
    data class BindInfo(
        @SerializedName("loginType") val loginType: Int,
        @SerializedName("loginInfo") val loginInfo: String,
        @SerializedName("isCurrLogin") val isCurrLogin: Boolean,
        @SerializedName("isBind") var isBind: Boolean
    )
}
