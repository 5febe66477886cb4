package com.galrilin.ofmom.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URLEncoder

/**
 * Article comments, stars and likes; the message centre; evaluations; search, over HTTP. The articles
 * and goods are added here under the catalogue's keys, the rest is the operator data of backend-data.json.
 */
class DetailRoutesTest {
    private val backend = Backend(OperatorData.load().apply {
        add("homesubArticles", JsonParser.parseString("""{"articles": [
            {"article_id": "7", "cate_id": 1, "name": "孕早期叶酸怎么补", "intro": "叶酸补充指南", "sm_file": "a.png"},
            {"article_id": "8", "cate_id": 1, "name": "孕吐缓解小妙招", "intro": "少食多餐"}]}"""))
        add("goods", JsonParser.parseString("""{"list": [
            {"id": "30", "goods_name": "孕妇叶酸片", "goods_intro": "备孕孕期", "goods_url": "https://shop.example/30"}]}"""))
    })
    private val base = backend.start()
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    private fun call(path: String, token: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        return send(path, token, form)
    }

    private fun send(path: String, token: String, body: RequestBody): JsonObject {
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token").post(body).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun ok(path: String, token: String, vararg fields: Pair<String, String>): JsonObject =
        call(path, token, *fields).also { assertEquals(it.toString(), 9000, it["code"].asInt) }

    private fun data(path: String, token: String, vararg fields: Pair<String, String>) = ok(path, token, *fields)["data"]

    private fun login(phone: String): String {
        http.newCall(Request.Builder().url(base + "code?phone=$phone").build()).execute().close()
        return data("phoneLogin", "", "phone" to phone, "code" to backend.lastSmsCode(phone)!!).asJsonObject["token"].asString
    }

    private fun unread(token: String) = data("getUnreadCount", token).asJsonObject["server_unread_msg"].asInt

    @Test
    fun commentsLikesStarsAndReplyMessages() {
        val mom = login("13800000011")
        val friend = login("13800000012")
        val page = arrayOf("article_id" to "7", "cate" to "article")
        assertEquals("孕早期叶酸怎么补", data("getArticleContent", mom, "article_id" to "7", "type" to "article").asJsonObject["title"].asString)
        assertEquals(9001, call("addTopComment", mom, *page, "comment_content" to " ")["code"].asInt)

        val top = data("addTopComment", mom, *page, "comment_content" to URLEncoder.encode("写得真好", "utf-8")).asJsonObject
        val topId = top["id"].asString
        ok("isPraise", mom, "id" to "7", "type" to "article", "ispraise" to "true")
        ok("isCollection", mom, "id" to "7", "type" to "article", "iscollection" to "true")
        ok("isCommentPraise", friend, "id" to topId, "ispraise" to "true")
        val list = data("getArtcileComment", mom, *page).asJsonObject
        assertEquals(1, list["top_comments_nums"].asInt)
        assertTrue(list["ispraise"].asBoolean && list["iscollection"].asBoolean)
        assertEquals(1, list["list"].asJsonArray[0].asJsonObject["praise_nums"].asInt)
        assertEquals(1, backend.state.area<FavouritesStore>().articleStars(backend.state.userByPhone("13800000011")!!.id).size)

        // a reply, a reply to the reply: the thread lists both, and each author gets a message
        val before = unread(mom)
        val reply = data("addComment", friend, "cate" to "article", "article_id" to "7", "top_id" to topId,
            "comment_id" to topId, "comment_content" to "同感").asJsonObject["id"].asString
        data("addComment", mom, "cate" to "article", "article_id" to "7", "top_id" to topId,
            "comment_id" to reply, "comment_content" to "谢谢")
        val thread = data("getCommentDetail", mom, "comment_id" to topId).asJsonObject["children"].asJsonArray
        assertEquals(2, thread.size())
        assertEquals(data("user", friend).asJsonObject["name"].asString, thread[1].asJsonObject["other_name"].asString)
        assertEquals(before + 1, unread(mom))
        val replies = data("commentMsgList", mom).asJsonObject["list"].asJsonArray
        assertEquals("0", replies[0].asJsonObject["is_read"].asString)
        ok("commentMsgListRead", mom)
        assertEquals(before, unread(mom))

        // only one's own comment can be deleted, and then it is gone
        assertEquals(9001, call("commentDestroy", mom, "id" to reply)["code"].asInt)
        ok("commentDestroy", friend, "id" to reply)
        assertEquals(1, data("getCommentDetail", mom, "comment_id" to topId).asJsonObject["children"].asJsonArray.size())
        ok("commentDestroy", mom, "id" to topId)
        assertEquals(0, data("getArtcileComment", mom, *page).asJsonObject["list"].asJsonArray.size())
        ok("share", mom, "type" to "goods", "id" to "30")
        ok("purchaseButtonClick", mom, "id" to "30")
        assertEquals("7", data("getArtcileComment", mom, "article_id" to "30", "cate" to "goods").asJsonObject["jump_type"].asString)
    }

    @Test
    fun messageCentreReadAndDelete() {
        val mom = login("13800000021")
        val start = unread(mom)
        assertEquals(4, start)
        val rows = data("mailCateList", mom).asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("article_cate", "article_cate", "article_content"), rows.map { it["type"].asString })
        assertEquals(2, rows[0]["unread_count"].asInt)
        val mails = data("mailList", mom, "cate" to "1").asJsonObject["list"].asJsonArray
        ok("alreadyRead", mom, "id" to mails[0].asJsonObject["id"].asString, "type" to "article_content")
        assertEquals(start - 1, unread(mom))
        ok("checkboxDelete", mom, "delete_data" to """[{"id": "1", "type": "article_cate"}, {"id": "4", "type": "article_content"}]""")
        assertEquals(1, unread(mom))
        assertEquals(1, data("mailCateList", mom).asJsonObject["list"].asJsonArray.size())

        // an abnormal blood-sugar prompt (kept by the diabetes routes) is read here
        val user = backend.state.userByPhone("13800000021")!!
        val prompt = BloodPrompt(1, user.id, 1, "2024-05-01", "1", 9.5, true, "血糖偏高提醒", "餐后血糖偏高", "", "", "2024-05-01 09:00:00")
        backend.state.area<DiabetesStore>().prompts.add(prompt)
        assertEquals(2, unread(mom))
        assertFalse(data("getAbnormalBloodPromptMail", mom).asJsonObject["data"].asJsonArray[0].asJsonObject["is_read"].asBoolean)
        ok("alreadyRead", mom, "id" to "all", "type" to "abnormal_blood_prompt")
        assertEquals(1, unread(mom))
        assertEquals(9001, call("alreadyRead", mom, "id" to "99", "type" to "article_content")["code"].asInt)
    }

