/*
 * Describes a Gson-parsed response holding share text, a share picture and a list of yoga video
 * items. Each item is Java-serializable and carries playback, preview and share fields.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalStarYogaData(
    @SerializedName(value = "share_describe") val shareDesc: String,
    @SerializedName(value = "share_pic") val sharePic: String,
    @SerializedName(value = "yogaVideos") val starsData: ArrayList<StarYogaData>
){
    /**
     * tempSharePic, tempShareDesc and showChecked have no SerializedName, so Gson matches them by
     * field name. Unlike the read-only parsed fields, they are mutable and can be set after
     * parsing.
     */
    data class StarYogaData(
        @SerializedName(value = "id") val id: String,
        @SerializedName(value = "title") val shareTitle: String,
        @SerializedName(value = "pic") val previewPic: String,
        @SerializedName(value = "videoid") val videoId: String,
        @SerializedName(value = "playurl") val playUrl: String,
        @SerializedName(value = "playtime") val timeStr: String,
        @SerializedName(value = "sharePreview") val sharePathUrl: String,
        var tempSharePic: String,
        var tempShareDesc: String,
        var showChecked: Boolean = false
    ):Serializable
}
