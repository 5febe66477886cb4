package com.galrilin.ofmom.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * DiabetesApi: blood-sugar records by date and time slot (with height, weight, blood pressure, foods,
 * medications and sports), the user's custom drugs, foods and sports, charts computed from the
 * records, medication reminders, the weekly blood-sugar measuring schedule and the abnormal
 * blood-sugar prompts. The standard drug, food and sport lists, the blood-sugar targets and the texts
 * come from backend-data.json "diabetes".
 */
object DiabetesRoutes : Routes {
    /** The eight time slots, index = stage "0".."7"; the names are the `type` of chart points. */
    val SLOTS = listOf("空腹", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前", "凌晨")
    private val WEEK_KEYS = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun", "eve")
    private val DAYS = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
    private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun register(r: Router) {
        // catalogues and custom items
        r.post("getDrugs") { c -> drugCatalogue(c) }
        r.post("addCustomizeDrugs") { c ->
            val type = c.param("type")
            if (type != "oral" && type != "injection") fail("药品类型不正确")
            val item = CustomItem(c.state.nextId("diabetes-item") + CUSTOM_ID_BASE, c.user.id, c.param("name"), type = type)
            store(c).drugs.add(item)
            reply("添加成功", mapOf("drugs_id" to item.id))
        }
        r.post("getDiets") { c -> dietCatalogue(c).map { dietInfo(it, null) } }
        r.post("addCustomizeDiets") { c ->
            val name = c.param("name")
            val img = c.file("img")?.let { c.state.saveFile(it) } ?: ""
            val item = CustomItem(c.state.nextId("diabetes-item") + CUSTOM_ID_BASE, c.user.id, name, img = img)
            store(c).diets.add(item)
            reply("添加成功", mapOf("diet_id" to item.id, "diet" to dietInfo(item, null)))
        }
        r.post("getMotion") { c -> motionCatalogue(c).map { sportInfo(it, "") } }
        r.post("addCustomizeMotion") { c ->
            val name = c.param("name")
            val duration = c.param("duration").toDoubleOrNull()?.takeIf { it > 0 } ?: fail("请填写正确的运动时长")
            val calorie = c.opt("calorie", "0").ifBlank { "0" }.toDoubleOrNull()?.takeIf { it >= 0 } ?: fail("请填写整数型能量消耗值")
            // A custom sport keeps its energy per minute; the app multiplies it by the minutes chosen.
            val item = CustomItem(c.state.nextId("diabetes-item") + CUSTOM_ID_BASE, c.user.id, name,
                calorie = calorie / duration, duration = c.param("duration"))
            store(c).motions.add(item)
            reply("添加成功", mapOf("motion_id" to item.id, "calorie" to item.calorie))
        }
        r.post("delCustomize") { c ->
            val id = c.int("id")
            val list = when (c.param("type")) {
                "drugs" -> store(c).drugs
                "diets" -> store(c).diets
                "motion" -> store(c).motions
                else -> fail("类型不正确")
            }
            if (!list.removeIf { it.id == id && it.userId == c.user.id }) fail("只能删除自定义项")
            reply("删除成功")
        }

        // records
        r.post("getDiabetesData") { c -> diabetesEntity(c, c.date("date").toString(), stage(c)) }
        r.post("addDiabetesData") { c -> addRecord(c) }
        r.post("isDiabetic") { c ->
            val state = c.param("isdiabetic").toIntOrNull()?.takeIf { it in 1..2 } ?: fail("请选择是否患有糖尿病")
            c.user.diabetic = state
            reply("设置成功", mapOf("is_change_diabetic" to store(c).statusModTag(c.user)))
        }
        r.post("diabetesStatisticsDetail") { c ->
            val date = c.date("date").toString()
            // Without a slot (a day tapped on the records calendar) the day's first recorded slot is sent.
            val record = if (c.opt("stage").isEmpty()) store(c).records.filter { it.userId == c.user.id && it.date == date }.minByOrNull { it.stage }
            else store(c).record(c.user.id, date, stage(c))
            record?.let { oneRecord(c, it) }
        }
        r.post("getUserBloodSugarDate") { c -> store(c).records.filter { it.userId == c.user.id }.map { it.date }.distinct().sorted() }
        r.post("getUserDrugs") { c ->
            val record = store(c).record(c.user.id, c.date("date").toString(), stage(c))
            val drugs = drugCatalogue(c, record)
            mapOf("id" to (record?.id ?: 0), "my_drugs" to mapOf(
                "oral" to drugs["oral"]!!.map { it.toMutableMap().apply { put("id", remove("drugs_id")) } },
                "injection" to drugs["injection"]!!.map { it.toMutableMap().apply { put("id", remove("drugs_id")) } }))
        }
        r.post("createUserDrugs") { c -> saveDrugs(c) }
        r.post("getUserMotion") { c ->
            val record = store(c).record(c.user.id, c.date("date").toString(), stage(c))
            val weight = record?.weight?.takeIf { it.isNotEmpty() } ?: store(c).latest(c.user.id) { it.weight.isNotEmpty() }?.weight ?: "0.0"
            mapOf("id" to (record?.id ?: 0), "weight" to weight, "my_motion" to motionCatalogue(c).map { m ->
                val done = record?.motions?.firstOrNull { it.itemId == m.id }
                linkedMapOf("id" to m.id, "name" to m.name, "user_id" to m.userId.toString(), "deleted" to "0",
                    "duration" to (done?.duration ?: ""), "motion_calorie" to (done?.calorie ?: ""), "calorie" to m.calorie)
            })
        }
        r.post("createUserMotion") { c -> saveMotions(c) }

        // charts
        r.post("diabetesStatisticsGetSugarIos") { c -> sugarChart(c) }
        r.post("diabetesStatisticsGetWeightIos") { c -> weightChart(c) }
        r.post("diabetesStatisticsGetPressureIos") { c -> pressureChart(c) }
        r.post("motionStatistics") { c -> motionStatistics(c) }

        // medication reminders
        r.post("drugsRemindList") { c -> mapOf("remind" to store(c).drugReminds.filter { it.userId == c.user.id }.map { remindEntity(c, it) }) }
        r.post("hasDrugsRemindData") { c -> mapOf("has" to if (store(c).drugReminds.any { it.userId == c.user.id }) "1" else "0") }
        r.post("addDrugsRemind") { c -> saveDrugRemind(c) }
        r.post("drugsRemindBtn") { c ->
            val btn = c.int("btn")
            if (btn != 1 && btn != 2) fail("状态不正确")
            drugRemind(c).status = btn
            reply(if (btn == 2) "提醒已开启" else "提醒已关闭")
        }
        r.post("deleteDrugsRemind") { c ->
            store(c).drugReminds.remove(drugRemind(c))
            reply("删除成功")
        }

        // blood-sugar measuring schedule
        r.post("getBloodSugarRemindDatas") { c ->
            val s = store(c).schedule(c.user.id)
            linkedMapOf("remind" to content(c).scheduleRemind, "descs" to s.descs,
                "timer" to DAYS.map { mapOf("weeks" to it, "time" to s.days.getValue(it)) }, "swither" to s.switch)
        }
        r.post("customizeBloodSugarRemindBtn") { c ->
            val status = c.param("status")
            if (status != "on" && status != "off") fail("状态不正确")
            store(c).schedule(c.user.id).switch = status
            c.user.myselfBloodSugarRemind = if (status == "on") "1" else "0"
            reply(if (status == "on") "已开启自定义提醒" else "已关闭自定义提醒")
        }
        r.post("customizeBloodSugarRemind") { c -> saveSchedule(c) }
        r.post("bloodSugarRemind") { c ->
            val time = c.param("time")
            if (!Regex("^\\d{1,2}:\\d{2}$").matches(time)) fail("时间格式不正确")
            store(c).schedule(c.user.id).remindTime = time
            c.user.bloodSugarRemind = "1"
            reply("设置成功")
        }

        // abnormal blood-sugar prompts
        r.post("getAbnormalBloodPromptDetail") { c ->
            val id = c.int("id")
            val prompt = store(c).prompts.firstOrNull { it.id == id && it.userId == c.user.id } ?: fail("提示不存在")
            prompt.read = true
            mapOf("data" to linkedMapOf("sugar_control" to prompt.image, "tip" to prompt.tip, "article" to prompt.article))
        }
    }

    private const val CUSTOM_ID_BASE = 10000

    fun store(c: Call): DiabetesStore = c.state.area()

    fun content(c: Call): DiabetesContent = content(c.state)

    fun content(state: State): DiabetesContent =
        state.data<DiabetesContent>("diabetes", DiabetesContent::class.java) ?: DiabetesContent()

    private fun stage(c: Call): String = c.param("stage").takeIf { it.toIntOrNull() in 0..7 } ?: fail("时段不正确")

    private fun stageName(stage: String) = SLOTS.getOrElse(stage.toIntOrNull() ?: 0) { SLOTS[0] }

    // ---- catalogues ----

    private fun drugCatalogue(c: Call, record: DiabetesRecord? = null): Map<String, List<Map<String, Any?>>> {
        val all = content(c).drugs.map { CustomItem(it.id, 0, it.name, type = it.type) } +
            store(c).drugs.filter { it.userId == c.user.id }
        fun info(d: CustomItem) = linkedMapOf<String, Any?>("drugs_id" to d.id, "name" to d.name, "type" to d.type,
            "user_id" to d.userId.toString(), "number" to record?.drugs?.firstOrNull { it.itemId == d.id }?.amount)
        return mapOf("oral" to all.filter { it.type == "oral" }.map(::info), "injection" to all.filter { it.type == "injection" }.map(::info))
    }

    private fun dietCatalogue(c: Call): List<CustomItem> =
        content(c).diets.map { CustomItem(it.id, 0, it.name, img = it.img) } + store(c).diets.filter { it.userId == c.user.id }

    private fun motionCatalogue(c: Call): List<CustomItem> =
        content(c).motions.map { CustomItem(it.id, 0, it.name, calorie = it.calorie, steps = it.stepsPerMinute) } +
            store(c).motions.filter { it.userId == c.user.id }

    private fun dietInfo(d: CustomItem, weight: String?) =
        linkedMapOf("diet_id" to d.id, "name" to d.name, "img" to d.img, "user_id" to d.userId.toString(), "weight" to weight)

    private fun sportInfo(m: CustomItem, duration: String) =
        linkedMapOf("name" to m.name, "motion_id" to m.id, "duration" to duration, "user_id" to m.userId.toString())

    // ---- records ----

    private fun diabetesEntity(c: Call, date: String, stage: String): Map<String, Any?> {
        val user = c.user
        val texts = content(c)
        val record = store(c).record(user.id, date, stage)
        // With no record yet, the height last recorded is offered again.
        val lastHeight = store(c).latest(user.id) { it.height.isNotEmpty() }?.height ?: ""
        val info = linkedMapOf<String, Any?>(
            "id" to (record?.id?.toString() ?: "0"), "user_id" to user.id.toString(), "stage" to stage,
            "height" to (record?.height ?: lastHeight), "weight" to (record?.weight ?: ""), "bmi" to (record?.bmi ?: ""),
            "bmi_status" to (record?.bmiStatus ?: ""), "blood_sugar" to (record?.bloodSugar ?: ""),
            "blood_sugar_status" to (record?.bloodSugarStatus ?: ""), "systolic_pressure" to (record?.systolic ?: ""),
            "diastolic_pressure" to (record?.diastolic ?: ""), "date" to date, "time" to (record?.time ?: ""),
            "diets_time" to (record?.dietsTime ?: ""),
            "my_diets" to (record?.diets ?: emptyList()).map { linkedMapOf("diet_id" to it.itemId, "name" to it.name, "img" to it.img, "user_id" to it.ownerId, "weight" to it.amount) },
            "my_motion" to (record?.motions ?: emptyList()).map { linkedMapOf("name" to it.name, "motion_id" to it.itemId, "duration" to it.duration, "user_id" to it.ownerId) },
            "my_drugs" to (record?.drugs ?: emptyList()).map { linkedMapOf("drugs_id" to it.itemId, "name" to it.name, "type" to it.type, "user_id" to it.ownerId, "number" to it.amount) }
        )
        return linkedMapOf(
            "mom_status" to user.status,
            "week" to if (user.status == 2) LoginRoutes.pregnancyDays(user.pregnancy?.childbirthdayExpected ?: "", c.state.today()) / 7 else 0,
            "before_pregnancy_weight" to user.beforePregnancyWeight,
            "is_change_diabetic" to store(c).statusModTag(user),
            "diabetic" to user.diabetic.toString(),
            "noStatusDesc" to texts.noStatusDesc, "status1Desc" to texts.status1Desc,
            "status2Desc" to texts.status2Desc, "status3Desc" to texts.status3Desc,
            "diet_title" to texts.dietTitle, "diet_show" to texts.dietShow, "diet_required" to texts.dietRequired,
            "diabetes" to info
        )
    }

    private fun addRecord(c: Call): Reply {
        val user = c.user
        val date = c.date("date")
        if (date.isAfter(c.state.today())) fail("不能记录未来的日期")
        val stage = stage(c)
        val sugar = c.param("blood_sugar").toDoubleOrNull()?.takeIf { it > 0 && it <= 33.3 } ?: fail("请输入正确的血糖值")
        val height = c.opt("height").trim()
        val weight = c.opt("weight").trim()
        if (height.isEmpty() || weight.isEmpty()) fail("必须填写身高体重血糖")
        if (height.toDoubleOrNull() == null || weight.toDoubleOrNull() == null) fail("身高或体重格式不正确")
        val systolic = c.opt("systolic_pressure").trim()
        val diastolic = c.opt("diastolic_pressure").trim()
        if ((systolic.isEmpty()) != (diastolic.isEmpty())) fail("请同时填写收缩压和舒张压")
        val store = store(c)
        val record = store.record(user.id, date.toString(), stage)
            ?: DiabetesRecord(c.state.nextId("diabetes-record"), user.id, date.toString(), stage).also { store.records.add(it) }
        record.time = c.opt("time")
        record.height = height
        record.weight = weight
        record.bmi = c.opt("bmi")
        record.bmiStatus = c.opt("bmi_status")
        record.bloodSugar = c.param("blood_sugar")
        record.bloodSugarStatus = c.opt("blood_sugar_status")
        record.systolic = systolic
        record.diastolic = diastolic
        record.pressureStatus = c.opt("pressure_status")
        record.dietsTime = c.opt("diets_time")
        record.equipment = c.opt("is_equipment", "1")
        record.diabetic = user.diabetic
        record.diets = entries(c, "diets", "diet_id", "weight", dietCatalogue(c))
        record.drugs = entries(c, "drugs", "drugs_id", "number",
            drugCatalogue(c).values.flatten().map { CustomItem(it["drugs_id"] as Int, (it["user_id"] as String).toInt(), it["name"] as String, type = it["type"] as String) })
        record.motions = entries(c, "motion", "motion_id", "duration", motionCatalogue(c)).onEach {
            it.calorie = calorie(c, it, weight)
        }
        record.updatedAt = LocalDateTime.now(c.state.clock).format(STAMP)
        c.opt("before_pregnancy_weight").trim().takeIf { it.isNotEmpty() }?.let { user.beforePregnancyWeight = it }

        // A reading outside the target range leaves a prompt and a reminder for the user.
        val range = targets(c.state, user, stage)
        val high = sugar > range.max
        if (sugar < range.min || high) {
            val prompt = store.addPrompt(c.state, user, record, sugar, range, high)
            return reply("保存成功", mapOf("remind" to prompt.tip, "article_id" to content(c).tipArticleId))
        }
        return reply("保存成功", mapOf("remind" to "", "article_id" to ""))
    }

    /** Reads a JSON array field of picked items (foods, drugs, sports) into record entries. */
    private fun entries(c: Call, field: String, idKey: String, amountKey: String, catalogue: List<CustomItem>): MutableList<Entry> {
        val text = c.opt(field).trim().ifEmpty { "[]" }
        val array = runCatching { JsonParser.parseString(text).asJsonArray }.getOrNull() ?: fail("${field}数据格式不正确")
        return array.map { it.asJsonObject }.mapNotNull { o ->
            val id = o.get(idKey)?.asInt ?: fail("${field}数据格式不正确")
            val amount = o.get(amountKey)?.takeUnless { it.isJsonNull }?.asString ?: ""
            val item = catalogue.firstOrNull { it.id == id } ?: return@mapNotNull null
            Entry(c.state.nextId("diabetes-entry"), item.id, item.name, item.userId.toString(), amount, type = item.type, img = item.img)
        }.toMutableList()
    }

    /** kcal of a sport entry: a standard sport's factor is per kg and minute, a custom one's per minute. */
    private fun calorie(c: Call, e: Entry, weight: String): String {
        val minutes = e.duration.toDoubleOrNull() ?: return "0"
        val factor = motionCatalogue(c).firstOrNull { it.id == e.itemId }?.calorie ?: 0.0
        val kg = weight.toDoubleOrNull() ?: 0.0
        return (if (e.ownerId == "0") minutes * kg * factor else minutes * factor).roundToInt().toString()
    }

    private fun oneRecord(c: Call, r: DiabetesRecord) = linkedMapOf(
        "id" to r.id, "user_id" to r.userId.toString(), "user_status" to c.user.status.toString(), "stage" to r.stage,
        "height" to r.height, "weight" to r.weight, "bmi" to r.bmi, "bmi_status" to r.bmiStatus,
        "blood_sugar" to r.bloodSugar, "blood_sugar_status" to r.bloodSugarStatus,
        "systolic_pressure" to r.systolic, "diastolic_pressure" to r.diastolic, "pressure_status" to r.pressureStatus,
        "date" to r.date, "time" to r.time, "diets_time" to r.dietsTime, "created_at" to r.createdAt, "updated_at" to r.updatedAt,
        "my_diets" to r.diets.map { linkedMapOf("id" to it.id, "diabetes_id" to r.id.toString(), "diet_id" to it.itemId.toString(), "weight" to it.amount, "name" to it.name, "img" to it.img) },
        "my_motion" to r.motions.map { linkedMapOf("id" to it.id, "diabetes_id" to r.id.toString(), "motion_id" to it.itemId.toString(), "duration" to it.duration, "motion_calorie" to it.calorie, "name" to it.name) },
        "my_drugs" to r.drugs.map { linkedMapOf("id" to it.id, "diabetes_id" to r.id.toString(), "drugs_id" to it.itemId.toString(), "number" to it.amount, "name" to it.name, "type" to it.type) }
    )

    /** The record of the date and slot from the JSON body, made when there is none yet. */
    private fun bodyRecord(c: Call): Pair<JsonObject, DiabetesRecord> {
        val body = c.json?.takeIf { it.isJsonObject }?.asJsonObject ?: fail("请求数据格式不正确")
        val date = c.date("date")
        if (date.isAfter(c.state.today())) fail("不能记录未来的日期")
        val stage = stage(c)
        val store = store(c)
        val record = store.record(c.user.id, date.toString(), stage)
            ?: DiabetesRecord(c.state.nextId("diabetes-record"), c.user.id, date.toString(), stage).also {
                it.diabetic = c.user.diabetic
                store.records.add(it)
            }
        if (record.time.isEmpty()) record.time = c.opt("time")
        record.updatedAt = LocalDateTime.now(c.state.clock).format(STAMP)
        return body to record
    }

    private fun array(body: JsonObject, key: String): JsonArray =
        body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    private fun saveDrugs(c: Call): Any {
        val (body, record) = bodyRecord(c)
        val catalogue = drugCatalogue(c).values.flatten()
        record.drugs = array(body, "drugs").map { it.asJsonObject }.mapNotNull { o ->
            val id = o.get("drugs_id")?.asInt ?: fail("药品数据格式不正确")
            val drug = catalogue.firstOrNull { it["drugs_id"] == id } ?: return@mapNotNull null
            Entry(c.state.nextId("diabetes-entry"), id, drug["name"] as String, drug["user_id"] as String,
                o.get("number")?.asString ?: "", type = drug["type"] as String)
        }.toMutableList()
        return reply("保存成功", record.drugs.map { linkedMapOf("drugs_id" to it.itemId, "number" to it.amount, "diabetes_id" to record.id, "id" to it.id) })
    }

    private fun saveMotions(c: Call): Any {
        val (body, record) = bodyRecord(c)
        val weight = c.opt("weight").takeIf { (it.toDoubleOrNull() ?: 0.0) > 0 }
        if (weight != null && record.weight.isEmpty()) record.weight = weight
        val catalogue = motionCatalogue(c)
        record.motions = array(body, "motion").map { it.asJsonObject }.mapNotNull { o ->
            val id = o.get("motion_id")?.asInt ?: fail("运动数据格式不正确")
            val motion = catalogue.firstOrNull { it.id == id } ?: return@mapNotNull null
            Entry(c.state.nextId("diabetes-entry"), id, motion.name, motion.userId.toString(), o.get("duration")?.asString ?: "").also { e ->
                e.calorie = o.get("motion_calorie")?.asString?.takeIf { it.isNotEmpty() } ?: calorie(c, e, weight ?: record.weight)
            }
        }.toMutableList()
        return reply("保存成功", record.motions.map {
            linkedMapOf("motion_calorie" to it.calorie, "motion_id" to it.itemId, "duration" to (it.duration.toDoubleOrNull()?.toInt() ?: 0), "id" to it.id)
        })
    }

    // ---- charts ----

    private fun inDays(c: Call): List<DiabetesRecord> {
        val days = c.int("days").takeIf { it in 1..366 } ?: fail("天数不正确")
        val today = c.state.today()
        val from = today.minusDays(days - 1L)
        return store(c).records.filter { it.userId == c.user.id }
            .filter { LocalDate.parse(it.date).let { d -> !d.isBefore(from) && !d.isAfter(today) } }
            .sortedWith(compareBy({ it.date }, { it.stage }))
    }

    private fun point(r: DiabetesRecord, type: String, value: Double, status: Int) =
        linkedMapOf("date" to r.date, "type" to type, "value" to value, "status" to status)

    /** The axis around the values and the lines: whole numbers, one unit of room each side. */
    private fun axis(values: List<Double>): Pair<Double, Double> =
        if (values.isEmpty()) 0.0 to 10.0 else floor((values.minOrNull()!! - 1).coerceAtLeast(0.0)) to ceil(values.maxOrNull()!! + 1)

    private fun sugarChart(c: Call): Map<String, Any?> {
        val diabetic = c.param("user_is_diabetic") == "1"
        val records = inDays(c).filter { (it.diabetic == 1) == diabetic && it.bloodSugar.toDoubleOrNull() != null }
        val lines = SLOTS.indices.map { targets(c.state, c.user, it.toString(), diabetic) }
        val points = records.map { r ->
            val v = r.bloodSugar.toDouble()
            val range = lines[r.stage.toInt()]
            point(r, stageName(r.stage), v, if (v > range.max) 1 else if (v < range.min) 2 else 0)
        }
        val (min, max) = axis(points.map { it["value"] as Double } + lines.flatMap { listOf(it.min, it.max) })
        return linkedMapOf("axis_y_max" to max, "axis_y_min" to min,
            "chart_lines" to SLOTS.mapIndexed { i, s -> linkedMapOf("type" to s, "max" to lines[i].max, "min" to lines[i].min) },
            "charts_data" to points)
    }

    private fun weightChart(c: Call): Map<String, Any?> {
        val records = inDays(c).filter { it.weight.toDoubleOrNull() != null }
        val height = store(c).latest(c.user.id) { it.height.toDoubleOrNull() != null }?.height?.toDouble() ?: 0.0
        // The normal range is BMI 18.5 to 24 at the recorded height.
        val m = height / 100
        val low = (18.5 * m * m * 10).roundToInt() / 10.0
        val high = (24 * m * m * 10).roundToInt() / 10.0
        val points = records.map { r ->
            val v = r.weight.toDouble()
            point(r, stageName(r.stage), v, if (height == 0.0) 0 else if (v > high) 1 else if (v < low) 2 else 0)
        }
        val (min, max) = axis(points.map { it["value"] as Double } + if (height > 0) listOf(low, high) else emptyList())
        return linkedMapOf("height" to height, "axis_y_max" to max, "axis_y_min" to min,
            "chart_lines" to mapOf("max" to high, "min" to low), "charts_data" to points)
    }

    private fun pressureChart(c: Call): Map<String, Any?> {
        val sys = content(c).systolicRange
        val dia = content(c).diastolicRange
        val records = inDays(c).filter { it.systolic.toDoubleOrNull() != null && it.diastolic.toDoubleOrNull() != null }
        fun status(v: Double, r: Range) = if (v > r.max) 1 else if (v < r.min) 2 else 0
        val bySlot = linkedMapOf<String, List<Map<String, Any?>>>()
        SLOTS.indices.forEach { i ->
            bySlot["k$i"] = records.filter { it.stage == i.toString() }.flatMap { r ->
                listOf(point(r, "收缩压", r.systolic.toDouble(), status(r.systolic.toDouble(), sys)),
                    point(r, "舒张压", r.diastolic.toDouble(), status(r.diastolic.toDouble(), dia)))
            }
        }
        val values = bySlot.values.flatten().map { it["value"] as Double }
        val (min, max) = axis(values + listOf(dia.min, sys.max))
        return linkedMapOf("axis_y_max" to max, "axis_y_min" to min,
            "chart_lines" to mapOf("systolic_pressure" to mapOf("max" to sys.max, "min" to sys.min),
                "diastolic_pressure" to mapOf("max" to dia.max, "min" to dia.min)),
            "charts_data" to bySlot)
    }

    private fun motionStatistics(c: Call): Map<String, Any?> {
        val days = c.int("days")
        val entries = inDays(c).flatMap { r -> r.motions.map { r to it } }
        val catalogue = motionCatalogue(c)
        val duration = entries.sumOf { it.second.duration.toDoubleOrNull() ?: 0.0 }.roundToInt()
        val calories = entries.sumOf { it.second.calorie.toDoubleOrNull() ?: 0.0 }.roundToInt()
        val steps = entries.sumOf { (_, e) ->
            (e.duration.toDoubleOrNull() ?: 0.0) * (catalogue.firstOrNull { it.id == e.itemId }?.steps ?: 0.0)
        }.roundToInt()
        val motionDays = entries.map { it.first.date }.distinct().size
        val goal = content(c).motionGoal
        val perDay = { total: Int -> if (motionDays == 0) 0 else total / motionDays }
        return linkedMapOf(
            "chartData" to linkedMapOf(
                "maxDuration" to goal.minutesPerDay * days, "maxFrequency" to goal.timesPerDay * days,
                "maxSteps" to goal.stepsPerDay * days, "maxCalories" to goal.caloriesPerDay * days, "maxDays" to days,
                "duration" to duration, "frequency" to entries.size, "calories" to calories,
                "motionStep" to steps, "motionDays" to motionDays),
            "average" to linkedMapOf("averageDuration" to perDay(duration), "averageCalories" to perDay(calories), "averageStep" to perDay(steps)),
            "eachMotion" to entries.groupBy { it.second.name }.map { (name, list) ->
                linkedMapOf("durationTitle" to "${name}时长", "duration" to list.sumOf { it.second.duration.toDoubleOrNull() ?: 0.0 }.roundToInt().toString(),
                    "durationUnit" to "分钟", "frequencyTitle" to "${name}次数", "frequency" to list.size.toString(), "frequencyUnit" to "次")
            })
    }

    // ---- reminders ----

    private fun drugRemind(c: Call): DrugRemind {
        val id = c.int("id")
        return store(c).drugReminds.firstOrNull { it.id == id && it.userId == c.user.id } ?: fail("提醒不存在")
    }

    private fun saveDrugRemind(c: Call): Reply {
        val time = c.param("time")
        if (!Regex("^\\d{1,2}:\\d{2}$").matches(time)) fail("请选择用药时间")
        val status = c.int("status")
        val repeat = runCatching { JsonParser.parseString(c.param("repeat_time")).asJsonObject }.getOrNull() ?: fail("重复时间格式不正确")
        val days = WEEK_KEYS.associateWith { repeat.get(it)?.asBoolean ?: false }
        if (days.values.none { it }) fail("请选择提醒的日期")
        val catalogue = drugCatalogue(c).values.flatten()
        val drugs = runCatching { JsonParser.parseString(c.param("drugs")).asJsonArray }.getOrNull() ?: fail("药品数据格式不正确")
        val picked = drugs.map { it.asJsonObject }.map { o ->
            val id = o.get("drugs_id")?.asInt ?: fail("药品数据格式不正确")
            if (catalogue.none { it["drugs_id"] == id }) fail("药品不存在")
            id to (o.get("number")?.asString ?: "")
        }
        if (picked.isEmpty()) fail("请添加药物")
        val id = c.opt("id")
        val remind = if (id.isEmpty()) DrugRemind(c.state.nextId("diabetes-remind"), c.user.id).also { store(c).drugReminds.add(it) }
        else drugRemind(c)
        remind.time = time
        remind.status = status
        remind.days = days
        remind.drugs = picked
        return reply(if (id.isEmpty()) "添加成功" else "修改成功")
    }

    private fun remindEntity(c: Call, r: DrugRemind): Map<String, Any?> {
        val catalogue = drugCatalogue(c).values.flatten()
        return linkedMapOf("id" to r.id, "time" to r.time, "status" to r.status, "repeat_time" to r.days,
            "drugs" to r.drugs.mapNotNull { (id, number) -> catalogue.firstOrNull { it["drugs_id"] == id }?.let { it + ("number" to number) } })
    }

    private fun saveSchedule(c: Call): Reply {
        val o = runCatching { JsonParser.parseString(c.param("regulars")).asJsonObject }.getOrNull() ?: fail("提醒数据格式不正确")
        val s = store(c).schedule(c.user.id)
        val descs = o.get("descs")?.takeIf { it.isJsonObject }?.asJsonObject ?: fail("提醒数据格式不正确")
        val times = descs.entrySet().associate { (k, v) -> k to (v.takeUnless { it.isJsonNull }?.asString ?: "") }
        if (times.values.any { !Regex("^\\d{1,2}:\\d{2}$").matches(it) }) fail("测量时间格式不正确")
        val data = o.get("data")?.takeIf { it.isJsonArray }?.asJsonArray ?: fail("提醒数据格式不正确")
        val days = linkedMapOf<String, Map<String, Boolean>>()
        for (e in data) {
            val day = e.asJsonObject
            val week = day.get("weeks")?.asString?.takeIf { it in DAYS } ?: fail("星期不正确")
            val time: JsonElement = day.get("time") ?: fail("提醒数据格式不正确")
            days[week] = ScheduleKeys.associateWith { time.asJsonObject.get(it)?.asBoolean ?: false }
        }
        s.descs.putAll(times)
        s.days.putAll(days)
        return reply("保存成功")
    }

    /** The slots of a measuring day, keys as BloodTimeInfo has them. */
    val ScheduleKeys = listOf("earlyMorning", "beforeBreakfast", "afterBreakfast", "beforeLunch", "afterLunch", "beforeDinner", "afterDinner", "beforeSleep")

    // ---- targets ----

    /** The target blood-sugar range of the slot: by diabetic state (and pregnancy), fasting or not. */
    fun targets(state: State, user: User, stage: String, diabetic: Boolean = user.diabetic == 1): Range {
        val t = content(state).targets
        val group = if (!diabetic) t.normal else if (user.status == 2) t.pregnantDiabetic else t.diabetic
        return if (stage == "0") group.fasting else group.other
    }

    /** Draws the prompt's picture: the target band in green and the reading as a red or yellow mark. */
    fun gauge(value: Double, range: Range): ByteArray {
        val img = BufferedImage(600, 120, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE; g.fillRect(0, 0, 600, 120)
        val top = maxOf(range.max * 1.5, value + 1)
        fun x(v: Double) = (20 + v / top * 560).toInt()
        g.color = Color(0xEEEEEE); g.fillRect(20, 50, 560, 20)
        g.color = Color(0x93CBAB); g.fillRect(x(range.min), 50, x(range.max) - x(range.min), 20)
        g.color = if (value > range.max) Color(0xEE6471) else Color(0xFFD54F); g.fillRect(x(value) - 4, 30, 8, 60)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** The home blood-sugar tab's figures for the user (see DiabetesStore.homeBloodSugar). */
    fun homeBloodSugar(state: State, user: User): HomeBloodSugar = state.area<DiabetesStore>().homeBloodSugar(state, user)
}

/** Operator content under backend-data.json "diabetes". */
class DiabetesContent {
    var drugs: List<StdDrug> = emptyList()
    var diets: List<StdDiet> = emptyList()
    var motions: List<StdMotion> = emptyList()
    var targets: Targets = Targets()
    var systolicRange = Range(90.0, 140.0)
    var diastolicRange = Range(60.0, 90.0)
    var motionGoal = MotionGoal()
    var noStatusDesc = ""
    var status1Desc = ""
    var status2Desc = ""
    var status3Desc = ""
    var dietTitle = "饮食"
    var dietShow = true
    var dietRequired = false
    var tipHigh = "您的血糖偏高"
    var tipLow = "您的血糖偏低"
    var tipArticleId = ""
    var promptArticle = ""
    var scheduleRemind = ""
}

class StdDrug(val id: Int = 0, val name: String = "", val type: String = "oral")
class StdDiet(val id: Int = 0, val name: String = "", val img: String = "")
/** calorie: kcal per kg of body weight and minute; stepsPerMinute: 0 for sports without steps. */
class StdMotion(val id: Int = 0, val name: String = "", val calorie: Double = 0.0, val stepsPerMinute: Double = 0.0)
class Range(val min: Double = 0.0, val max: Double = 0.0)
class SlotTargets(val fasting: Range = Range(3.9, 6.1), val other: Range = Range(3.9, 7.8))
class Targets(
    val normal: SlotTargets = SlotTargets(),
    val diabetic: SlotTargets = SlotTargets(Range(4.4, 7.0), Range(6.0, 10.0)),
    val pregnantDiabetic: SlotTargets = SlotTargets(Range(3.3, 5.3), Range(4.4, 6.7))
)
class MotionGoal(val minutesPerDay: Int = 30, val timesPerDay: Int = 1, val stepsPerDay: Int = 6000, val caloriesPerDay: Int = 200)

/** A custom drug (type), food (img) or sport (calorie per minute) of a user; standard ones have userId 0. */
class CustomItem(val id: Int, val userId: Int, val name: String, val type: String = "", val img: String = "",
                 val calorie: Double = 0.0, val steps: Double = 0.0, val duration: String = "")

/** A food (amount = grams), drug (amount = dose) or sport (duration, calorie) of a record. */
class Entry(val id: Int, val itemId: Int, val name: String, val ownerId: String, val amount: String,
            val type: String = "", val img: String = "") {
    val duration get() = amount
    var calorie = ""
}

/** One record: a user's date and time slot. */
class DiabetesRecord(val id: Int, val userId: Int, val date: String, val stage: String) {
    var time = ""
    var height = ""
    var weight = ""
    var bmi = ""
    var bmiStatus = ""
    var bloodSugar = ""
    var bloodSugarStatus = ""
    var systolic = ""
    var diastolic = ""
    var pressureStatus = ""
    var dietsTime = ""
    var equipment = "1"
    /** The user's diabetic state when the record was saved (1 diabetic). */
    var diabetic = 0
    var diets: MutableList<Entry> = ArrayList()
    var drugs: MutableList<Entry> = ArrayList()
    var motions: MutableList<Entry> = ArrayList()
    val createdAt: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    var updatedAt = createdAt
}

class DrugRemind(val id: Int, val userId: Int) {
    var time = ""
    /** 2 on, 1 off. */
    var status = 2
    var days: Map<String, Boolean> = emptyMap()
    /** drugs_id to dose. */
    var drugs: List<Pair<Int, String>> = emptyList()
}

class SugarSchedule {
    var switch = "off"
    var remindTime = ""
    val descs = linkedMapOf("earlyMorning" to "03:00", "beforeBreakfast" to "06:30", "afterBreakfast" to "09:00",
        "beforeLunch" to "11:00", "afterLunch" to "14:00", "beforeDinner" to "17:30", "afterDinner" to "20:00", "beforeSleep" to "22:00")
    val days = linkedMapOf<String, Map<String, Boolean>>().apply {
        listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun").forEach { put(it, DiabetesRoutes.ScheduleKeys.associateWith { false }) }
    }
}

/** An abnormal reading: what the prompt list (MsgApi getAbnormalBloodPromptMail) and its detail show. */
class BloodPrompt(val id: Int, val userId: Int, val recordId: Int, val date: String, val stage: String,
                  val value: Double, val high: Boolean, val title: String, val tip: String,
                  val image: String, val article: String, val createdAt: String) {
    var read = false
}

/** What the home blood-sugar tab shows: the latest reading, its slot and target. */
class HomeBloodSugar(val bloodSugar: String, val stage: String, val stageName: String, val lastTime: String,
                     val target: String, val diabetic: Int, val statusModTag: String)

/** The diabetes area's memory (State.area<DiabetesStore>()). */
class DiabetesStore {
    val records = ArrayList<DiabetesRecord>()
    val drugs = ArrayList<CustomItem>()
    val diets = ArrayList<CustomItem>()
    val motions = ArrayList<CustomItem>()
    val drugReminds = ArrayList<DrugRemind>()
    val schedules = HashMap<Int, SugarSchedule>()
    val prompts = ArrayList<BloodPrompt>()

    fun record(userId: Int, date: String, stage: String) = records.firstOrNull { it.userId == userId && it.date == date && it.stage == stage }

    /** The user's newest record (by date, then slot) that matches. */
    fun latest(userId: Int, match: (DiabetesRecord) -> Boolean = { true }) =
        records.filter { it.userId == userId && match(it) }.maxWithOrNull(compareBy({ it.date }, { it.time }, { it.stage }))

    fun schedule(userId: Int) = schedules.getOrPut(userId) { SugarSchedule() }

    /** "2" once the user has records made both as diabetic and as not, so the charts offer both; else "1". */
    fun statusModTag(user: User): String {
        val states = records.filter { it.userId == user.id && it.bloodSugar.isNotEmpty() }.map { it.diabetic == 1 }.toSet()
        return if (states.size > 1) "2" else "1"
    }

    /** Whether the user has any record (for hasDiabetesData). */
    fun hasData(userId: Int) = records.any { it.userId == userId }

    /** The user's abnormal blood-sugar prompts, newest first. */
    fun prompts(userId: Int) = prompts.filter { it.userId == userId }.sortedByDescending { it.id }

    fun addPrompt(state: State, user: User, record: DiabetesRecord, value: Double, range: Range, high: Boolean): BloodPrompt {
        val content = DiabetesRoutes.content(state)
        val slot = DiabetesRoutes.SLOTS[record.stage.toInt()]
        val tip = "${record.date} $slot 血糖 ${record.bloodSugar}mmol/L，${if (high) content.tipHigh else content.tipLow}（目标 ${range.min}-${range.max}mmol/L）"
        val id = state.nextId("diabetes-prompt")
        val image = state.saveFile(FilePart("sugar_control", "sugar_control_$id.png", "image/png", DiabetesRoutes.gauge(value, range)))
        val page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>" +
            "<body style=\"font-family:sans-serif;padding:16px\"><h3>${if (high) "血糖偏高" else "血糖偏低"}</h3><p>$tip</p><p>${content.promptArticle}</p></body></html>"
        val article = state.saveFile(FilePart("article", "prompt_$id.html", "text/html; charset=utf-8", page.toByteArray(Charsets.UTF_8)))
        return BloodPrompt(id, user.id, record.id, record.date, record.stage, value, high,
            if (high) "血糖偏高提醒" else "血糖偏低提醒", tip, image, article,
            LocalDateTime.now(state.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).also { prompts.add(it) }
    }

    /** The latest blood-sugar reading of the user with its slot and target, for the home tab. */
    fun homeBloodSugar(state: State, user: User): HomeBloodSugar {
        val last = latest(user.id) { it.bloodSugar.isNotEmpty() }
        val stage = last?.stage ?: "0"
        val range = DiabetesRoutes.targets(state, user, stage)
        return HomeBloodSugar(last?.bloodSugar ?: "", stage, DiabetesRoutes.SLOTS[stage.toInt()],
            last?.let { "${it.date} ${it.time}".trim() } ?: "", "${range.min}-${range.max}mmol/L", user.diabetic, statusModTag(user))
    }
}
