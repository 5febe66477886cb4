/*
 * Sends the Umeng device token to the server through the shared Retrofit instance. The call
 * switches to the IO dispatcher so callers can suspend on it from the main thread, and an omitted
 * token is sent as empty text.
 */
package com.galrilin.ofmom.umengpush

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.UPushApi
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UPushViewModel : ViewModel() {
    private val api = retrofit.create(UPushApi::class.java)

    suspend fun setUmengParams(deviceToken: String = ""): HttpResponse<Unit> {
        return withContext(Dispatchers.IO) {
            api.setUmengParams(deviceToken = deviceToken)
        }
    }
}
