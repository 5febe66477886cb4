package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * 准备怀孕
 */
data class PregnancyPreparationInfo(
    /**
     * 用户头像
     */
    @SerializedName("user_pic")
    val userAvatar: String,

    /**
     * 日期
     */
    @SerializedName("day")
    val date: String,

    /**
     * 备孕建议的时间
     */
    @SerializedName("date")
    val tipsDate: String,

    /**
     * 备孕建议的星期
     */
    @SerializedName("week")
    val tipsWeek: String,

    /**
     * 排卵建议
     */
    @SerializedName("tips")
    val tips: String,

    /**
     * 成功率
     */
    @SerializedName("pregnancy_probability")
    val percent: Float,

    /**
     * 阶段名称
     */
    @SerializedName("stage_name")
    val stageName: String,

    /**
     * 阶段天数描述
     */
    @SerializedName("stage_name_days")
    val stageNameDays: String,

    /**
     * 下次最佳受孕时间的开始和结束
     */
    @SerializedName("next_best_time_of_pregnancy_start")
    val nextBestStartDate: String,

    @SerializedName("next_best_time_of_pregnancy_end")
    val nextBestEndDate: String,

    /**
     * 温馨提醒
     */
    @SerializedName("today_page_points")
    val remind: String,

    /**
     * 未读消息数
     */
    @SerializedName("server_unread_msg")
    val serverUnreadCount: Int,

    /**
     * 月经时间
     */
    @SerializedName("near_day_menstruction")
    val lastMenstrualDate: String,

    /**
     * 广告位
     */
    @SerializedName("advertisements")
    val advertisement: AdvertisementEntity,

    /**
     * 文章分类
     */
    @SerializedName("articleCate")
    val articleCategoryList: List<ArticleCategoryInfo>
)
