package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The baby-feeding evaluation (HomeApi): the questions, the answers turned into a stored report, the
 * report list and details, and the report entry of the customer-service quick menu.
 * Operator content: backend-data.json "mineFeedEvaluation" {"id", "title", "fillBlanks": [...], "choices": [...]};
 * each question has "id", "title", "type" ("1" a number in "min,max", "2" one of the options, "3" yes/no),
 * "range", "unit" and a "rule" for its report row: {"item", "min", "max"} for numbers (the unit "小时,分钟"
 * reads "h.mm" as hours and minutes), {"normal": [options]} for options, {"normal": "yes"|"no"} for yes/no,
 * with "low"/"high"/"normalDesc"/"abnormalDesc" texts. A question without a rule gives no row.
 */
object FeedEvaluationRoutes : Routes {
    /** The text ReportDetailAdapter shows in green (R.string.report_deyail_activity_adapter_content). */
    const val NORMAL = "正常"
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    override fun register(r: Router) {
        r.post("getEvaluationSubject") { c ->
            c.user
            val subject = subject(c.state)
            linkedMapOf(
                "evaluation_id" to subject["id"].asInt,
                "fill_blanks" to questions(subject, "fillBlanks").map { question(it) },
                "choose" to questions(subject, "choices").map { question(it) }
            )
        }
        r.post("getEvaluationResult") { c ->
            val user = c.user
            val subject = subject(c.state)
            if (c.param("evaluation_id") != subject["id"].asString) fail("测评已更新，请重新进入测评")
            val answers = runCatching { JsonParser.parseString(c.param("json_string")).asJsonArray }.getOrNull()
                ?.map { it.asJsonObject } ?: fail("答案格式不正确")
            if (answers.isEmpty()) fail("请至少回答一道题")
            val byId = (questions(subject, "fillBlanks") + questions(subject, "choices")).associateBy { it["id"].asInt }
            val report = FeedReport(c.state.nextId("feedReport"), user.id, subject["title"].asString,
                LocalDateTime.now(c.state.clock).format(TIME))
            for (answer in answers) {
                val question = byId[answer["subject_id"]?.asInt] ?: fail("题目不存在")
                val value = answer["answer"]?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
                if (value.isEmpty()) continue
                row(question, value)?.let { report.rows.add(it) }
            }
            if (report.rows.isEmpty()) fail("请至少回答一道题")
            c.state.area<FeedEvaluationStore>().reports.add(report)
            reply("测评完成", mapOf("report_list_id" to report.id))
        }
        r.post("getReportList") { c ->
            val user = c.user
            reportList(c.state, user)
        }
        r.post("getReportDetail") { c -> rows(report(c)) }
        r.post("evaluation/feedResultDetail") { c ->
            val report = report(c)
            linkedMapOf(
                "share_title" to "我的宝宝${report.title}",
                "share_describe" to "共${report.rows.size}项，正常${report.rows.count { it.normal == NORMAL }}项，${report.createdAt}",
                "share_img" to "",
                "share_url" to shareUrl(report),
                "list" to rows(report)
            )
        }
        // Id 0 is the feeding report (the app checks getReportList itself before sending it).
        r.post("evaluation/sendReportList") { c ->
            val user = c.user
            val count = reports(c.state, user).size
            listOf(linkedMapOf(
                "id" to 0, "subtitle" to "喂养测评报告", "introduce" to "点击查看宝宝的喂养测评报告",
                "name" to subject(c.state)["title"].asString, "result_count" to count,
                "notice" to "您尚未进行喂养测评，请评测后再发送报告"
            ))
        }
    }

    private fun subject(state: State): JsonObject = state.data.getAsJsonObject("mineFeedEvaluation") ?: fail("暂无测评")

    private fun questions(subject: JsonObject, key: String): List<JsonObject> =
        subject.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun question(q: JsonObject) = linkedMapOf(
        "id" to q["id"].asInt, "title" to q["title"].asString, "type" to q["type"].asString,
        "choose_range" to (q["range"]?.asString ?: ""), "unit" to (q["unit"]?.asString ?: ""), "choose" to null
    )

