/*
 * Declares the single Retrofit endpoint that posts the push device token and the platform as form
 * fields. The platform defaults to android.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UPushApi {

    /**
     * 传友盟相关数据给服务器
     *
     * @param platform	 platform="android"
     */
    @POST("devicePushParam")
    @FormUrlEncoded
    suspend fun setUmengParams(
            @Field("device_token") deviceToken: String = "",
            @Field("platform") platform: String = "android"
    ): HttpResponse<Unit>
}
