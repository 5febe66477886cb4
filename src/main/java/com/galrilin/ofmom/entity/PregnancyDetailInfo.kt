/*
 * Holds one pregnancy detail record parsed from JSON by Gson: image URLs, size and change texts, a
 * list of PointInfo entries, baby image dimensions, key dates, day counts, and the mother's height
 * and weight as strings. Gson fills each property from the JSON key named in its SerializedName
 * annotation, not from the Kotlin property name.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover all eighteen constructor
 * properties. Renaming a property leaves parsing unchanged as long as its SerializedName key stays
 * the same.
 */
data class PregnancyDetailInfo(
    /**
     * 妈妈图片
     */
    @SerializedName("mom_img")
    val momImgUrl: String,

    /**
     * 宝宝图片
     */
    @SerializedName("baby_img")
    val babyImgUrl: String,

    /**
     * 大小图片
     */
    @SerializedName("big_img")
    val babySizeImgUrl: String,

    /**
     * 小节点
     */
    @SerializedName("points")
    val points: List<PointInfo>,

    /**
     * 相当于
     */
    @SerializedName("big")
    val babySizeDesc: String,

    /**
     * 宝宝变化
     */
    @SerializedName("baby_change")
    val babyChange: String,

    /**
     * 妈妈变化
     */
    @SerializedName("mom_change")
    val momChange: String,

    /**
     * 温馨提醒
     */
    @SerializedName("warm_reminder")
    val warmReminder: String,

    /**
     * 五脏
     */
    @SerializedName("five_organs")
    val organs: String,

    /**
     * 性别
     */
    @SerializedName("sex")
    val gender: Int,

    /**
     * 宝宝图片的宽度
     */
    @SerializedName("baby_img_width")
    val imgWidth: Int,

    /**
     * 宝宝图片的高度
     */
    @SerializedName("baby_img_height")
    val imgHeight: Int,

    /**
     * 最后一次来月经
     */
    @SerializedName("last_menstruction_start")
    val lastDate: String,

    /**
     * 预期产期
     */
    @SerializedName("childbirthday_expected")
    val expectedDate: String,

    /**
     * 怀孕第n天
     */
    @SerializedName("pregnancy_days")
    val pregnancyDays: Int,

    /**
     * 距离预产期天数
     */
    @SerializedName("expected_days")
    val expectedDays: Int,

    /**
     * 身高
     */
    @SerializedName("height")
    val height: String,

    /**
     * 体重
     */
    @SerializedName("weight")
    val weight: String
)
