package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The Mine tab's HomeApi/UserApi/MsgApi/DescApi calls: avatar, nickname and city; the device; bound
 * sign-ins; changing the phone; deleting the account; help (FAQ, prompts, feedback with pictures and its
 * replies); the gift check; the official-message switch.
 * Operator content: backend-data.json "mineHelp" {"commonProblems": [{id, title, content}], "prompts": {id: text}}.
 */
object MineRoutes : Routes {
    private val PLATFORMS = mapOf(1 to "微信", 2 to "QQ", 3 to "微博")
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    override fun register(r: Router) {
        r.post("editUserPic") { c ->
            val user = c.user
            val pic = c.file("pic") ?: fail("请选择头像图片")
            if (pic.bytes.isEmpty()) fail("头像图片为空")
            user.pic = c.state.saveFile(pic)
            reply("头像修改成功", mapOf("user_pic" to user.pic))
        }
        r.post("editUserName") { c ->
            val user = c.user
            val name = c.param("name")
            if (name.length > 16) fail("昵称不能超过16个字")
            user.name = name
            reply("昵称修改成功")
        }
        r.post("editUserCity") { c ->
            val user = c.user
            user.city = c.param("city")
            user.province = c.param("province")
            reply("所在城市修改成功")
        }
        // The device leaves the account: its push token is dropped and this session ends.
        r.post("clearDevice") { c ->
            val user = c.user
            user.deviceToken = ""
            user.devicePlatform = ""
            c.state.sessions.remove(c.token)
            reply("已退出登录")
        }
        r.post("getBindsInfo") { c ->
            val user = c.user
            val row = { type: Int ->
                val account = account(c.state, user, type)
                mapOf("loginType" to type, "loginInfo" to (account?.name?.ifEmpty { "已绑定" } ?: ""),
                    "isCurrLogin" to false, "isBind" to (account != null))
            }
            linkedMapOf(
                "phoneNum" to mapOf("loginType" to 4, "loginInfo" to user.phone, "isCurrLogin" to false, "isBind" to user.phone.isNotEmpty()),
                "wchatInfo" to row(1), "qqInfo" to row(2), "sinaInfo" to row(3)
            )
        }
        r.post("bindThirdPlat") { c ->
            val user = c.user
            val type = c.int("loginType")
            val platform = PLATFORMS[type] ?: fail("不支持的绑定方式")
            val uid = c.param("platformUid")
            if (account(c.state, user, type) != null) fail("您已绑定${platform}账号，请先解除绑定")
            val account = c.state.thirdAccounts.getOrPut("$type:$uid") { ThirdAccount(type, uid, "", "") }
            if (account.userId != null && account.userId != user.id) fail("该${platform}账号已绑定其他手机号")
            account.userId = user.id
            reply("绑定成功")
        }
        r.post("unBind") { c ->
            val user = c.user
            val type = c.int("loginType")
            if (type == 4) fail("手机号不能解除绑定，可以更换绑定的手机号")
            val platform = PLATFORMS[type] ?: fail("不支持的绑定方式")
            val account = account(c.state, user, type) ?: fail("您尚未绑定${platform}账号")
            account.userId = null
            reply("解绑成功")
        }
        // Binds the phone to the logged-in account, the first time or in place of the old one.
        r.post("changePhoneBind") { c ->
            val user = c.user
            val phone = LoginRoutes.phone(c)
            if (phone == user.phone) fail("该手机号已是当前绑定的手机号")
            if (c.state.userByPhone(phone) != null) fail("该手机号已被其他账号绑定")
            c.state.useSmsCode(phone, c.param("code"))
            user.phone = phone
            reply("手机号绑定成功")
        }
        // The account, its sessions and its third-party links are removed: the phone no longer logs in.
        r.post("cancellationUser") { c ->
            val user = c.user
            val phone = LoginRoutes.phone(c)
            if (phone != user.phone) fail("请输入当前账号绑定的手机号")
            c.state.useSmsCode(phone, c.param("code"))
            c.state.users.remove(user.id)
            c.state.sessions.values.removeAll { it == user.id }
            c.state.thirdAccounts.values.filter { it.userId == user.id }.forEach { it.userId = null }
            reply("账号已注销")
        }
        r.post("getCommonProblem") { c ->
            val problems = help(c.state).getAsJsonArray("commonProblems")?.map { it.asJsonObject } ?: emptyList()
            mapOf("common_problem" to problems.map {
                mapOf("id" to it["id"].asInt, "title" to it["title"].asString, "content" to it["content"].asString, "user_id" to "0")
            })
        }
        // HomeApi.getDialogDescInfo (NoHelp) and DescApi.getDescInfo (DescInfo) both read "prompt_info".
        r.post("prompt") { c ->
            val id = c.param("id")
            val text = help(c.state).getAsJsonObject("prompts")?.get(id)?.asString ?: fail("提示内容不存在")
            mapOf("prompt_info" to text)
        }
        // HomeApi.helpSupport (form: content) and HomeApi.upLoadImgs (multipart: content, pic[] files).
        r.post("helpSupport") { c ->
            val user = c.user
            val content = c.opt("content").trim().ifEmpty { fail("请输入您要反馈的问题") }
            val pictures = c.files("pic")
            if (pictures.size > 4) fail("图片最多只能上传4张")
            val store = c.state.area<MineStore>()
            store.feedback.add(Feedback(c.state.nextId("feedback"), user.id, content,
                LocalDateTime.now(c.state.clock).format(TIME), pictures.map { c.state.saveFile(it) }))
            reply("提交成功，感谢您的反馈")
        }
        r.post("helpSupport/list") { c ->
            val user = c.user
            c.state.area<MineStore>().feedback.filter { it.userId == user.id }.sortedByDescending { it.id }.map { f ->
                linkedMapOf("id" to f.id.toString(), "mom_id" to user.id.toString(), "content" to f.content,
                    "created_at" to f.createdAt, "pics" to f.pictures,
                    "feedback" to f.replies.map { mapOf("help_support_id" to f.id.toString(), "content" to it) })
            }
        }
        r.post("giftCheck") { c ->
            val taken = c.user.id in c.state.area<MineStore>().giftTaken
            reply(if (taken) "您已领取过礼包" else "请求成功", mapOf("is_take" to taken))
        }
        // MsgApi.msgNotification: cate "ofmom_official_mail", btn "1" on / "2" off; the user info's "mail" reads it back.
        r.post("openOrClose") { c ->
            val user = c.user
            val btn = c.param("btn")
            if (btn != "1" && btn != "2") fail("参数 btn 不正确")
            when (c.param("cate")) {
                "ofmom_official_mail" -> user.mail = btn
                else -> fail("不支持的消息类型")
            }
            reply(if (btn == "1") "已开启消息通知" else "已关闭消息通知")
        }
    }

    private fun account(state: State, user: User, type: Int): ThirdAccount? =
        state.thirdAccounts.values.firstOrNull { it.userId == user.id && it.type == type }

    private fun help(state: State): JsonObject = state.data.getAsJsonObject("mineHelp") ?: JsonObject()
}

/** The Mine tab's records: feedback with its official replies, and who has taken the gift. */
class MineStore {
    val feedback = ArrayList<Feedback>()
    val giftTaken = HashSet<Int>()
}

class Feedback(val id: Int, val userId: Int, val content: String, val createdAt: String, val pictures: List<String>) {
    val replies = ArrayList<String>()
}

/** An official reply to a feedback (the operator's side); helpSupport/list shows it. */
fun Backend.replyToFeedback(feedbackId: Int, content: String) = synchronized(state) {
    val feedback = state.area<MineStore>().feedback.firstOrNull { it.id == feedbackId } ?: fail("反馈不存在")
    feedback.replies.add(content)
}
