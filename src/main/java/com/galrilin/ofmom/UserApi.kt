/*
 * Declares three Retrofit POST endpoints without parameters: gift claim status, the latest app
 * version info and the user profile, each wrapped in HttpResponse.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.AppUserInfo
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.GiftisTaked
import com.galrilin.ofmom.entity.HttpResponse
import retrofit2.http.POST

interface UserApi {

    /**
     * 查询礼包情况
     */
    @POST("giftCheck")
    suspend fun checkGiftTaked(): HttpResponse<GiftisTaked>

    /**
     * 获取APP最新数据
     */
    @POST("appUpdate")
    suspend fun checkUpdate(): HttpResponse<AppVersionInfo>

    /**
     * 获取用户信息
     */
    @POST("user")
    suspend fun getUserInfo(): HttpResponse<AppUserInfo>

}
