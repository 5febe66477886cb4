package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedRemindHomeBean(
        //快速记录
        @SerializedName("feed_btn")
        val autoSwitchStatus: Int, //快速记录开关 0 = 关  1= 开
        //首页切换
        @SerializedName("baby_feed_remind")
        val homeSwitchStatus: Int, //下次喂奶 0 = 关  1= 开
        //自定义提醒的周期设置总开关
        @SerializedName("myself_feed_remind_regular")
        val customSwitchStatus: Int, //自定义提醒  0 = 关  1= 开
        //喂奶提醒
        @SerializedName("feed_remind")
        val nextFeedTime: ArrayList<String>, //接下来的推荐时间
        @SerializedName("myself_remind")
        val customReminds: ArrayList<CustomItemBean>//自定义提醒 闹钟
) {
    data class NextFeedTime(val HHmm: String)

    data class CustomItemBean(
            val id: Int,
            @SerializedName("time")
            val time: String, // 闹钟时间 24小时格式
            val status: Int, // 闹钟开关0=>关闭; 1 => 开始
            @SerializedName("repeat_time")
            val weeksStatus: WeeksStatus, //开关
    ) : Serializable

    /**
     * Must stay Serializable, or serializing CustomItemBean throws NotSerializableException.
     */
    data class WeeksStatus(
            @SerializedName("mon")
            val mon: Boolean, // 周一 是否提醒
            @SerializedName("tue")
            val tue: Boolean, // 周二 是否提醒
            @SerializedName("wed")
            val wed: Boolean, // 周三 是否提醒
            @SerializedName("thu")
            val thu: Boolean, // 周四 是否提醒
            @SerializedName("fri")
            val fri: Boolean, // 周五 是否提醒
            @SerializedName("sat")
            val sat: Boolean, // 周六 是否提醒
            @SerializedName("sun")
            val sun: Boolean, // 周日 是否提醒
            @SerializedName("eve")
            val eve: Boolean, // 周末 是否提醒
    ) : Serializable

}
