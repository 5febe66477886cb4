/*
 * Forwards each HTTP logging line to LogUtil at debug level under the Http-Log tag.
 */
package com.galrilin.ofmom.request

import com.androidnetworking.interceptors.HttpLoggingInterceptor
import com.galrilin.ofmom.utils.LogUtil

class HttpLogger: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtil.d("Http-Log", message)
    }
}
