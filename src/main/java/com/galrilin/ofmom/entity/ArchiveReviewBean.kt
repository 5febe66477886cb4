package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * One archive as the review and edit screens show it. The keys are those of AddArchiveBean, with
 * the pictures under "pics".
 */
data class ArchiveReviewBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("datetime")
    val time: String,
    @SerializedName("describe")
    val desc: String,
    @SerializedName("pics")
    val list: List<ArchivePicInfo>
)
