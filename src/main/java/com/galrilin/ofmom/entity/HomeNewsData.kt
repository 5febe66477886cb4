/*
 * Gson maps the home news JSON into a head picture, its linked article id, two text fields and a
 * list of item entries.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class HomeNewsData(@SerializedName("big_file")val headPic:String, @SerializedName("article_id")val headPic_linkId:String, @SerializedName("name")val picDesc:String, @SerializedName("intro")val picDesc2:String, @SerializedName("list")var itemDatas:List<NewsFmData>)
