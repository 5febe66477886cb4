/*
 * Logs each outgoing request before passing it on unchanged: its URL, whether an Authorization
 * header is present, and every field of a form-encoded body.
 */
package com.galrilin.ofmom.request

import com.galrilin.ofmom.utils.LogUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class RequestParamsInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //打印请求参数
        LogUtil.d("HTTP-LOG", "http.kt: =============LOG=============")
        LogUtil.d("HTTP-LOG", "http.kt: url:${request.url()}")
        // the token itself is never written to the log
        LogUtil.d("HTTP-LOG", "http.kt: header:${if (request.header("Authorization") != null) "***" else null}")
        LogUtil.d("HTTP-LOG", "http.kt: request param:")

        val multipartBody = request.body()
        // Only FormBody fields are listed, so multipart, JSON or absent bodies print nothing after
        // the param heading.
        if(multipartBody is FormBody){

            val size = multipartBody.size()
            for(i in 0 until  size){
                LogUtil.d("HTTP-LOG", "    ${multipartBody.name(i)}:${multipartBody.value(i)}")
            }
        }
        //打印请求参数结束

        return chain.proceed(request)
    }
}
