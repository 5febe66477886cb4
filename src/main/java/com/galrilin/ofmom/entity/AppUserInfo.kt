package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class AppUserInfo(
    @SerializedName("id") val userId: String,
    @SerializedName("name") val userName: String,
    @SerializedName("email_verified_at") val userEmail: String,
    @SerializedName("province") val userProvince: String,
    @SerializedName("city") val userAddress: String,
    @SerializedName("status") var status_1_2_3: String,
    @SerializedName("openid") var otherId: String,
    @SerializedName("phone") var userPhoneNum: String,
    @SerializedName("pic") var userAvatar: String,
    @SerializedName("privacy_policy") var userPrivacy: String,
    @SerializedName("feed_remind") var feedRemind: String,
    @SerializedName("before_pregnancy_weight") var beforePregnancyWeight: String,
    @SerializedName("diabetic") var diabetic: Int,
    @SerializedName("blood_sugar_remind") var bloodSugarRemind: String,
    @SerializedName("myself_blood_sugar_remind") var myselfBloodSugarRemind: String,
    @SerializedName("mail") var mail: String,
    @SerializedName("date") var date: Int,
    @SerializedName("pregnancy_info") var pregnancyInfo: PregnancyInfo,
    @SerializedName("baby_info") var babyInfo: BabyInfo,
    @SerializedName("pre_date") var pregnancyTimes: String,
    @SerializedName("server_unread_msg") val serverUnreadCount: Int,
    @SerializedName("is_feed_test_status") val unableFeedTest: Boolean,
    @SerializedName("is_feed_test_desc") val unableFeedTestDesc: String
) {
    /**
     * 妊娠信息
     */
    data class PregnancyInfo(
        @SerializedName("id") val id: String,
        @SerializedName("mom_id") val momId: String,
        @SerializedName("last_menstruction_start") val lastMenstructionTime: String,
        @SerializedName("last_menstruction_days") val menstructionDays: String,
        @SerializedName("menstruction_cycle") val menstructionCycle: String,
        @SerializedName("childbirthday_expected") val birthdayExpectedTime: String
    )

    /**
     * 宝宝信息
     */
    data class BabyInfo(
        @SerializedName("id") val id: String,
        @SerializedName("mom_id") val momId: String,
        @SerializedName("childbirth") val childbirth: String,//第几胎
        @SerializedName("birth_weeks") val birthWeeks: String,
        @SerializedName("surplus_days") val birthDays: String,
        @SerializedName("delivery_mode") val mode: String,
        @SerializedName("birth_weight") val weight: String,
        @SerializedName("active") val active: String,
        @SerializedName("sex") val sex: String
    )
}
