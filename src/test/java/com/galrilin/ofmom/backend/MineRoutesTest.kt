package com.galrilin.ofmom.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Mine tab's routes over HTTP: profile, account, help, feeding evaluation and recipes. */
class MineRoutesTest {
    private val backend = Backend()
    private val base = backend.start()
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    private fun send(path: String, token: String, body: RequestBody?): JsonObject {
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token")
            .apply { if (body == null) get() else post(body) }.build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun call(path: String, token: String = "", vararg fields: Pair<String, String>): JsonObject =
        send(path, token, if (path.startsWith("code?")) null else FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())

    private fun ok(path: String, token: String = "", vararg fields: Pair<String, String>): JsonElement =
        call(path, token, *fields).also { assertEquals(it.toString(), 9000, it["code"].asInt) }["data"]

    private fun code(phone: String): String = ok("code?phone=$phone").let { backend.lastSmsCode(phone)!! }

    private fun register(phone: String): String {
        ok("phoneRegister", "", "phone" to phone, "password" to "abc12345", "code" to code(phone))
        return ok("login", "", "phone" to phone, "password" to "abc12345").asJsonObject["token"].asString
    }

    private fun user(token: String) = ok("user", token).asJsonObject

    @Test
    fun profileAndAccount() {
        val token = register("13800000011")
        val png = RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, 3))
        val avatar = send("editUserPic", token, MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pic", "a.jpg", png).build())["data"].asJsonObject["user_pic"].asString
        assertEquals(avatar, user(token)["pic"].asString)
        http.newCall(Request.Builder().url(avatar).build()).execute().use { assertEquals(3, it.body()!!.bytes().size) }
        assertEquals(9001, call("editUserName", token, "name" to " ")["code"].asInt)
        ok("editUserName", token, "name" to "小雨")
        ok("editUserCity", token, "city" to "杭州市", "province" to "浙江省")
        assertEquals("小雨", user(token)["name"].asString)
        assertEquals("杭州市", user(token)["city"].asString)
        ok("openOrClose", token, "cate" to "ofmom_official_mail", "btn" to "2")
        assertEquals("2", user(token)["mail"].asString)

        ok("bindThirdPlat", token, "loginType" to "2", "platformUid" to "qq-1")
        assertTrue(ok("getBindsInfo", token).asJsonObject["qqInfo"].asJsonObject["isBind"].asBoolean)
        ok("unBind", token, "loginType" to "2")
        assertFalse(ok("getBindsInfo", token).asJsonObject["qqInfo"].asJsonObject["isBind"].asBoolean)

        assertEquals(9001, call("changePhoneBind", token, "phone" to "1380000001", "code" to "1")["code"].asInt)
        ok("changePhoneBind", token, "phone" to "13900000011", "code" to code("13900000011"))
        ok("forgotPassword", "", "phone" to "13900000011", "password" to "new12345", "code" to code("13900000011"), "sign" to "find")
        val again = ok("login", "", "phone" to "13900000011", "password" to "new12345").asJsonObject["token"].asString
        ok("cancellationUser", again, "phone" to "13900000011", "code" to code("13900000011"))
        assertEquals(9001, call("login", "", "phone" to "13900000011", "password" to "new12345")["code"].asInt)
        assertEquals(9401, call("user", again)["code"].asInt)
    }

    @Test
    fun helpAndFeedback() {
        val token = register("13800000012")
        assertTrue(ok("getCommonProblem", token).asJsonObject["common_problem"].asJsonArray.size() > 0)
        assertTrue(ok("prompt", token, "id" to "4").asJsonObject["prompt_info"].asString.isNotEmpty())
        assertEquals(9001, call("helpSupport", token, "content" to "")["code"].asInt)
        val pic = RequestBody.create(MediaType.parse("multipart/form-data"), byteArrayOf(9))
        send("helpSupport", token, MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("content", null, RequestBody.create(MediaType.parse("text/plain"), "打不开")))
            .addFormDataPart("pic[]", "1.jpg", pic).addFormDataPart("pic[]", "2.jpg", pic).build())
        val item = ok("helpSupport/list", token).asJsonArray[0].asJsonObject
        assertEquals("打不开", item["content"].asString)
        assertEquals(2, item["pics"].asJsonArray.size())
        backend.replyToFeedback(item["id"].asInt, "已修复")
        assertEquals("已修复", ok("helpSupport/list", token).asJsonArray[0].asJsonObject["feedback"].asJsonArray[0].asJsonObject["content"].asString)
    }

    @Test
    fun feedingEvaluation() {
        val token = register("13800000013")
        val subject = ok("getEvaluationSubject", token).asJsonObject
        val answers = """[{"subject_id":2,"title":"","unit":"kg","type":"1","answer":"6.5"},
            {"subject_id":3,"title":"","unit":"次","type":"1","answer":"3"},
            {"subject_id":4,"title":"","unit":"小时,分钟","type":"1","answer":"0.25"},
            {"subject_id":7,"title":"","unit":"","type":"3","answer":"yes"}]"""
        val id = ok("getEvaluationResult", token, "json_string" to answers,
            "evaluation_id" to subject["evaluation_id"].asString).asJsonObject["report_list_id"].asString
        val listed = ok("getReportList", token).asJsonArray[0].asJsonObject
        assertEquals(50, listed["correct_rate"].asInt)
        val rows = ok("evaluation/feedResultDetail", token, "report_id" to id).asJsonObject["list"].asJsonArray
        assertEquals(listOf("正常", "偏低", "正常", "需关注"), rows.map { it.asJsonObject["normal"].asString })
        assertEquals(1, ok("evaluation/sendReportList", token).asJsonArray[0].asJsonObject["result_count"].asInt)
    }

    @Test
    fun recipes() {
        val token = register("13800000014")
        val week = ok("pregnancyMealList", token).asJsonArray[0].asJsonObject["data"].asJsonArray[0].asJsonObject["week"].asString
        val day = ok("pregnancyMealweek", token, "week" to week).asJsonObject["deily_meal"].asJsonArray[0].asJsonObject["id"].asString
        assertEquals("早餐", ok("pregnancyMealRecipes", token, "id" to day).asJsonObject["list"].asJsonArray[0].asJsonObject["name"].asString)
        assertTrue(ok("dailyMealList", token).asJsonObject["dailyMealList"].asJsonArray.size() > 0)
        assertTrue(ok("supplementList", token).asJsonArray.size() > 0)
        assertEquals(listOf("蛋黄小米粥"), ok("supplementSearch", token, "search" to "蛋黄").asJsonObject["data"].asJsonArray.map { it.asJsonObject["name"].asString })
        assertEquals("2", ok("mealSearch", token, "type" to "2", "search" to "孕2周").asJsonObject["data"].asJsonObject["type"].asString)
        assertEquals("1", ok("mealSearch", token, "type" to "1", "search" to "鲫鱼").asJsonObject["data"].asJsonObject["type"].asString)
        assertEquals(9001, call("mealSearch", token, "type" to "1", "search" to "不存在的菜")["code"].asInt)
        val history = ok("mealSearchNumber", token).asJsonObject
        assertEquals("不存在的菜", history["mom_food"].asJsonArray[0].asString)
        assertTrue(history["public_food"].asJsonArray.map { it.asString }.contains("鲫鱼"))
    }
}
