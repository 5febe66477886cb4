/*
 * Declares a Retrofit service of suspend calls, each posting to one path resolved against the
 * service's base URL: feed log entries, the latest summary, per-date statistics, reminder items
 * and three on/off switches. Each call suspends until the reply is decoded into its HttpResponse
 * type. The calls share no state here and need no fixed order.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.AutoSwitchResp
import com.galrilin.ofmom.entity.FeedDate
import com.galrilin.ofmom.entity.FeedRecordHomeSimpleData
import com.galrilin.ofmom.entity.FeedRemindHomeBean
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.entity.HttpResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The btn and status arguments are plain Int flags that pass through unchanged.
 */
interface FeedApi {

    @FormUrlEncoded
    @POST("addFeedLog")
    suspend fun addFeedRecord(
        @Field("feed_type") tabType: Int,
        @Field("feed_start_time") ymdhmStart: String?,
        @Field("continue_time") duringTime: Int?,
        @Field("breast_end_time") ymdhmEnd: String?,
        @Field("breast_feed_type") feedType: String?,
        @Field("volume") mlNum: Int?,
    ): HttpResponse<Unit>


    @POST("getLatestInfo")
    suspend fun getFeedHomeData(): HttpResponse<FeedRecordHomeSimpleData>


    /**
     * dateStr goes out unchanged; nothing here checks its format.
     */
    @FormUrlEncoded
    @POST("getFeedLog")
    suspend fun getFeedRecord(
        @Field("date") dateStr: String
    ): HttpResponse<FeedStatisticsBean>


    /**
     * @Description:删除其中一个子项
     */
    @FormUrlEncoded
    @POST("deleteMyselfFeedRegular")
    suspend fun requestDeleteRemindItem(@Field(value = "id") deleteItemId: Int): HttpResponse<Unit>

    /**
     * @Description:修改单个子项开关状态
     */
    @FormUrlEncoded
    @POST("myselfFeedRemindBtn")
    suspend fun requestRemindItemStatus(@Field(value = "id") id: Int, @Field(value = "btn") status: Int): HttpResponse<Unit>

    /**
     * @Description:修改单个子项
     */
    @FormUrlEncoded
    @POST("myselfFeedRegular")
    suspend fun saveFeedRemindEdit(
        @Field(value = "id") id: Int,
        @Field("time") hhmmTime: String,
        @Field("status") status: Int,
        @Field("repeat_time") weeksSJson: String
    ): HttpResponse<Unit>

    /**
     * @Description:开关修改
     */
    @FormUrlEncoded
    @POST("feedRemindBtn")
    suspend fun setAutoSwitchStatus(@Field(value = "btn") status: Int): HttpResponse<AutoSwitchResp>

    /**
     * @Description:开关修改
     */
    @FormUrlEncoded
    @POST("babyFeedRemindBtn")
    suspend fun setHomeSwitchStatus(@Field(value = "btn") status: Int): HttpResponse<Unit>

    /**
     * @Description:开关修改
     */
    @FormUrlEncoded
    @POST("myselfMainFeedRemindBtn")
    suspend fun setCustomSwitchStatus(@Field(value = "btn") status: Int): HttpResponse<Unit>

    /**
     * @Description:get feeding time
     */
    @POST("getFeedDate")
    suspend fun getFeedDate(): HttpResponse<FeedDate>

    /**
     * @Description:get remind page data
     */
    @POST("feedRemindPageData")
    suspend fun getFeedRemindData(): HttpResponse<FeedRemindHomeBean>

}
