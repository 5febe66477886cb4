/*
 * Holds a Gson-parsed goods page: a list of goods, one featured header item, a stage name and a
 * page count. SerializedName maps each JSON key onto a differently named property.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GoodsData(
    @SerializedName("list")
    val goods:ArrayList<Goods>,
    @SerializedName("top_goods")
    val headerData: GoodsHeaderData,
    @SerializedName("stage_name")
    val desc:String,
    @SerializedName("pages")
    val pages:Int,
){
    /**
     * One list entry, which reads its picture from goods_sm_pic, while the header item reads
     * goods_pic.
     */
    data class Goods(
        @SerializedName("goods_name")
        val tv01:String,
        @SerializedName("goods_sm_pic")
        val picUrl:String,
        @SerializedName("goods_url")
        val taobaoUrl:String,
        @SerializedName("id")
        val linkId:String,
        @SerializedName("goods_intro")
        val tv02:String,


    )
    data class GoodsHeaderData(
        @SerializedName("goods_name")
        val headerTitle:String,
        @SerializedName("goods_url")
        val taobaoUrl:String,
        @SerializedName("goods_intro")
        val headerDesc:String,
        @SerializedName("goods_pic")
        val headerPic:String,
        @SerializedName("id")
        val headerId:String,
    )
}