    /** The report row of one answer, judged by the question's rule; fails on an answer out of the question's range. */
    private fun row(q: JsonObject, value: String): ReportRow? {
        val title = q["title"].asString
        val rule = q.getAsJsonObject("rule")
        val range = q["range"]?.asString ?: ""
        val shown: String
        val normal: String
        val situation: String
        when (q["type"].asString) {
            "1" -> {
                val bounds = range.split(',').map { it.trim().toDouble() }
                val hoursAndMinutes = q["unit"]?.asString == "小时,分钟"
                val number = number(value, hoursAndMinutes) ?: fail("「$title」的答案不正确")
                // The pickers offer the range's whole numbers plus a fraction (tenths or minutes).
                val inRange = if (hoursAndMinutes) number / 60 else number
                if (inRange < bounds[0] || inRange >= bounds[1] + 1) fail("「$title」的答案超出范围")
                if (rule == null) return null
                val min = rule["min"].asDouble
                val max = rule["max"].asDouble
                normal = when {
                    number < min -> rule["low"]?.asString ?: "偏低"
                    number > max -> rule["high"]?.asString ?: "偏高"
                    else -> NORMAL
                }
                shown = value
                situation = "您填写的是$value${unitText(q)}，参考范围${trim(min)}-${trim(max)}${rule["unit"]?.asString ?: ""}"
            }
            "2" -> {
                if (value !in range.split(',')) fail("「$title」的答案不正确")
                if (rule == null) return null
                normal = if (rule.getAsJsonArray("normal").any { it.asString == value }) NORMAL else rule["abnormal"]?.asString ?: "需关注"
                shown = value
                situation = "您选择的是：$value"
            }
            else -> {
                if (value != "yes" && value != "no") fail("「$title」的答案不正确")
                if (rule == null) return null
                normal = if (rule["normal"].asString == value) NORMAL else rule["abnormal"]?.asString ?: "需关注"
                shown = if (value == "yes") "是" else "否"
                situation = "您的回答是：$shown"
            }
        }
        val desc = (if (normal == NORMAL) rule["normalDesc"] else rule["abnormalDesc"])?.asString ?: ""
        return ReportRow(rule["item"]?.asString ?: title, normal, situation, desc, shown)
    }

    /** A number answer; with the unit "小时,分钟" the picker's "h.mm" is hours and minutes, read as minutes. */
    private fun number(value: String, hoursAndMinutes: Boolean): Double? {
        if (hoursAndMinutes) {
            val parts = value.split('.')
            val hours = parts[0].toIntOrNull() ?: return null
            val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0
            if (minutes !in 0..59) return null
            return hours * 60.0 + minutes
        }
        return value.toDoubleOrNull()
    }

    private fun unitText(q: JsonObject): String {
        val unit = q["unit"]?.asString ?: ""
        return if (unit == "小时,分钟") "（小时.分钟）" else unit
    }

    private fun trim(d: Double) = if (d == Math.floor(d)) d.toLong().toString() else d.toString()

    /** The user's reports as the app's ReportListInfo, newest first (also Mine's list, EvaluationRoutes). */
    fun reportList(state: State, user: User) = reports(state, user).map { listItem(it) }

    private fun reports(state: State, user: User) =
        state.area<FeedEvaluationStore>().reports.filter { it.userId == user.id }.sortedByDescending { it.id }

    private fun report(c: Call): FeedReport {
        val user = c.user
        val id = c.param("report_id").toIntOrNull()
        return c.state.area<FeedEvaluationStore>().reports.firstOrNull { it.id == id && it.userId == user.id }
            ?: fail("报告不存在")
    }

    private fun rows(report: FeedReport) = report.rows.mapIndexed { i, row ->
        linkedMapOf("id" to i + 1, "title" to row.item, "report_id" to report.id, "normal" to row.normal,
            "situation" to row.situation, "desc" to row.desc)
    }

    private fun listItem(report: FeedReport) = linkedMapOf(
        "id" to report.id, "title" to report.title, "create_time" to report.createdAt, "evaluation_type" to "喂养测评",
        "correct_rate" to report.rows.count { it.normal == NORMAL } * 100 / report.rows.size,
        "share_url" to shareUrl(report)
    )

    private fun shareUrl(report: FeedReport) = "https://share.example/feedReport/${report.id}"
}

class FeedEvaluationStore {
    val reports = ArrayList<FeedReport>()
}

class FeedReport(val id: Int, val userId: Int, val title: String, val createdAt: String) {
    val rows = ArrayList<ReportRow>()
}

class ReportRow(val item: String, val normal: String, val situation: String, val desc: String, val answer: String)
