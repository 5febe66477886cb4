/*
 * Holds week and day strings for a screen and sends a feeding status request through LoginApi. The
 * call runs on the IO dispatcher.
 */
package com.galrilin.ofmom.activity.status.fragment

import androidx.lifecycle.ViewModel

import com.galrilin.ofmom.LoginApi
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusModel : ViewModel() {

    var weeks: String = ""
        set(value) {
            field = value
        }

    var days: String = ""
        set(value) {
            field = value
        }

    /**
     * A proxy is created from the shared retrofit instance once per model.
     */
    private var api = retrofit.create(LoginApi::class.java)

    suspend fun feedingStatus(
        childbirth: String,
        gender: String,
        weeks: String,
        childbirthMode: String,
        weight: String
    ): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        // withContext(Dispatchers.IO) moves this blocking call off the caller's thread. Its
        // response, or any exception, returns to the suspended caller.
        api.feedingStatus(childbirth, gender, weeks, childbirthMode, weight)
    }
}
