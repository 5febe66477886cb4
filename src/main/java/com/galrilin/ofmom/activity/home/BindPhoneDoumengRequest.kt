/*
 * Passes a phone-binding request through to HomeApi.bindPhoneDoumeng by named arguments and
 * returns its HttpResponse of AuthorizationInfo unchanged.
 */
package com.galrilin.ofmom.activity.home

import com.galrilin.ofmom.HomeApi
import com.galrilin.ofmom.entity.AuthorizationInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.utils.LogUtil

suspend fun bindPhoneDoumengRequest(
    api: HomeApi,
    boardData: String,
    phone: String, code: String, platformCode: String, uid: String,
    name: String, avatarUrl: String, platform: String
): HttpResponse<AuthorizationInfo> {
    // Writes boardData to the error-level log before the request, even when nothing fails.
    LogUtil.e("bindPhoneDoumeng", "boardData: $boardData")
    return api.bindPhoneDoumeng(
        boardData = boardData,
        phone = phone,
        code = code,
        platformCode = platformCode,
        uid = uid,
        name = name,
        avatarUrl = avatarUrl,
        platform = platform
    )
}
