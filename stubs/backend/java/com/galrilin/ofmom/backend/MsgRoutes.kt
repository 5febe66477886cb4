package com.galrilin.ofmom.backend

import com.google.gson.JsonParser
import java.net.URLDecoder
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * MsgApi, the message centre: the operator's official messages (DetailContent mails, grouped by
 * category), the user's abnormal blood-sugar prompts (DiabetesStore, made when a reading is out of
 * range) and others' replies to the user's comments (CommentStore). Each message is read or unread
 * for its user; reading or deleting one lowers the unread counts (getUnreadCount, and the user's
 * server_unread_msg that UserRoutes answers). openOrClose (the notification switch) is MineRoutes'.
 */
object MsgRoutes : Routes {
    private val REPLY_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm")

    override fun register(r: Router) {
        r.post("mailCateList") { c ->
            val user = c.user
            refreshUnread(c.state, user)
            linkedMapOf("count" to user.serverUnread, "list" to centre(c.state, user))
        }
        r.post("mailList") { c ->
            val user = c.user
            val cate = c.param("cate")
            mapOf("list" to mails(c.state, user).filter { it.cate == cate }.map { mailRow(c.state, user, it) })
        }
        r.post("getAbnormalBloodPromptMail") { c ->
            val user = c.user
            mapOf("data" to prompts(c.state, user).map {
                linkedMapOf("id" to it.id.toString(), "is_read" to it.read, "abstract" to it.tip, "title" to it.title,
                    "pic" to it.image, "article_id" to "", "created_at" to it.createdAt)
            })
        }
        r.post("commentMsgList") { c ->
            val user = c.user
            val read = store(c).readReplies(user.id)
            mapOf("list" to replies(c.state, user).map { reply ->
                val page = CommentRoutes.page(c.state, reply.pageId, reply.type)
                linkedMapOf(
                    "comment_id" to reply.id.toString(), "top_id" to reply.topId.toString(),
                    "user_name" to (c.state.users[reply.userId]?.name ?: ""), "comment_content" to reply.content,
                    "comment_time" to replyTime(c.state, reply), "is_read" to if (reply.id in read) "1" else "0",
                    "cate" to reply.type, "article_id" to reply.pageId, "goods_url" to (page?.url ?: ""),
                    "user_pic" to (c.state.users[reply.userId]?.pic ?: ""), "title" to (page?.title ?: ""),
                    "intro" to (page?.desc ?: ""), "article_pic" to (page?.pic ?: "")
                )
            })
        }
        r.post("commentMsgListRead") { c ->
            val user = c.user
            store(c).readReplies(user.id).addAll(replies(c.state, user).map { it.id })
            refreshUnread(c.state, user)
            reply("操作成功")
        }
        r.post("getUnreadCount") { c ->
            val user = c.user
            refreshUnread(c.state, user)
            mapOf("server_unread_msg" to user.serverUnread)
        }
        r.post("alreadyRead") { c ->
            val user = c.user
            read(c.state, user, c.param("id"), c.param("type"))
            refreshUnread(c.state, user)
            reply("操作成功")
        }
        r.post("mailDelete") { c ->
            val user = c.user
            delete(c.state, user, c.param("id"), c.param("type"))
            refreshUnread(c.state, user)
            reply("删除成功")
        }
        r.post("checkboxDelete") { c ->
            val user = c.user
            // [{"id": "3", "type": "article_content"}, ...], as the message centre sends it
            val items = runCatching { JsonParser.parseString(c.param("delete_data")).asJsonArray.map { it.asJsonObject } }
                .getOrNull() ?: fail("参数 delete_data 格式不正确")
            if (items.isEmpty()) fail("请先选择要删除的消息")
            items.forEach { delete(c.state, user, it["id"]?.asString ?: "", it["type"]?.asString ?: "") }
            refreshUnread(c.state, user)
            reply("删除成功")
        }
    }

    fun store(c: Call): MsgStore = c.state.area()

    /** Counts the user's unread messages again into User.serverUnread. */
    fun refreshUnread(state: State, user: User) {
        val store = state.area<MsgStore>()
        val read = store.readMails(user.id)
        val readReplies = store.readReplies(user.id)
        user.serverUnread = mails(state, user).count { it.id !in read } +
            prompts(state, user).count { !it.read } +
            replies(state, user).count { it.id !in readReplies }
    }

    private fun mails(state: State, user: User): List<DetailContent.Mail> {
        val deleted = state.area<MsgStore>().deletedMails(user.id)
        return DetailContent.of(state).mails.filter { it.id !in deleted }.sortedByDescending { it.created_at }
    }

    private fun prompts(state: State, user: User): List<BloodPrompt> {
        val hidden = state.area<MsgStore>().hiddenPrompts(user.id)
        return state.area<DiabetesStore>().prompts(user.id).filter { it.id !in hidden }
    }

    private fun replies(state: State, user: User): List<CommentStore.Comment> = state.area<CommentStore>().repliesTo(user.id)

