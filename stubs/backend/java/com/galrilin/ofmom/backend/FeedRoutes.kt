/*
 * Registers POST handlers that record a user's feedings and manage that user's feeding-reminder
 * switches and custom reminders, all held in memory in a FeedStore area of the shared state.
 * addFeed checks the type, the times, the breast side and the volume. When continue_time is not
 * sent, it works out the minutes from start and end, so a feeding from 08:00 to 08:25 gets 25. The
 * read handlers take the caller's feedings, latest start first, to build the day log, the latest
 * summary and two suggested times 3 and 6 hours after the last start. Every switch and reminder
 * status must be 2 or 1. saveRemind adds a reminder when id is 0 and otherwise edits one that
 * belongs to the caller.
 */
package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * FeedApi: the baby's feedings (entity/FeedStatisticsBean, FeedRecordHomeSimpleData, FeedDate) and the
 * feeding reminders (entity/FeedRemindHomeBean, AutoSwitchResp), kept per user.
 * Feed types: 0 breast, 1 mixed (also bottled breast milk), 2 formula. Switches: 2 on, 1 off.
 */
object FeedRoutes : Routes {
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val TYPE_NAMES = listOf("母乳喂养", "混合喂养", "配方奶喂养")
    private val BREAST_NAMES = listOf("左侧哺乳", "右侧哺乳", "双侧哺乳")
    private val WEEKDAYS = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
    private val DAY_KEYS = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun", "eve")
    /** The recommended next feedings come this many hours after the last one, and after each other. */
    private const val FEED_INTERVAL_HOURS = 3L
    private const val ON = 2
    private const val OFF = 1

    class Feed(
        val id: Int, val userId: Int, val type: Int, val start: LocalDateTime, val end: LocalDateTime?,
        val minutes: Int?, val breastType: Int?, val volume: Int?
    )

    class Remind(val id: Int, val userId: Int, var time: String, var status: Int, var days: Map<String, Boolean>)

    class Settings {
        var master = OFF
        var auto = OFF
        var custom = OFF
    }

    /** This area's memory: feedings, custom reminders, and each user's three switches. */
    class FeedStore {
        val feeds = ArrayList<Feed>()
        val reminds = ArrayList<Remind>()
        val settings = HashMap<Int, Settings>()
    }

    override fun register(r: Router) {
        r.post("addFeedLog") { c -> addFeed(c); reply("记录成功") }
        r.post("getLatestInfo") { c -> latestInfo(c) }
        r.post("getFeedLog") { c -> dayLog(c, c.date("date")) }
        r.post("getFeedDate") { c ->
            val today = c.state.today()
            val first = feeds(c).minOfOrNull { it.start.toLocalDate() }
            mapOf("start_date" to minOf(first ?: today, today).toString(), "end_date" to today.toString())
        }
        r.post("feedRemindPageData") { c -> remindPage(c) }
        r.post("babyFeedRemindBtn") { c -> settings(c).master = switch(c); reply("设置成功") }
        r.post("feedRemindBtn") { c ->
            settings(c).auto = switch(c)
            reply("设置成功", mapOf("feed_remind" to nextFeedTimes(c)))
        }
        r.post("myselfMainFeedRemindBtn") { c -> settings(c).custom = switch(c); reply("设置成功") }
        r.post("myselfFeedRegular") { c -> saveRemind(c) }
        r.post("myselfFeedRemindBtn") { c -> remind(c).status = switch(c); reply("设置成功") }
        r.post("deleteMyselfFeedRegular") { c ->
            val remind = remind(c)
            c.state.area<FeedStore>().reminds.remove(remind)
            reply("删除成功")
        }
    }

    private fun store(c: Call) = c.state.area<FeedStore>()

    /** The user's feedings, latest start first. */
    private fun feeds(c: Call): List<Feed> = store(c).feeds.filter { it.userId == c.user.id }.sortedByDescending { it.start }

    private fun time(c: Call, name: String): LocalDateTime =
        runCatching { LocalDateTime.parse(c.param(name), TIME) }.getOrNull() ?: fail("时间格式不正确")

    private fun optInt(c: Call, name: String): Int? =
        c.opt(name).trim().takeIf { it.isNotEmpty() }?.let { it.toIntOrNull() ?: fail("参数 $name 必须是整数") }

    /**
     * feed_type and feed_start_time are required; breast feeding also needs breast_end_time and
     * breast_feed_type, formula needs volume. continue_time is worked out from the times when not sent.
     */
    private fun addFeed(c: Call) {
        val user = c.user
        val type = c.int("feed_type")
        if (type !in TYPE_NAMES.indices) fail("喂养类型不正确")
        val start = time(c, "feed_start_time")
        val now = LocalDateTime.now(c.state.clock)
        if (start.isAfter(now)) fail("不能选择未来的时间")
        val end = if (type == 0 || c.opt("breast_end_time").isNotBlank()) time(c, "breast_end_time") else null
        if (end != null && end.isBefore(start)) fail("结束时间不能早于开始时间")
        val breastType = if (type == 2) null else optInt(c, "breast_feed_type")
        if (type == 0 && breastType == null) fail("请选择哺乳方式")
        if (breastType != null && breastType !in BREAST_NAMES.indices) fail("哺乳方式不正确")
        val volume = optInt(c, "volume")?.takeIf { type != 0 }
        if (type == 2 && (volume == null || volume <= 0)) fail("请选择喂奶量")
        val minutes = optInt(c, "continue_time") ?: end?.let { ChronoUnit.MINUTES.between(start, it).toInt() }
        store(c).feeds.add(Feed(c.state.nextId("feed"), user.id, type, start, end, minutes, breastType, volume))
    }

