package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login and life-stage routes the login and status screens call, over HTTP. */
class CoreRoutesTest {
    private val backend = Backend()
    private val base = backend.start()
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    private fun call(path: String, token: String = "", vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token")
            .apply { if (path.startsWith("code?")) get() else post(form) }.build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun code(phone: String): String {
        assertEquals(9000, call("code?phone=$phone")["code"].asInt)
        return backend.lastSmsCode(phone)!!
    }

    @Test
    fun codeLoginResetPasswordAndLifeStages() {
        val phone = "13800000002"
        assertNotEquals(9000, call("phoneLogin", "", "phone" to phone, "code" to "000000", "platform" to "android")["code"].asInt)
        val token = call("phoneLogin", "", "phone" to phone, "code" to code(phone), "platform" to "android")["data"]
            .asJsonObject["token"].asString
        assertEquals("0", call("user", token)["data"].asJsonObject["status"].asString)

        assertEquals(9000, call("forgotPassword", "", "phone" to phone, "password" to "newpass123",
            "code" to code(phone), "sign" to "find")["code"].asInt)
        assertEquals(9000, call("login", "", "phone" to phone, "password" to "newpass123")["code"].asInt)

        val last = backend.state.today().minusDays(10).toString()
        assertEquals(9000, call("setPreparePregnancyStatus", token, "last_menstruction_start" to last,
            "last_menstruction_days" to "5", "menstruction_cycle" to "28")["code"].asInt)
        val pre = call("user", token)["data"].asJsonObject
        assertEquals("1", pre["status"].asString)
        assertEquals(last, pre["pregnancy_info"].asJsonObject["last_menstruction_start"].asString)

        val birthday = backend.state.today().minusDays(30).toString()
        assertEquals(9000, call("setBabyBirthStatus", token, "childbirth" to birthday, "sex" to "2",
            "birth_weeks" to "38,2", "delivery_mode" to "1", "birth_weight" to "3.4")["code"].asInt)
        val baby = call("user", token)["data"].asJsonObject
        assertEquals("3", baby["status"].asString)
        assertEquals("2", baby["baby_info"].asJsonObject["surplus_days"].asString)

        assertEquals(9000, call("devicePushParam", token, "device_token" to "token-of-this-device", "platform" to "android")["code"].asInt)
        assertEquals("token-of-this-device", backend.state.userByPhone(phone)!!.deviceToken)
    }

    @Test
    fun thirdLoginThenBindPhone() {
        val account = arrayOf("platform_type" to "1", "platform_id" to "wx-uid-1", "name" to "微信妈妈", "pic" to "", "platform" to "android")
        val first = call("thirdLogin", "", *account)["data"].asJsonObject
        assertFalse(first["isBindPhone"].asBoolean)

        val phone = "13800000003"
        val bound = call("phoneBind", "", "phone" to phone, "code" to code(phone), *account)
        assertEquals(9000, bound["code"].asInt)
        assertEquals("微信妈妈", call("user", bound["data"].asJsonObject["token"].asString)["data"].asJsonObject["name"].asString)

        val again = call("thirdLogin", "", *account)["data"].asJsonObject
        assertTrue(again["isBindPhone"].asBoolean)
        assertEquals(phone, call("user", again["token"].asString)["data"].asJsonObject["phone"].asString)
    }
}
