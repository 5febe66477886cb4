/*
 * Holds feed statistics read from JSON with Gson. Each @SerializedName key maps to a Kotlin
 * property whose name may differ, such as "volume" to mlNum. One bean per date carries the baby
 * age and a list of feed log entries. All values stay strings, and no time or volume is parsed
 * here.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Groups the feed log entries under one "date" key. Unlike its entries, this outer class does not
 * implement Serializable.
 */
data class FeedStatisticsBean(
    @SerializedName("date")
    val headDate: String,
    @SerializedName("baby_age")
    val baby_age: String,
    @SerializedName("feed_log")
    val itemBeans: ArrayList<FeedStatisticsItemBean>
){
    /**
     * Every field defaults to an empty string, so an entry can be built with no arguments. Only
     * this nested class is Serializable, so a single entry can be serialized without its enclosing
     * bean.
     */
    data class FeedStatisticsItemBean(
        @SerializedName("id")
        val linkId: String = "",
        @SerializedName("baby_id")
        val baby_id: String = "",
        @SerializedName("feed_type")
        var tabType: String = "",
        @SerializedName("feed_type_name")
        var tabTypeDesc: String = "",
        @SerializedName("breast_feed_type")
        var feedType: String = "",
        @SerializedName("feed_start_time")
        var feedStartTime: String = "",
        @SerializedName("breast_end_time")
        var feedEndTime: String = "",
        @SerializedName("volume")
        var mlNum: String = "",
        @SerializedName("continue_time")
        var duringMins: String = ""
    ): Serializable
}
