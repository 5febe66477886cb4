package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/** An article's share card (getArticleContent): the same answer CommentApi reads as ArticleContent. */
data class ArticleDetailData(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("pic") val pic: String,
    @SerializedName("url") val url: String,
    @SerializedName("user_id") val userId: String
)
