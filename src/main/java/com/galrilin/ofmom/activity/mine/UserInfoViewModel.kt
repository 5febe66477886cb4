/*
 * Exposes three UserApi requests as suspend functions, each run on Dispatchers.IO so callers can
 * invoke them from a main-thread coroutine. The API proxy is created once per ViewModel from the
 * shared retrofit instance, and each response is returned as received.
 */
package com.galrilin.ofmom.activity.mine

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.UserApi
import com.galrilin.ofmom.entity.AppUserInfo
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.GiftisTaked
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoViewModel : ViewModel() {
    private val api: UserApi = retrofit.create(UserApi::class.java)

    suspend fun getUserInfo(): HttpResponse<AppUserInfo> = withContext(Dispatchers.IO) { api.getUserInfo() }

    suspend fun checkUpdate(): HttpResponse<AppVersionInfo> = withContext(Dispatchers.IO) { api.checkUpdate() }

    suspend fun checkGiftTaked(): HttpResponse<GiftisTaked> = withContext(Dispatchers.IO) { api.checkGiftTaked() }
}
