package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An article category of a home page's tabs: its id (the tab's article list) and its name. */
data class ArticleCategoryInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val categoryName: String
) : Serializable