    @Test
    fun evaluationAnswerResultAndReports() {
        val mom = login("13800000031")
        assertEquals("备孕生活方式评估", data("evaluation/list", mom, "evaluation_type_id" to "1").asJsonObject["evaluations"]
            .asJsonArray[0].asJsonObject["name"].asString)
        val problems = data("getEvaluation", mom, "evaluation_id" to "101").asJsonObject["problem"].asJsonArray
        assertEquals(5, problems.size())

        fun submit(vararg answers: Pair<String, Any>): JsonObject {
            val result = JsonArray()
            answers.forEach { (problem, option) ->
                result.add(JsonObject().apply {
                    addProperty("problem_id", problem)
                    if (option is List<*>) add("option_id", JsonArray().apply { option.forEach { add(it as String) } })
                    else addProperty("option_id", option as String)
                })
            }
            val body = JsonObject().apply { addProperty("evaluation_id", "101"); add("result", result) }
            return send("evaluation/resultSave", mom, RequestBody.create(MediaType.parse("application/json"), body.toString()))
        }
        // an unanswered question, then an exclusive option together with another
        assertEquals(9001, submit("1011" to "10111")["code"].asInt)
        assertEquals(9001, submit("1011" to "10111", "1012" to "10121", "1013" to listOf("10131", "10134"),
            "1014" to "10141", "1015" to "10151")["code"].asInt)
        val saved = submit("1011" to "10112", "1012" to "10121", "1013" to listOf("10131", "10132"),
            "1014" to "10141", "1015" to "10151")
        val id = saved["data"].asJsonObject["evaluation_result_id"].asString

        val result = data("evaluation/resultDetail", mom, "id" to id).asJsonObject
        assertEquals("良好", result["evaluation_result"].asString)
        val second = result["problemResult"].asJsonArray[2].asJsonObject
        assertEquals("吸烟、饮酒", second["type"].asString)
        assertEquals("不正常", second["normal_yn"].asString)
        assertEquals(1, data("evaluation/resultList", mom, "evaluation_type_id" to "1").asJsonObject["evaluation"].asJsonArray.size())
        assertEquals(0, data("evaluation/resultList", mom, "evaluation_type_id" to "2").asJsonObject["evaluation"].asJsonArray.size())
        assertEquals(id, data("evaluation/allResult", mom).asJsonObject["evaluation"].asJsonArray[0].asJsonObject["id"].asString)
        assertEquals(9001, call("evaluation/resultDetail", login("13800000032"), "id" to id)["code"].asInt)
    }

    @Test
    fun searchFiltersAndRemembers() {
        val mom = login("13800000041")
        val found = data("searchArticle", mom, "title" to "叶酸", "page" to "1").asJsonObject
        assertEquals(2, found["total"].asInt)
        assertEquals(listOf("7", "30"), found["list"].asJsonArray.map { it.asJsonObject["article_id"].asString })
        assertEquals("goods", found["list"].asJsonArray[1].asJsonObject["type"].asString)
        assertEquals(0, data("searchArticle", mom, "title" to "辅食").asJsonObject["total"].asInt)
        val tags = data("getrandomTags", mom).asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(listOf("辅食", "叶酸"), tags.take(2))
        assertEquals(9001, call("searchArticle", mom, "title" to " ")["code"].asInt)
    }
}
