/*
 * Passes every request on unchanged and returns the response from the rest of the chain.
 */
package com.galrilin.ofmom.request

import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        return chain.proceed(request)

    }
}
