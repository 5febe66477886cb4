package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * The share card of an article or goods page (getArticleContent): its title, summary, picture, the
 * goods link, and the id of the user asking, which goes into the share link.
 */
data class ArticleContent(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("pic") val pic: String,
    @SerializedName("url") val url: String,
    @SerializedName("user_id") val userId: String
)
