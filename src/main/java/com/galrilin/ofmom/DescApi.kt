/*
 * Declares one Retrofit suspend call that posts an id to prompt and returns nullable description
 * data.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.DescInfo
import com.galrilin.ofmom.entity.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 说明信息
 */
interface DescApi {

    @FormUrlEncoded
    @POST("prompt")
    suspend fun getDescInfo(@Field("id")id: String): HttpResponse<DescInfo?>
}