    private fun replyTime(state: State, reply: CommentStore.Comment): String =
        Instant.ofEpochSecond(reply.createdAt).atZone(state.clock.zone).format(REPLY_TIME)

    private fun mailRow(state: State, user: User, mail: DetailContent.Mail) = linkedMapOf(
        "id" to mail.id, "title" to mail.title, "abstract" to mail.abstract, "pic" to mail.pic,
        "created_at" to mail.created_at,
        "unread_count" to if (mail.id in state.area<MsgStore>().readMails(user.id)) 0 else 1
    )

    /** The rows of the message centre (PersonalMsgData): replies, prompts, then each category and loose message. */
    private fun centre(state: State, user: User): List<Map<String, Any?>> {
        val rows = ArrayList<Map<String, Any?>>()
        val store = state.area<MsgStore>()
        val replies = replies(state, user)
        replies.firstOrNull()?.let { latest ->
            val text = runCatching { URLDecoder.decode(latest.content, "UTF-8") }.getOrDefault(latest.content)
            rows.add(linkedMapOf("id" to "all", "title" to "评论回复",
                "abstract" to "${state.users[latest.userId]?.name ?: ""}：$text", "pic" to "",
                "type" to "article_comment_reply", "created_at" to replyTime(state, latest),
                "unread_count" to replies.count { it.id !in store.readReplies(user.id) }))
        }
        val prompts = prompts(state, user)
        prompts.firstOrNull()?.let { latest ->
            rows.add(linkedMapOf("id" to "all", "title" to "血糖异常提醒", "abstract" to latest.tip, "pic" to "",
                "type" to "abnormal_blood_prompt", "created_at" to latest.createdAt.take(16),
                "unread_count" to prompts.count { !it.read }))
        }
        val content = DetailContent.of(state)
        val mails = mails(state, user)
        val read = store.readMails(user.id)
        for (cate in content.mailCates) {
            val inCate = mails.filter { it.cate == cate.id }
            val latest = inCate.firstOrNull() ?: continue
            rows.add(linkedMapOf("id" to cate.id, "title" to cate.title, "abstract" to latest.title, "pic" to cate.pic,
                "type" to "article_cate", "created_at" to latest.created_at, "unread_count" to inCate.count { it.id !in read }))
        }
        mails.filter { m -> content.mailCates.none { it.id == m.cate } }.forEach {
            rows.add(mailRow(state, user, it) + ("type" to "article_content"))
        }
        return rows
    }

    /** Marks read: one message, a whole category, one prompt or all ("all"), or every reply. */
    private fun read(state: State, user: User, id: String, type: String) {
        val store = state.area<MsgStore>()
        when (type) {
            "article_content" -> store.readMails(user.id).add(mail(state, user, id).id)
            "article_cate" -> store.readMails(user.id).addAll(category(state, user, id).map { it.id })
            "abnormal_blood_prompt" -> promptsNamed(state, user, id).forEach { it.read = true }
            "article_comment_reply" -> store.readReplies(user.id).addAll(replies(state, user).map { it.id })
            else -> fail("消息类型不正确")
        }
    }

    /** Deletes for this user: one message, a whole category, one prompt or all ("all"). */
    private fun delete(state: State, user: User, id: String, type: String) {
        val store = state.area<MsgStore>()
        when (type) {
            "article_content" -> store.deletedMails(user.id).add(mail(state, user, id).id)
            "article_cate" -> store.deletedMails(user.id).addAll(category(state, user, id).map { it.id })
            "abnormal_blood_prompt" -> store.hiddenPrompts(user.id).addAll(promptsNamed(state, user, id).map { it.id })
            else -> fail("该消息不能删除")
        }
    }

    private fun mail(state: State, user: User, id: String) = mails(state, user).firstOrNull { it.id == id } ?: fail("消息不存在")

    private fun category(state: State, user: User, cate: String): List<DetailContent.Mail> =
        mails(state, user).filter { it.cate == cate }.ifEmpty { fail("消息不存在") }

    private fun promptsNamed(state: State, user: User, id: String): List<BloodPrompt> {
        val prompts = prompts(state, user)
        return if (id == "all") prompts else listOf(prompts.firstOrNull { it.id.toString() == id } ?: fail("消息不存在"))
    }
}

/** Per user: official messages read or deleted, replies read, prompts deleted (State.area<MsgStore>()). */
class MsgStore {
    private val readMails = HashMap<Int, MutableSet<String>>()
    private val deletedMails = HashMap<Int, MutableSet<String>>()
    private val readReplies = HashMap<Int, MutableSet<Int>>()
    private val hiddenPrompts = HashMap<Int, MutableSet<Int>>()

    fun readMails(userId: Int): MutableSet<String> = readMails.getOrPut(userId) { HashSet() }

    fun deletedMails(userId: Int): MutableSet<String> = deletedMails.getOrPut(userId) { HashSet() }

    fun readReplies(userId: Int): MutableSet<Int> = readReplies.getOrPut(userId) { HashSet() }

    fun hiddenPrompts(userId: Int): MutableSet<Int> = hiddenPrompts.getOrPut(userId) { HashSet() }
}
