/*
 * Reads the token from the default MMKV store on every request, so a newly saved token applies to
 * the next call, and sends it as a Bearer Authorization header.
 */
package com.galrilin.ofmom.request

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

class HeaderTokenInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = MMKV.defaultMMKV().decodeString("token","")
        return chain.proceed(
            chain.request().newBuilder().addHeader("Authorization", "Bearer $token").build()
        )

    }
}
