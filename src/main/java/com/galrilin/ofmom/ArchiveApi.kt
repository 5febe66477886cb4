/*
 * Declares the Retrofit endpoints for archive records: list, fetch one by id, create, update and
 * delete. Each call is a suspend function, so it must run inside a coroutine. Retrofit builds a
 * POST request for each call against its configured base URL. Create and update are sent as
 * multipart requests so image parts can go with the text fields.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.AddArchiveBean
import com.galrilin.ofmom.entity.ArchiveListItemBean
import com.galrilin.ofmom.entity.ArchiveReviewBean
import com.galrilin.ofmom.entity.HttpResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 病例档案
 */
interface ArchiveApi {

    @POST("archives/index")
    suspend fun getArchiveList(): HttpResponse<List<ArchiveListItemBean>>

    @FormUrlEncoded
    @POST("archives/edit")
    suspend fun getArchiveFromId(@Field("id")archiveId: Int): HttpResponse<ArchiveReviewBean>

    /**
     * Every text value must already be wrapped in a RequestBody. Each deletePic[] element is sent
     * as its own part under that same name, while the parts in bodyList carry their own names.
     */
    @Multipart
    @POST("archives/update")
    suspend fun modifyArchive(@Part("id")archiveId: RequestBody,
                              @Part("title")title: RequestBody,
                              @Part("datetime")time: RequestBody,
                              @Part("describe")desc: RequestBody,
                              @Part("deletePic[]")deletePic: List<@JvmSuppressWildcards RequestBody>,
                              @Part bodyList: List<MultipartBody.Part?>): HttpResponse<Unit>

    @Multipart
    @POST("archives/create")
    suspend fun addArchive(@Part("title") titleRequestBody: RequestBody,
                           @Part("datetime") timeRequestBody: RequestBody,
                           @Part("describe") descRequestBody: RequestBody,
                           @Part bodyList: List<MultipartBody.Part?>): HttpResponse<AddArchiveBean>

    @FormUrlEncoded
    @POST("archives/destroy")
    suspend fun deleteArchiveFromId(@Field("id")archiveId: Int): HttpResponse<Unit>
}
