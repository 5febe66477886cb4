/*
 * Gson model for a featured goods item plus its list of GoodsItemData entries; only the list is a
 * var, so it can be reassigned.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class GoodsDataInfo(
    @SerializedName("goods_pic")
    val headPic:String,
    @SerializedName("id")
    val headPic_linkId:String,
    @SerializedName("goods_name")
    val picDesc:String,
    @SerializedName("goods_intro")
    val picDesc2:String,
    @SerializedName("goods_url")
    val headPic_taobao:String,
    @SerializedName("list")
    var goodsItemDatas:List<GoodsItemData>

)
