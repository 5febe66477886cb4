/*
 * Gson parses a yoga video list response: the videos plus a share image and a share description
 * string.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class YogaListData(
    @SerializedName("yogaVideos")
    val yogaVideos: List<YogaItem>,
    @SerializedName("share_pic")
    val sharePic: String,
    @SerializedName("share_describe")
    val shareDesc: String)
