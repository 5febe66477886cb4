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
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home sub-screens' routes over HTTP: archive, knowledge, yoga, favourites and food. */
class HomesubRoutesTest {
    private val backend = Backend(OperatorData.load().apply {
        // The recipe corpus (RecipesRoutes) the supplement and meal routes share, in case it is not in the data file.
        if (!has("mineRecipes")) add("mineRecipes", JsonParser.parseString("""{"supplements": [
            {"id": 1, "name": "6月龄", "advertisements": {"interval": 5, "list": []}, "foods": [{"id": 1, "age": "6月龄", "name": "南瓜泥", "pic": "", "article_id": "1"}]},
            {"id": 2, "name": "7-9月龄", "advertisements": {"interval": 5, "list": []}, "foods": []}],
            "days": [{"id": 201, "stage": "1", "daily": "1", "daily_title": "第1天", "describe": "温热软烂", "img": "",
              "meals": [{"id": "2011", "meal_id": "1", "name": "早餐", "img": "", "recipes": [{"id": "20111", "name": "小米粥", "material": "小米", "practice": "煮粥", "img": "", "spec": "1碗"}]}]}]}"""))
    })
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

    private fun login(phone: String): String {
        ok("code?phone=$phone")
        return ok("phoneLogin", "", "phone" to phone, "code" to backend.lastSmsCode(phone)!!).asJsonObject["token"].asString
    }

