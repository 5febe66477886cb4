/*
 * Gson model that reads the same article_id, name, sm_file and intro keys as NewArticle into
 * differently named properties.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class NewsFmData(
    @SerializedName("article_id")
    val link_id: String,
    @SerializedName("name")
    val text01: String,
    @SerializedName("sm_file")
    val itemPic_url: String,
    @SerializedName("intro")
    val text02: String
)
