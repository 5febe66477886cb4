/*
 * Gson maps one store listing: a picture URL plus optional title, price, address, distance,
 * function and ad text, all kept as strings.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * Price and distance arrive as server text, not numbers; since picUrl has no default, Gson may
 * skip the defaults and leave missing keys null.
 */
data class YueziStoreItemInfo (
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("price")
    val price: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("distance")
    val distance: String? = "",
    @SerializedName("function")
    val function: String? = "",
    @SerializedName("ad")
    val ad: String? = "")
