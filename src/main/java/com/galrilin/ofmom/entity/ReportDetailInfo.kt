/*
 * Gson maps one detail row of a report onto this class. The row is tied to its parent report
 * through report_id.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * report_id keeps the JSON's snake_case name as its property name.
 */
data class ReportDetailInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("report_id") val report_id: Int,
        @SerializedName("normal") val normal: String,
        @SerializedName("situation") val situation: String,
        @SerializedName("desc") val desc: String,
)
