/*
 * Adds a version header with the value v2 to every request that passes through this OkHttp
 * interceptor.
 */
package com.galrilin.ofmom.request

import okhttp3.Interceptor
import okhttp3.Response

class CheckVersionInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().addHeader("version","v2").build()
        )

    }
}
