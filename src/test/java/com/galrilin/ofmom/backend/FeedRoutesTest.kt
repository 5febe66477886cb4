package com.galrilin.ofmom.backend

import com.google.gson.JsonArray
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
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId

/** FeedRoutes and ToolsRoutes over HTTP: feedings, reminders, article and goods pages, click counts. */
class FeedRoutesTest {
    private val backend = Backend(OperatorData.load().apply { add("toolsArticles", manyArticles()) })
    private val base = backend.start()
    private val http = OkHttpClient()
    private val token: String

    init {
        val zone = ZoneId.systemDefault()
        backend.state.clock = Clock.fixed(LocalDateTime.of(2026, 3, 10, 12, 0).atZone(zone).toInstant(), zone)
        token = synchronized(backend.state) { backend.state.newToken(backend.state.newUser("13800000077")) }
    }

    @After
    fun stop() = backend.stop()

    private fun call(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token").post(form).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun ok(path: String, vararg fields: Pair<String, String>): JsonObject =
        call(path, *fields).also { assertEquals(it.toString(), 9000, it["code"].asInt) }

    @Test
    fun feedingsShowInLogCalendarAndHome() {
        ok("addFeedLog", "feed_type" to "0", "feed_start_time" to "2026-03-09 22:00", "continue_time" to "20",
            "breast_end_time" to "2026-03-09 22:20", "breast_feed_type" to "2", "volume" to "0")
        ok("addFeedLog", "feed_type" to "1", "feed_start_time" to "2026-03-10 08:00", "continue_time" to "15",
            "breast_end_time" to "2026-03-10 08:15", "breast_feed_type" to "0", "volume" to "60")
        ok("addFeedLog", "feed_type" to "2", "feed_start_time" to "2026-03-10 11:00", "continue_time" to "0", "volume" to "90")
        assertNotEquals(9000, call("addFeedLog", "feed_type" to "2", "feed_start_time" to "2026-03-10 13:00", "volume" to "90")["code"].asInt)

        val day = ok("getFeedLog", "date" to "2026-03-10")["data"].asJsonObject
        assertEquals("3月10日 星期二", day["date"].asString)
        val log = day["feed_log"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("1", "2"), log.map { it["feed_type"].asString })
        assertEquals("60ml", log[0]["volume"].asString)
        assertEquals("15分钟", log[0]["continue_time"].asString)
        assertEquals("2026-03-10 11:00", log[1]["feed_start_time"].asString)
        val earlier = ok("getFeedLog", "date" to "2026-03-09")["data"].asJsonObject["feed_log"].asJsonArray
        assertEquals(1, earlier.size())
        assertEquals("2", earlier[0].asJsonObject["breast_feed_type"].asString)

        val range = ok("getFeedDate")["data"].asJsonObject
        assertEquals("2026-03-09", range["start_date"].asString)
        assertEquals("2026-03-10", range["end_date"].asString)

        val latest = ok("getLatestInfo")["data"].asJsonObject
        assertEquals("配方奶喂养 0分钟 90ml", latest["feed"].asString)
        assertEquals("上次喂奶 2026-03-10 11:00", latest["time"].asString)
    }

    @Test
    fun remindersAreSavedAndReadBack() {
        var page = ok("feedRemindPageData")["data"].asJsonObject
        assertEquals(1, page["baby_feed_remind"].asInt)
        ok("babyFeedRemindBtn", "btn" to "2")
        ok("myselfMainFeedRemindBtn", "btn" to "2")
        ok("addFeedLog", "feed_type" to "2", "feed_start_time" to "2026-03-10 09:30", "volume" to "80")
        assertEquals(listOf("12:30", "15:30"), ok("feedRemindBtn", "btn" to "2")["data"].asJsonObject["feed_remind"].asJsonArray.map { it.asString })

        val days = """{"mon":true,"tue":false,"wed":true,"thu":false,"fri":false,"sat":false,"sun":false,"eve":false}"""
        ok("myselfFeedRegular", "id" to "0", "time" to "21:00", "status" to "2", "repeat_time" to days)
        page = ok("feedRemindPageData")["data"].asJsonObject
        assertEquals(2, page["baby_feed_remind"].asInt)
        assertEquals(2, page["feed_btn"].asInt)
        assertEquals(2, page["myself_feed_remind_regular"].asInt)
        var reminds: JsonArray = page["myself_remind"].asJsonArray
        val remind = reminds[0].asJsonObject
        val id = remind["id"].asString
        assertEquals("21:00", remind["time"].asString)
        assertTrue(remind["repeat_time"].asJsonObject["wed"].asBoolean)

        ok("myselfFeedRegular", "id" to id, "time" to "22:30", "status" to "2", "repeat_time" to days.replace("\"eve\":false", "\"eve\":true"))
        ok("myselfFeedRemindBtn", "id" to id, "btn" to "1")
        reminds = ok("feedRemindPageData")["data"].asJsonObject["myself_remind"].asJsonArray
        assertEquals("22:30", reminds[0].asJsonObject["time"].asString)
        assertEquals(1, reminds[0].asJsonObject["status"].asInt)
        assertTrue(reminds[0].asJsonObject["repeat_time"].asJsonObject["eve"].asBoolean)

        ok("deleteMyselfFeedRegular", "id" to id)
        assertEquals(0, ok("feedRemindPageData")["data"].asJsonObject["myself_remind"].asJsonArray.size())
        assertNotEquals(9000, call("deleteMyselfFeedRegular", "id" to id)["code"].asInt)
    }

    @Test
    fun articleAndGoodsPagesAndClicks() {
        val first = ok("getListArticles", "cate_id" to "7")["data"].asJsonObject
        assertEquals(ToolsRoutes.PAGE_SIZE, first["list"].asJsonArray.size())
        assertEquals(2, first["pages"].asInt)
        assertEquals("篇目1", first["top_article"].asJsonObject["name"].asString)
        assertEquals(5, ok("getListArticles", "cate_id" to "7", "page" to "2")["data"].asJsonObject["list"].asJsonArray.size())
        assertEquals(0, ok("getListArticles", "cate_id" to "7", "page" to "3")["data"].asJsonObject["list"].asJsonArray.size())

        val stageGoods = ok("getListGoods", "stage" to "2", "page" to "1")["data"].asJsonObject
        assertEquals("孕期好物", stageGoods["stage_name"].asString)
        assertTrue(stageGoods["list"].asJsonArray.all { it.asJsonObject["stage"].asInt == 2 })
        val all = ok("getListGoods")["data"].asJsonObject["list"].asJsonArray
        assertTrue(all.size() > stageGoods["list"].asJsonArray.size())

        ok("activityClickNums", "activity_id" to "12", "type" to "2")
        ok("activityClickNums", "activity_id" to "12", "type" to "2")
        assertEquals(2, backend.state.area<ToolsRoutes.ToolsStore>().clicks["12:2"])
    }

    /** Twenty articles in category 7, so it takes two pages. */
    private fun manyArticles(): JsonObject = JsonParser.parseString(
        """{"categories":[{"id":7,"name":"育儿与喂养"}],"articles":[""" +
            (1..20).joinToString(",") { """{"article_id":"${700 + it}","cate_id":7,"name":"篇目$it","intro":"简介$it"}""" } + "]}"
    ).asJsonObject
}
