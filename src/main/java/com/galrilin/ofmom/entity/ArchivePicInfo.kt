package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One picture of an archive. Pictures picked on the phone and not yet uploaded carry id and
 * archiveId -1, and the add tile of the edit grid carries 0 for both.
 */
data class ArchivePicInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("archive_id")
    val archiveId: Int,
    @SerializedName("pic")
    val picUrl: String
) : Serializable
