/*
 * Declares two Retrofit suspend calls that share the getListGoods path but decode different
 * response types; only one sends a stage.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.GoodsData
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.RecommendedGoodsInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoodsApi {

    /**
     * page defaults to 1 for Kotlin callers; an explicit null omits the field.
     */
    @FormUrlEncoded
    @POST("getListGoods")
    suspend fun getGoodsListData(
        @Field("stage") flag: Int,
        @Field("page") page: Int? = 1): HttpResponse<GoodsData>

    /**
     * @Description: 获取明星好物
     */
    @FormUrlEncoded
    @POST("getListGoods")
    suspend fun getGoodsList(@Field("page") page: Int = 1): HttpResponse<RecommendedGoodsInfo>

}
