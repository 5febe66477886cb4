package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * One row of the archive list: its title, its time as shown ("yyyy-MM-dd HH:mm") and its
 * pictures.
 */
data class ArchiveListItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("datetime")
    val formatTime: String,
    @SerializedName("pics")
    val innerList: List<ArchivePicInfo>
)
