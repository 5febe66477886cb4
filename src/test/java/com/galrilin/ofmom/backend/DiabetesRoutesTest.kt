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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Records, custom items, charts, reminders and prompts of DiabetesApi over real HTTP. */
class DiabetesRoutesTest {
    private val backend = Backend()
    private val base = backend.start()
    private val http = OkHttpClient()
    private val today = backend.state.today().toString()
    private val token = login()

    @After
    fun stop() = backend.stop()

    private fun send(path: String, body: RequestBody): JsonObject {
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token").post(body).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun call(path: String, vararg fields: Pair<String, String>): JsonObject =
        send(path, FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())

    private fun data(path: String, vararg fields: Pair<String, String>): JsonElement =
        call(path, *fields).also { assertEquals(it.toString(), 9000, it["code"].asInt) }["data"]

    private fun login(): String {
        val phone = "13800000002"
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(base + "code?phone=$phone").build()).execute().close()
        val form = FormBody.Builder().add("phone", phone).add("code", backend.lastSmsCode(phone)!!).build()
        val reply = http.newCall(Request.Builder().url(base + "phoneLogin").post(form).build()).execute()
            .use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        return reply["data"].asJsonObject["token"].asString
    }

    private fun record(stage: String, sugar: String, vararg extra: Pair<String, String>) = call("addDiabetesData",
        "id" to "0", "date" to today, "stage" to stage, "time" to "07:30", "height" to "162", "weight" to "58.5",
        "bmi" to "22.3", "bmi_status" to "1", "blood_sugar" to sugar, "systolic_pressure" to "118",
        "diastolic_pressure" to "76", "diets_time" to "07:00", "diets" to """[{"diet_id":1,"name":"米饭","weight":"150"}]""",
        "motion" to """[{"name":"散步","motion_id":1,"duration":"30"}]""",
        "drugs" to """[{"drugs_id":4,"name":"二甲双胍","type":"oral","number":"1.0"}]""", "before_pregnancy_weight" to "",
        "blood_sugar_status" to "", "pressure_status" to "", "is_equipment" to "1", *extra)

    @Test
    fun recordIsReadByRecordCalendarChartsAndPrompt() {
        assertNotEquals(9000, record("0", "")["code"].asInt)
        assertNotEquals(9000, record("0", "abc")["code"].asInt)
        data("isDiabetic", "isdiabetic" to "2")
        val saved = record("0", "8.2")
        assertEquals(9000, saved["code"].asInt)
        assertTrue(saved["data"].asJsonObject["remind"].asString.contains("8.2"))

        val info = data("getDiabetesData", "date" to today, "stage" to "0").asJsonObject
        assertEquals("2", info["diabetic"].asString)
        val diabetes = info["diabetes"].asJsonObject
        assertEquals("8.2", diabetes["blood_sugar"].asString)
        assertEquals("150", diabetes["my_diets"].asJsonArray[0].asJsonObject["weight"].asString)
        assertEquals(1, diabetes["my_drugs"].asJsonArray.size())

        val one = data("diabetesStatisticsDetail", "date" to today, "stage" to "0").asJsonObject
        assertEquals("散步", one["my_motion"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(today, data("getUserBloodSugarDate").asJsonArray[0].asString)

        val sugar = data("diabetesStatisticsGetSugarIos", "days" to "7", "user_is_diabetic" to "2").asJsonObject
        val point = sugar["charts_data"].asJsonArray[0].asJsonObject
        assertEquals("空腹", point["type"].asString)
        assertEquals(8.2, point["value"].asDouble, 0.0)
        assertEquals(58.5, data("diabetesStatisticsGetWeightIos", "days" to "30").asJsonObject["charts_data"].asJsonArray[0].asJsonObject["value"].asDouble, 0.0)
        assertEquals(2, data("diabetesStatisticsGetPressureIos", "days" to "90").asJsonObject["charts_data"].asJsonObject["k0"].asJsonArray.size())
        assertEquals(30, data("motionStatistics", "days" to "7").asJsonObject["chartData"].asJsonObject["duration"].asInt)

        val prompt = backend.state.area<DiabetesStore>().prompts.single()
        val detail = data("getAbnormalBloodPromptDetail", "id" to prompt.id.toString()).asJsonObject["data"].asJsonObject
        assertTrue(detail["tip"].asString.contains("偏高") || detail["tip"].asString.contains("高于"))
        assertEquals("8.2", DiabetesRoutes.homeBloodSugar(backend.state, backend.state.users.values.single()).bloodSugar)
    }

    @Test
    fun customItemsAreListedAndDeleted() {
        val drugId = data("addCustomizeDrugs", "type" to "oral", "name" to "自备药").asJsonObject["drugs_id"].asString
        assertTrue(data("getDrugs").asJsonObject["oral"].asJsonArray.any { it.asJsonObject["name"].asString == "自备药" })
        data("delCustomize", "id" to drugId, "type" to "drugs")
        assertTrue(data("getDrugs").asJsonObject["oral"].asJsonArray.none { it.asJsonObject["name"].asString == "自备药" })
        assertNotEquals(9000, call("delCustomize", "id" to "1", "type" to "drugs")["code"].asInt)

        val photo = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.create(okhttp3.Headers.of("Content-Disposition", "form-data; name=\"name\""),
                RequestBody.create(MediaType.parse("text/plain"), "杂粮饭")))
            .addFormDataPart("img", "food.jpg", RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, 3)))
            .build()
        val diet = send("addCustomizeDiets", photo)["data"].asJsonObject["diet"].asJsonObject
        assertTrue(diet["img"].asString.contains("/files/"))
        assertTrue(data("getDiets").asJsonArray.any { it.asJsonObject["name"].asString == "杂粮饭" })

