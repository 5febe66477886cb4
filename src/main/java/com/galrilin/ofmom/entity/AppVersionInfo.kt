/*
 * Describes an app version parsed from JSON, with Gson matching each property to its annotated
 * key; version holds a number while versionName holds text.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class AppVersionInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("apkName")
    val apkName: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("uploadTime")
    val uploadTime: String,
    @SerializedName("isForce")
    val isForce: Boolean
)
