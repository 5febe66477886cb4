/*
 * Gson maps one search suggestion: a required title plus an optional address and type.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults apply to Kotlin calls, but Gson may leave absent keys null.
 */
data class YueziInputSearchItemInfo (
    @SerializedName("title")
    val title: String,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("type")
    val type: String? = "")
