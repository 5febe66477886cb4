/*
 * Uploads a custom diet's name and image through the view model's api and returns the response
 * carrying the new id.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import com.galrilin.ofmom.activity.managetools.AddDietGetRespId
import com.galrilin.ofmom.entity.HttpResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 获取添加自定义饮食id
 */
suspend fun DiabetesViewModel.addCustomizeDietsRequest(
    name: String,
    img: MultipartBody.Part
): HttpResponse<AddDietGetRespId?> {
    // The name is sent as a plain-text part next to the image part.
    return api.addCustomizeDiets(
        RequestBody.create(MediaType.parse("text/plain"), name),
        img
    )
}
