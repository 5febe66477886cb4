/*
 * Gson maps one yoga video record onto these fields, and the annotations decide which JSON key
 * feeds each property where the names differ.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * sharePic and shareDesc have no annotation, so Gson matches them by their field names; stared is
 * var so it can change after parsing.
 */
data class YogaItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("playtime")
    val timeStr: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("videoid")
    val videoid: String,
    @SerializedName("playurl")
    val playurl: String,
    @SerializedName("sharePreview")
    val shareUrl : String,
    @SerializedName("yoga_collection_count")
    var stared: Int,
    var sharePic: String,
    var shareDesc: String
)
