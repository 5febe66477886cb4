/*
 * Holds a page of articles parsed by Gson: a list of entries, one featured header article, a
 * category label and a page count.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class ArticlesData(
    @SerializedName("list") val articles: ArrayList<Article>,
    @SerializedName("top_article") val headerData: ArticlesHeaderData,
    @SerializedName("article_cate") val titleDesc: String,
    @SerializedName("pages") val pages: Int
) {

    data class Article(
        @SerializedName("name") val tv01: String,
        @SerializedName("sm_file") val picUrl: String,
        @SerializedName("article_id") val linkId: String,
        @SerializedName("goods_url") val goodsUrl: String,
        @SerializedName("type") val type: String,
        @SerializedName("intro") val tv02: String
    )

    /**
     * The featured article, read from the "top_article" object, which takes its picture from
     * "big_file" where list entries use "sm_file".
     */
    data class ArticlesHeaderData(
        @SerializedName("name") val headerTitle: String,
        @SerializedName("article_id") val headerId: String,
        @SerializedName("intro") val headerDesc: String,
        @SerializedName("big_file") val headerPic: String
    )

}
