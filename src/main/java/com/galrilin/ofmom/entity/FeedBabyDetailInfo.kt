/*
 * Carries one day's feeding guidance for a baby's age, mapped by Gson from snake_case keys into
 * read-only strings.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * Age, date and weekday stay as strings exactly as received, and this class parses none of them.
 */
data class FeedBabyDetailInfo(
    @SerializedName("baby_age")
    val babyAge: String,                //宝宝年龄
    @SerializedName("now_date")
    val nowDate: String,                //当日日期
    @SerializedName("week")
    val week: String,                   //星期几
    @SerializedName("first_page_points")
    val firstPagePoints: String,        //哺育做法
    @SerializedName("baby_change")
    val babyChange: String,             //宝宝的变化
    @SerializedName("mom_change")
    val momChange: String,              //妈妈的变化
    @SerializedName("warm_reminder")
    val warmReminder: String,           //温馨提示
    @SerializedName("breast_feeding")
    val breastFeeding: String           //哺乳事项
)
