/*
 * Holds one feed-status response read by Gson, which maps each snake_case JSON key to a renamed
 * property and builds the nested advertisement and article-category list. It implements
 * Serializable, so Java serialization of an instance also writes the nested AdvertisementEntity
 * and ArticleCategoryInfo objects, and those types must be serializable too.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-null property
 * null at runtime. Height, weight and isEarly arrive as raw strings, not numbers.
 */
data class FeedStatusBabyInfo(
        @SerializedName("user_pic")
        val userAvatar: String,
        @SerializedName("days")
        val days: Int,
        @SerializedName("date")
        val tipsDate: String,
        @SerializedName("week")
        val tipsWeek: String,
        @SerializedName("tips")
        val tips: String,
        @SerializedName("height")
        val babyHeight: String,
        @SerializedName("weight")
        val babyWeight: String,
        @SerializedName("first_page_points")
        val babyGrowth: String,
        @SerializedName("sex")
        val gender: Int,
        @SerializedName("server_unread_msg")
        val serverUnreadCount: Int,
        @SerializedName("is_feed_test_desc")
        val unableFeedTestDesc: String,
        @SerializedName("is_feed_test_status")
        val unableFeedTest: Boolean,
        @SerializedName("correct")
        val correctInfo: String,
        @SerializedName("is_greater_52")
        val isExceed: Boolean,
        @SerializedName("is_early_baby")
        val isEarly: String,
        @SerializedName("correct_desc")
        val correctDesc: String,
        @SerializedName("bornDate")
        val bornDate: String,
        @SerializedName("calendar_end_time")
        val endDate: String,
        @SerializedName("advertisements")
        val advertisement: AdvertisementEntity,
        @SerializedName("articleCate")
        val articleCategoryList: List<ArticleCategoryInfo> ) : Serializable