    private fun multipart(vararg parts: Pair<String, String>, pics: Int = 0): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            parts.forEach { addFormDataPart(it.first, it.second) }
            repeat(pics) { addFormDataPart("pic[]", "p$it.jpg", RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, it.toByte()))) }
        }.build()

    @Test
    fun archiveCreateListEditDelete() {
        val token = login("13900000001")
        val future = send("archives/create", token, multipart("title" to "产检", "datetime" to "2999-01-01 10:00", "describe" to "一切正常"))
        assertEquals(9001, future["code"].asInt)
        assertEquals(9001, send("archives/create", token, multipart("title" to " ", "datetime" to "2024-01-01 10:00", "describe" to "x"))["code"].asInt)
        val created = send("archives/create", token, multipart("title" to "第一次产检", "datetime" to "2024-01-01 10:00", "describe" to "一切正常", pics = 2))
        val id = created["data"].asJsonObject["id"].asInt
        val list = ok("archives/index", token).asJsonArray
        assertEquals(1, list.size())
        val pics = list[0].asJsonObject["pics"].asJsonArray
        assertEquals(2, pics.size())
        http.newCall(Request.Builder().url(pics[0].asJsonObject["pic"].asString).build()).execute().use { assertEquals(3, it.body()!!.bytes().size) }

        val first = pics[0].asJsonObject["id"].asString
        val update = send("archives/update", token, multipart("id" to "$id", "title" to "产检记录", "datetime" to "2024-01-02 09:30",
            "describe" to "血压正常", "deletePic[]" to first, pics = 1))
        assertEquals(update.toString(), 9000, update["code"].asInt)
        val edited = ok("archives/edit", token, "id" to "$id").asJsonObject
        assertEquals("产检记录", edited["title"].asString)
        assertEquals("2024-01-02 09:30", edited["datetime"].asString)
        assertEquals(2, edited["pics"].asJsonArray.size())
        assertTrue(edited["pics"].asJsonArray.none { it.asJsonObject["id"].asString == first })

        assertEquals(9001, call("archives/edit", login("13900000002"), "id" to "$id")["code"].asInt)
        ok("archives/destroy", token, "id" to "$id")
        assertEquals(0, ok("archives/index", token).asJsonArray.size())
    }

    @Test
    fun knowledgeAndBowelCategories() {
        val token = login("13900000003")
        val tree = ok("getKnowledgeTree", token).asJsonArray
        assertTrue(tree.size() >= 3)
        val leaves = tree.flatMap { it.asJsonObject["children"].asJsonArray }.flatMap { it.asJsonObject["children"].asJsonArray }.map { it.asJsonObject }
        val single = leaves.first { it["article_num"].asInt == 1 }
        assertTrue(single["article_id"].asInt > 0)
        val many = leaves.first { it["article_num"].asInt > 1 }
        val page = ok("getArticleForKnowledge", token, "knowledge_id" to many["id"].asString, "page" to "1").asJsonObject
        assertEquals(many["article_num"].asInt, page["list"].asJsonArray.size())
        assertEquals(many["name"].asString, page["article_cate"].asString)
        assertEquals(listOf("备孕期", "孕期", "宝宝肠道"), ok("getBloodSugarCate", token, "id" to "403").asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun yogaStarsAndFavourites() {
        val token = login("13900000004")
        val tab = ok("getYogapage", token).asJsonObject["tabs"].asJsonArray[0].asJsonObject["id"].asString
        val videos = ok("getYogaVideos", token, "stage" to tab, "search" to "").asJsonObject["yogaVideos"].asJsonArray
        val video = videos[0].asJsonObject
        val title = video["title"].asString
        assertEquals(1, ok("getYogaVideos", token, "stage" to tab, "search" to title).asJsonObject["yogaVideos"].asJsonArray.size())
        ok("videoCollection", token, "isCollection" to "true", "yoga_id" to video["id"].asString)
        val starred = ok("getYogaVideos", token, "stage" to tab, "search" to title).asJsonObject["yogaVideos"].asJsonArray[0]
        assertEquals(1, starred.asJsonObject["yoga_collection_count"].asInt)
        assertEquals(video["id"].asString, ok("getCollectionVideo", token).asJsonObject["yogaVideos"].asJsonArray[0].asJsonObject["id"].asString)
        ok("cancelAllCollectionVideos", token, "ids" to "[\"${video["id"].asString}\"]")
        assertEquals(0, ok("getCollectionVideo", token).asJsonObject["yogaVideos"].asJsonArray.size())

        // An article starred on the detail screen is listed, and deleted by its star id.
        val user = backend.state.userByToken(token)!!
        synchronized(backend.state) { backend.state.area<FavouritesStore>().setArticleStar(backend.state, user.id, "6013", "article", true) }
        val star = ok("getCollections", token).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("母乳喂养的正确姿势", star["name"].asString)
        ok("collectionsDelete", token, "delete_data" to "[\"${star["id"].asString}\"]")
        assertEquals(0, ok("getCollections", token).asJsonObject["list"].asJsonArray.size())
    }

    @Test
    fun foodCatalogueRecipesAndMeals() {
        val token = login("13900000005")
        val types = ok("foodBankList", token).asJsonObject["data"].asJsonArray
        val egg = types.flatMap { it.asJsonObject["food_bank"].asJsonArray }.map { it.asJsonObject }.first { it["name"].asString == "鸡蛋" }
        val detail = ok("foodBankDetail", token, "id" to egg["id"].asString).asJsonObject
        assertEquals(egg["energy"].asString, detail["energy"].asString)
        assertEquals("能量", detail["foodNRV"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals(1, ok("foodBankSearch", token, "search" to "鸡蛋").asJsonObject["data"].asJsonArray.size())
        val record = ok("foodSearchNumber", token).asJsonObject
        assertEquals("鸡蛋", record["mom_food"].asJsonArray[0].asString)

        val tab = ok("supplementType", token).asJsonObject["types"].asJsonArray[0].asJsonObject
        assertTrue(tab["check"].asBoolean)
        assertTrue(ok("supplement", token, "id" to tab["id"].asString).asJsonObject["supplementMeal"].asJsonArray.size() > 0)
        val day = ok("dailyMeal", token).asJsonObject["deily_meal"].asJsonArray[0].asJsonObject
        val meals = ok("dailyMealRecipes", token, "daily" to day["daily"].asString).asJsonObject["list"].asJsonArray
        assertTrue(meals[0].asJsonObject["recipes"].asJsonArray.size() > 0)
    }
}
