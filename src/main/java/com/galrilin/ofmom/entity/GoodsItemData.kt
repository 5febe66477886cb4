/*
 * Gson model of one goods entry, mapping JSON keys such as goods_sm_pic to property names like
 * itemPic_url.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class GoodsItemData(
    @SerializedName("id")
    val link_id:String,
    @SerializedName("goods_name")
    val text01:String,
    @SerializedName("goods_url")
    val itemTaobao:String,
    @SerializedName("goods_sm_pic")
    val itemPic_url:String,
    @SerializedName("goods_intro")
    val text02:String

)
