/*
 * Sends the content string as a text/plain RequestBody together with the caller's multipart image
 * parts through HomeApi.upLoadImgs.
 */
package com.galrilin.ofmom.activity.home

import com.galrilin.ofmom.HomeApi
import com.galrilin.ofmom.entity.HttpResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun upLoadImgsRequest(api: HomeApi, content: String, bodyList: MutableList<MultipartBody.Part>): HttpResponse<Unit> {
    val body: RequestBody = RequestBody.create(MediaType.parse("text/plain"), content)
    return api.upLoadImgs(
        content = body,
        bodyList = bodyList
    )
}
