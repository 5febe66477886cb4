/*
 * Pairs the feeding method and time text read from the feed and time keys.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class FeedRecordHomeSimpleData(
    @SerializedName("feed") val descTv01: String,           //哺乳方式
    @SerializedName("time") val descTv02: String,          //时间
)
