/*
 * Declares a Retrofit service for sign-in and onboarding: code and password logins, verification
 * codes, password reset, registration, third-party login, the user status query and calls that
 * send the menstrual, pregnancy or birth details. All calls except one are POSTs, and each POST
 * with parameters is form-encoded; getVerificationCode is the only GET and sends the phone in the
 * URL query. The phone and password logins decode AuthorizationInfo.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.AuthorizationInfo
import com.galrilin.ofmom.entity.ChildBirthInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.ThirdLogin
import com.galrilin.ofmom.entity.UserStatus

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {
    /**
     * The parameter named pwd is sent as the code field, and platform has no default here, unlike
     * login.
     */
    @FormUrlEncoded
    @POST("phoneLogin")
    suspend fun quickLogin(
        @Field("phone") phone: String,
        @Field("code") pwd: String,
        @Field("platform") platform: String
    ): HttpResponse<AuthorizationInfo>

    /**
     * Sends the same fields as quickLogin plus a leading boardData field.
     */
    @FormUrlEncoded
    @POST("phoneLoginDoumeng")
    suspend fun quickLoginDoumeng(
        @Field("boardData") boardData: String,
        @Field("phone") phone: String,
        @Field("code") pwd: String,
        @Field("platform") platform: String
    ): HttpResponse<AuthorizationInfo>

    /**
     * The phone goes into the query string rather than a body.
     */
    @GET("code")
    suspend fun getVerificationCode(@Query("phone") phone: String): HttpResponse<Unit>

    /**
     * sign is passed through as given; nothing here computes it.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("password") pwd: String,
        @Field("code") code: String,
        @Field("sign") sign: String
    ): HttpResponse<Unit>

    /**
     * platform defaults to "android" for Kotlin callers, and pwd is sent as password.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("password") pwd: String,
        @Field("platform") platform: String = "android"
    ): HttpResponse<AuthorizationInfo>

    /**
     * The reply declares no typed payload.
     */
    @FormUrlEncoded
    @POST("phoneRegister")
    suspend fun phoneRegister(@Field("phone") phone: String, @Field("password") pwd: String, @Field("code") code: String): HttpResponse<Unit>

    /**
     * Adds boardData to the phoneRegister fields.
     */
    @FormUrlEncoded
    @POST("phoneRegisterDoumeng")
    suspend fun phoneRegisterDoumeng(@Field("boardData") boardData: String,
                                     @Field("phone") phone: String,
                                     @Field("password") pwd: String,
                                     @Field("code") code: String): HttpResponse<Unit>

    /**
     * platformCode is an Int here and is turned into text for platform_type; the reply decodes as
     * ThirdLogin, not AuthorizationInfo.
     */
    @FormUrlEncoded
    @POST("thirdLogin")
    suspend fun thirdLogin(
        @Field("platform_type") platformCode: Int,
        @Field("platform_id") uid: String,
        @Field("name") name: String,
        @Field("pic") avatarUrl: String,
        @Field("platform") platform: String = "android"
    ): HttpResponse<ThirdLogin>

    @POST("userStatus")
    suspend fun getUserStatus(): HttpResponse<UserStatus>


    /**
     * Sends one start date and decodes ChildBirthInfo; pregnancyStatus takes its own date string
     * separately.
     */
    @FormUrlEncoded
    @POST("CountChildBirthdayExpected")
    suspend fun caculateChildbirth(@Field("last_menstruction_start") startDate: String): HttpResponse<ChildBirthInfo>

    @FormUrlEncoded
    @POST("setDuringPregnancyStatus")
    suspend fun pregnancyStatus(@Field("childbirthday_expected") startDate: String): HttpResponse<Unit>

    /**
     * All three values are Strings, so the caller formats the date and the numbers.
     */
    @FormUrlEncoded
    @POST("setPreparePregnancyStatus")
    suspend fun prePregnancyStatus(
        @Field("last_menstruction_start") startDate: String,
        @Field("last_menstruction_days") days: String,
        @Field("menstruction_cycle") period: String
    ): HttpResponse<Unit>

    /**
     * Every value, weight and weeks included, is a String formatted by the caller.
     */
    @FormUrlEncoded
    @POST("setBabyBirthStatus")
    suspend fun feedingStatus(
        @Field("childbirth") childbirth: String,
        @Field("sex") gender: String,
        @Field("birth_weeks") weeks: String,
        @Field("delivery_mode") childbirthMode: String,
        @Field("birth_weight") weight: String
    ): HttpResponse<Unit>
}
