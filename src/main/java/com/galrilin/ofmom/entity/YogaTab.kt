package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * One category tab of the yoga page. id is the stage sent back when the tab's videos are
 * fetched, text is the tab title.
 */
data class YogaTab(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String
)
