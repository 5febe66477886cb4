/*
 * Holds the pregnancy status payload that Gson parses, with each property bound to its JSON key by
 * @SerializedName, so a Kotlin property can be renamed while its annotation string must keep
 * matching the server field.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills properties by reflection, so a key missing from the JSON can leave a non-null
 * property null; Java serialization also needs the nested advertisement and category types to be
 * serializable.
 */
data class PregnancyStatusBabyInfo(
    @SerializedName("user_pic")
    val userAvatar: String,
    @SerializedName("pregnancy_days")
    val pregnancyDays: Int,
    @SerializedName("tip")
    val tip: String,
    @SerializedName("baby_pic")
    val babyPic: String,
    @SerializedName("childbirthday_expected")
    val childbirthExpected: String,
    @SerializedName("expected_days")
    val expectedDays: Int,
    @SerializedName("isShow")
    val isShowText: Boolean,
    @SerializedName("height")
    val babyHeight: String,
    @SerializedName("weight")
    val babyWeight: String,
    @SerializedName("baby_change")
    val babyChange: String,
    @SerializedName("server_unread_msg")
    val serverUnreadCount: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("isBornDesc")
    val isBornDesc: String,
    @SerializedName("noBornDesc")
    val noBornDesc: String,
    @SerializedName("carlendar_start_time")
    val startDate: String,
    @SerializedName("carlendar_end_time")
    val endDate: String,
    @SerializedName("is_click_detail_page")
    val unableClick: Boolean,
    @SerializedName("week")
    val week: String,
    @SerializedName("advertisements")
    val advertisement: AdvertisementEntity,
    @SerializedName("articleCate")
    val articleCategoryList: List<ArticleCategoryInfo>

): Serializable
{
    // Runs pregnancyDays through the daysToWeeks extension on every call.
    fun getFormatPregnancyDays() = pregnancyDays.daysToWeeks()

}