    private fun item(f: Feed): Map<String, Any?> = linkedMapOf(
        "id" to f.id.toString(),
        "baby_id" to f.userId.toString(),
        "feed_type" to f.type.toString(),
        "feed_type_name" to TYPE_NAMES[f.type],
        "breast_feed_type" to (f.breastType?.toString() ?: ""),
        "feed_start_time" to f.start.format(TIME),
        "breast_end_time" to (f.end?.format(TIME) ?: ""),
        "volume" to (f.volume?.let { "${it}ml" } ?: ""),
        "continue_time" to (f.minutes?.let { "${it}分钟" } ?: "")
    )

    /** The day's feedings, earliest first, under a heading such as "12月16日 星期三". */
    private fun dayLog(c: Call, day: LocalDate): Map<String, Any?> {
        val items = feeds(c).filter { it.start.toLocalDate() == day }.sortedBy { it.start }.map { item(it) }
        val birth = c.user.baby?.childbirth?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val age = if (birth == null || day.isBefore(birth)) "" else "宝宝出生第${ChronoUnit.DAYS.between(birth, day) + 1}天"
        return linkedMapOf(
            "date" to "${day.monthValue}月${day.dayOfMonth}日 ${WEEKDAYS[day.dayOfWeek.value - 1]}",
            "baby_age" to age,
            "feed_log" to items
        )
    }

    /** The feeding home's two lines: how the baby was last fed, and when. */
    private fun latestInfo(c: Call): Map<String, String> {
        val last = feeds(c).firstOrNull() ?: return mapOf("feed" to "还没有喂养记录", "time" to "点击记录宝宝的第一次喂养")
        val parts = arrayListOf(TYPE_NAMES[last.type])
        last.breastType?.let { parts.add(BREAST_NAMES[it]) }
        last.minutes?.let { parts.add("${it}分钟") }
        last.volume?.let { parts.add("${it}ml") }
        return mapOf("feed" to parts.joinToString(" "), "time" to "上次喂奶 ${last.start.format(TIME)}")
    }

    /** Two recommended times (HH:mm), every FEED_INTERVAL_HOURS from the last feeding; none before a first feeding. */
    private fun nextFeedTimes(c: Call): List<String> {
        val last = feeds(c).firstOrNull() ?: return emptyList()
        return (1L..2L).map { last.start.plusHours(FEED_INTERVAL_HOURS * it).toLocalTime().toString() }
    }

    private fun settings(c: Call): Settings = store(c).settings.getOrPut(c.user.id) { Settings() }

    private fun switch(c: Call): Int = c.int("btn").also { if (it != ON && it != OFF) fail("开关状态不正确") }

    private fun remind(c: Call): Remind {
        val id = c.int("id")
        return store(c).reminds.firstOrNull { it.id == id && it.userId == c.user.id } ?: fail("提醒不存在")
    }

    private fun remindPage(c: Call): Map<String, Any?> {
        val s = settings(c)
        val reminds = store(c).reminds.filter { it.userId == c.user.id }.sortedBy { it.time }
        return linkedMapOf(
            "feed_btn" to s.auto,
            "baby_feed_remind" to s.master,
            "myself_feed_remind_regular" to s.custom,
            "feed_remind" to nextFeedTimes(c),
            "myself_remind" to reminds.map {
                linkedMapOf("id" to it.id, "time" to it.time, "status" to it.status, "repeat_time" to it.days)
            }
        )
    }

    /** id 0 adds a reminder, any other id changes that one; repeat_time is the JSON of the eight day flags. */
    private fun saveRemind(c: Call): Reply {
        val time = c.param("time")
        if (!Regex("^([01]\\d|2[0-3]):[0-5]\\d$").matches(time)) fail("提醒时间格式不正确")
        val status = c.int("status")
        if (status != ON && status != OFF) fail("提醒状态不正确")
        val json = runCatching { JsonParser.parseString(c.param("repeat_time")).asJsonObject }.getOrNull()
            ?: fail("重复时间格式不正确")
        val days = DAY_KEYS.associateWith { flag(json, it) }
        val id = c.int("id")
        if (id == 0) {
            store(c).reminds.add(Remind(c.state.nextId("feedRemind"), c.user.id, time, status, days))
            return reply("添加成功")
        }
        remind(c).apply { this.time = time; this.status = status; this.days = days }
        return reply("修改成功")
    }

    private fun flag(json: JsonObject, key: String): Boolean =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { if (it.isBoolean) it.asBoolean else it.asString == "1" || it.asString == "true" } ?: false
}
