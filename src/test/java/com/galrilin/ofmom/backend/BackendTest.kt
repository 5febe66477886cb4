package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Register, log in and read the user's info through real HTTP. */
class BackendTest {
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

    @Test
    fun registerLoginUserInfo() {
        val phone = "13800000001"
        val sent = call("code?phone=$phone")
        assertEquals(9000, sent["code"].asInt)
        assertTrue(sent["data"].isJsonNull)
        val code = backend.lastSmsCode(phone)!!
        assertEquals(9000, call("phoneRegister", "", "phone" to phone, "password" to "abc12345", "code" to code)["code"].asInt)
        assertNotEquals(9000, call("login", "", "phone" to phone, "password" to "wrong1234")["code"].asInt)

        val token = call("login", "", "phone" to phone, "password" to "abc12345")["data"].asJsonObject["token"].asString
        assertEquals(9000, call("setDuringPregnancyStatus", token,
            "childbirthday_expected" to backend.state.today().plusDays(100).toString())["code"].asInt)

        val info = call("user", token)["data"].asJsonObject
        assertEquals(phone, info["phone"].asString)
        assertEquals("2", info["status"].asString)
        assertEquals(180, info["date"].asInt)
        assertEquals(9401, call("user", "unknown-token")["code"].asInt)
    }
}