        val motion = data("addCustomizeMotion", "name" to "跳绳", "duration" to "10", "calorie" to "100").asJsonObject
        assertEquals(10.0, motion["calorie"].asDouble, 0.0)
        val body = """{"id":0,"date":"$today","time":"08:00","stage":"1","weight":"60","motion":[{"motion_id":${motion["motion_id"].asInt},"duration":"20","motion_calorie":"200"}]}"""
        send("createUserMotion", RequestBody.create(MediaType.parse("application/json"), body))
        val item = data("getUserMotion", "date" to today, "stage" to "1").asJsonObject["my_motion"].asJsonArray
            .map { it.asJsonObject }.single { it["name"].asString == "跳绳" }
        assertEquals("20", item["duration"].asString)
        val drugs = """{"id":0,"date":"$today","time":"08:00","stage":"1","drugs":[{"drugs_id":1,"number":"6"}]}"""
        send("createUserDrugs", RequestBody.create(MediaType.parse("application/json"), drugs))
        val injection = data("getUserDrugs", "date" to today, "stage" to "1").asJsonObject["my_drugs"].asJsonObject["injection"].asJsonArray
        assertEquals("6", injection.map { it.asJsonObject }.single { it["id"].asInt == 1 }["number"].asString)
    }

    @Test
    fun remindersAreSavedToggledAndDeleted() {
        val week = """{"mon":true,"tue":false,"wed":true,"thu":false,"fri":false,"sat":false,"sun":false,"eve":false}"""
        assertNotEquals(9000, call("addDrugsRemind", "repeat_time" to week, "time" to "08:00", "status" to "2", "drugs" to "[]")["code"].asInt)
        assertEquals("0", data("hasDrugsRemindData").asJsonObject["has"].asString)
        data("addDrugsRemind", "repeat_time" to week, "time" to "08:00", "status" to "2", "drugs" to """[{"drugs_id":4,"number":"1.0"}]""")
        val remind = data("drugsRemindList").asJsonObject["remind"].asJsonArray[0].asJsonObject
        assertEquals("二甲双胍", remind["drugs"].asJsonArray[0].asJsonObject["name"].asString)
        val id = remind["id"].asString
        data("drugsRemindBtn", "id" to id, "btn" to "1")
        assertEquals(1, data("drugsRemindList").asJsonObject["remind"].asJsonArray[0].asJsonObject["status"].asInt)
        data("deleteDrugsRemind", "id" to id)
        assertEquals(0, data("drugsRemindList").asJsonObject["remind"].asJsonArray.size())

        data("customizeBloodSugarRemindBtn", "status" to "on")
        val regulars = """{"descs":{"earlyMorning":"03:00","beforeBreakfast":"06:45","afterBreakfast":"09:00","beforeLunch":"11:00","afterLunch":"14:00","beforeDinner":"17:30","afterDinner":"20:00","beforeSleep":"22:00"},
            "data":[{"weeks":"tue","time":{"earlyMorning":false,"beforeBreakfast":true,"afterBreakfast":false,"beforeLunch":false,"afterLunch":false,"beforeDinner":false,"afterDinner":false,"beforeSleep":false}}]}"""
        data("customizeBloodSugarRemind", "regulars" to regulars)
        val schedule = data("getBloodSugarRemindDatas").asJsonObject
        assertEquals("on", schedule["swither"].asString)
        assertEquals("06:45", schedule["descs"].asJsonObject["beforeBreakfast"].asString)
        assertTrue(schedule["timer"].asJsonArray[1].asJsonObject["time"].asJsonObject["beforeBreakfast"].asBoolean)
    }
}
