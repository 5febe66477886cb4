/*
 * Gson reads one report entry into this class. For id and result_count, the JSON values must be
 * numbers that fit an Int.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class ReportData4Qiyu(
        @SerializedName("id") val id: Int,
        @SerializedName("subtitle") val simpleTitle: String,
        @SerializedName("introduce") val desc: String,
        @SerializedName("name") val name: String,
        @SerializedName("result_count") val count: Int,
        @SerializedName("notice") val showMsg: String,
)
