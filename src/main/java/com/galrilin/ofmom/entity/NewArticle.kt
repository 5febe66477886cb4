/*
 * Gson model of one article: its id, name mapped to title, intro mapped to desc, and large and
 * small file values.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class NewArticle(
    @SerializedName("article_id")
    val articleId: String,
    @SerializedName("name")
    val title: String,
    @SerializedName("intro")
    val desc: String,
    @SerializedName("big_file")
    val bigFile: String,
    @SerializedName("sm_file")
    val sFile: String
)
