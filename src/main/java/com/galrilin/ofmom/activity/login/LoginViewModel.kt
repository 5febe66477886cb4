/*
 * Wraps a Retrofit-generated LoginApi so that login, third-party login, registration,
 * verification-code, password-reset and status requests run as suspend functions on the IO
 * dispatcher. Each method passes its arguments through unchanged and returns the HttpResponse as
 * received, leaving success and error handling to the caller. The only state is the single api
 * instance. User status can be read from the local KVStore cache or fetched from the server.
 */
package com.galrilin.ofmom.activity.login

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.LoginApi
import com.galrilin.ofmom.entity.AuthorizationInfo
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.ThirdLogin
import com.galrilin.ofmom.entity.UserStatus
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : ViewModel() {

    /**
     * Created once per view model from the shared retrofit instance and reused by every request
     * below.
     */
    private val api: LoginApi = retrofit.create(LoginApi::class.java)

    /**
     * platform defaults to "android", so callers usually omit it; the same default applies to
     * login and quickLogin.
     */
    suspend fun thirdLogin(platformCode: Int, uid: String, name: String, avatarUrl: String, platform: String = "android"):
            HttpResponse<ThirdLogin> = withContext(Dispatchers.IO) {
        api.thirdLogin(
            platformCode,
            uid,
            name,
            avatarUrl,
            platform
        )
    }

    suspend fun login(phone: String, pwd: String, platform: String = "android"):
            HttpResponse<AuthorizationInfo> = withContext(Dispatchers.IO) {
        api.login(phone, pwd, platform)
    }

    suspend fun quickLogin(phone: String, code: String, platform: String = "android"):
            HttpResponse<AuthorizationInfo> = withContext(Dispatchers.IO) {
        api.quickLogin(phone, code, platform)
    }

    suspend fun quickLoginDoumeng(boardData: String, phone: String,
        code: String, platform: String = "android"):
            HttpResponse<AuthorizationInfo> = withContext(Dispatchers.IO) {
                // boardData is written to the log at error level before the request is sent.
                LogUtil.e("quickLoginDoumeng", "boardData: $boardData")
        api.quickLoginDoumeng(boardData, phone, code, platform)
    }

    suspend fun getVerificationCode(phone: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.getVerificationCode(phone)
    }

    suspend fun resetPassword(phone: String, pwd: String, code: String, type: String):
            HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.resetPassword(phone, pwd, code, type)
    }

    suspend fun phoneRegister(phone: String, pwd: String, code: String): HttpResponse<Unit> =
        withContext(Dispatchers.IO) {
            api.phoneRegister(phone, pwd, code)
        }

    suspend fun phoneRegisterDoumeng(boardData: String, phone: String, pwd: String, code: String): HttpResponse<Unit> =
        withContext(Dispatchers.IO) {
            LogUtil.e("phoneRegisterDoumeng", "boardData: $boardData")
            api.phoneRegisterDoumeng(boardData, phone, pwd, code)
        }

    suspend fun prePregnancyStatus(startDate: String, days: String, period: String):
            HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.prePregnancyStatus(startDate, days, period)
    }

    /**
     * Reads the cache synchronously on the caller's thread, with no switch to Dispatchers.IO and
     * no call to the server.
     */
    fun getCachedUserStatus() = KVStore.getUserStatus()

    /**
     * The fetched status is returned as is and is not written back into KVStore here.
     */
    suspend fun getUserStatusFromRemote(): HttpResponse<UserStatus> = withContext(Dispatchers.IO) {
        api.getUserStatus()
    }
}
