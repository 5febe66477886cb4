package com.galrilin.ofmom.backend

import com.google.gson.JsonElement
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

/** The home tabs' pages over real HTTP: each computed from the stage and dates the user stored. */
class HomeRoutesTest {
    private val backend = Backend()
    private val base = backend.start()
    private val http = OkHttpClient()
    private val today = backend.state.today()
    private val token = login()

    @After
    fun stop() = backend.stop()

    private fun call(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token").post(form).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun ok(path: String, vararg fields: Pair<String, String>): JsonElement =
        call(path, *fields).also { assertEquals(it.toString(), 9000, it["code"].asInt) }["data"]

    private fun data(path: String, vararg fields: Pair<String, String>): JsonObject = ok(path, *fields).asJsonObject

    private fun login(): String {
        val phone = "13800000003"
        http.newCall(Request.Builder().url(base + "code?phone=$phone").build()).execute().close()
        val form = FormBody.Builder().add("phone", phone).add("code", backend.lastSmsCode(phone)!!).build()
        return http.newCall(Request.Builder().url(base + "phoneLogin").post(form).build()).execute()
            .use { JsonParser.parseString(it.body()!!.string()).asJsonObject }["data"].asJsonObject["token"].asString
    }

    @Test
    fun prePregnancyPageFollowsTheLastPeriod() {
        assertNotEquals(9000, call("preparePregnancyMainPage", "day" to "")["code"].asInt)
        ok("setPreparePregnancyStatus", "last_menstruction_start" to today.minusDays(2).toString(),
            "last_menstruction_days" to "5", "menstruction_cycle" to "28")
        val menses = data("preparePregnancyMainPage", "day" to "")
        assertEquals("月经期", menses["stage_name"].asString)
        assertEquals("3", menses["stage_name_days"].asString)
        assertEquals(today.minusDays(2).toString(), menses["near_day_menstruction"].asString)
        assertTrue(menses["articleCate"].asJsonArray.size() > 0)

        // Moved back 14 days: today is the ovulation day of a 28-day cycle.
        ok("modifyLastMenstructionStart", "last_menstruction_start" to today.minusDays(14).toString())
        val ovulation = data("preparePregnancyMainPage", "day" to "")
        assertEquals("排卵期", ovulation["stage_name"].asString)
        assertEquals(33f, ovulation["pregnancy_probability"].asFloat)
        val detail = data("preparePregnancyDetailPage", "date" to today.plusDays(10).toString())
        assertTrue(detail["pregnancy_probability"].asFloat < 33f)
        assertEquals(today.plusDays(10).toString(), detail["now_day"].asString)
    }

    @Test
    fun pregnancyPagesCountFromTheDueDate() {
        ok("setDuringPregnancyStatus", "childbirthday_expected" to today.plusDays(100).toString())
        val page = data("pregnancyMainPage", "day" to "")
        assertEquals(180, page["pregnancy_days"].asInt)
        assertEquals(100, page["expected_days"].asInt)
        assertFalse(page["is_click_detail_page"].asBoolean)
        assertEquals(today.minusDays(180).toString(), page["carlendar_start_time"].asString)
        val detail = data("pregnancyDetailPage", "date" to today.minusDays(100).toString())
        assertEquals(80, detail["pregnancy_days"].asInt)
        assertTrue(detail["points"].asJsonArray.size() > 0)
        assertNotEquals(9000, call("pregnancyDetailPage", "date" to today.plusDays(200).toString())["code"].asInt)
        val picture = page["baby_pic"].asString
        assertEquals(200, http.newCall(Request.Builder().url(picture).build()).execute().use { it.code() })
    }

    @Test
    fun babyPagesCountFromTheBirthday() {
        ok("setBabyBirthStatus", "childbirth" to today.minusDays(70).toString(), "sex" to "2",
            "birth_weeks" to "34", "delivery_mode" to "1", "birth_weight" to "2.4")
        val page = data("afterBabyBirthMainPage", "day" to "")
        assertEquals(71, page["days"].asInt)
        assertEquals("early", page["is_early_baby"].asString)
        assertTrue(page["correct"].asString.startsWith("矫正月龄"))
        assertEquals(2, page["sex"].asInt)
        val detail = data("afterBabyBirthDetailPage", "date" to today.toString())
        assertTrue(detail["baby_age"].asString.contains("个月"))
    }

    @Test
    fun bloodSugarTabReadsTheLatestRecord() {
        val empty = data("bloodSugarManage")
        assertEquals("", empty["blood_sugar"].asString)
        ok("addDiabetesData", "id" to "0", "date" to today.toString(), "stage" to "2", "time" to "11:30",
            "blood_sugar" to "5.1", "height" to "162", "weight" to "58", "diets" to "[]", "motion" to "[]", "drugs" to "[]")
        val summary = data("bloodSugarManage")
        assertEquals("5.1", summary["blood_sugar"].asString)
        assertEquals("2", summary["stage"].asString)
        assertEquals("午餐前", summary["stageName"].asString)
    }

    @Test
    fun dialogShowsOnceAndEvaluationsOpenWhenPublished() {
        val first = data("getActivityInfo", "position" to "1")
        assertTrue(first["isShow"].asBoolean)
        assertFalse(data("getActivityInfo", "position" to "1")["isShow"].asBoolean)
        val check = data("evaluation/check", "evaluation_type_id" to "4")
        val published = backend.state.data.getAsJsonObject("detail")?.getAsJsonArray("evaluations")
            ?.any { it.asJsonObject["evaluation_type_id"].asString == "4" } ?: false
        assertEquals(published, check["count"].asInt > 0)
        assertEquals("导入成功", data("youzan/phoneImport")["message"].asString)
        assertEquals("该手机号已导入", data("youzan/phoneImport")["message"].asString)
    }
}
