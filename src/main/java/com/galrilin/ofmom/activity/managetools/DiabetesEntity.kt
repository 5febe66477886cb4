package com.galrilin.ofmom.activity.managetools

import com.google.gson.annotations.SerializedName

/**
 * 血糖数据实体类
 */
data class DiabetesEntity(
    /**
     * 用户状态
     */
    @SerializedName("mom_status")
    val userStatus: Int,

    /**
     * 孕周
     */
    @SerializedName("week")
    val weeks: Int,

    /**
     * 孕前体重
     */
    @SerializedName("before_pregnancy_weight")
    val prePregnancyWeight: String?,

    /**
     * 血糖状态修改标记
     */
    @SerializedName("is_change_diabetic")
    val statusModTag: String,

    /**
     * 血糖状态
     */
    @SerializedName("diabetic")
    val diabeticStatus: String,

    /**
     * 无状态说明
     */
    @SerializedName("noStatusDesc")
    val noStatusDesc: String,

    /**
     * 状态1说明
     */
    @SerializedName("status1Desc")
    val status1Desc: String,

    /**
     * 状态2说明
     */
    @SerializedName("status2Desc")
    val status2Desc: String,

    /**
     * 状态3说明
     */
    @SerializedName("status3Desc")
    val status3Desc: String,

    /**
     * 饮食标题
     */
    @SerializedName("diet_title")
    val dietTitle: String,

    /**
     * 是否展示饮食
     */
    @SerializedName("diet_show")
    val dietShow: Boolean,

    /**
     * 饮食是否必填
     */
    @SerializedName("diet_required")
    val dietRequired: Boolean,

    /**
     * 血糖数据
     */
    @SerializedName("diabetes")
    val diabetesInfo: DiabetesInfo
)
