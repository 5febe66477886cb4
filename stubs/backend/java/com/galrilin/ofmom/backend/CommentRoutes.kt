package com.galrilin.ofmom.backend

import java.net.URLDecoder
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * CommentApi: an article's or goods item's share card (getArticleContent, also HomeApi.getArticleDetailData),
 * its comments and the replies under each, likes on the page and on comments, the star (FavouritesStore,
 * so it shows in the favourites list), deleting one's own comment, shares and buy-button clicks.
 * Articles and goods are the operator's (ArticleCatalogue); "type" / "cate" is "article" or "goods".
 * A reply to someone else's comment becomes a message to them (MsgRoutes, commentMsgList).
 */
object CommentRoutes : Routes {
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /** What a comment shows once deleted: sent with every comment, as the app marks one deleted in place. */
    private const val DELETED = "该评论已删除"

    override fun register(r: Router) {
        r.post("getArticleContent") { c ->
            val page = page(c, c.opt("type"))
            linkedMapOf(
                "title" to page.title, "desc" to page.desc, "pic" to page.pic, "url" to page.url,
                "user_id" to (c.userOrNull?.id?.toString() ?: ""),
                "article_id" to page.id, "type" to page.type,
                "share_nums" to (store(c).shares[page.key] ?: 0)
            )
        }
        r.post("getArtcileComment") { c ->
            val page = page(c, c.opt("cate"))
            val userId = c.userOrNull?.id
            val store = store(c)
            // Oldest first: the detail screen appends a new comment at the end.
            val tops = store.comments.filter { it.page == page.key && it.topId == 0 && !it.deleted }
            linkedMapOf(
                "ispraise" to (userId != null && userId in store.praises(page.key)),
                "praise_nums" to store.praises(page.key).size,
                "top_comments_nums" to tops.size,
                "iscollection" to (userId != null && c.state.area<FavouritesStore>().isArticleStarred(userId, page.id, page.type)),
                "jump_type" to page.jumpType,
                "original_id" to "",
                "goods_url" to page.url,
                "list" to tops.map { topItem(c.state, it, userId) }
            )
        }
        r.post("addTopComment") { c ->
            val user = c.user
            val page = page(c, c.opt("cate"))
            val comment = store(c).add(c.state, page, user.id, 0, 0, content(c))
            reply("评论成功", topItem(c.state, comment, user.id))
        }
        r.post("addComment") { c ->
            val user = c.user
            val store = store(c)
            val top = store.comment(c.int("top_id"))?.takeIf { it.topId == 0 } ?: fail("评论不存在")
            val target = store.comment(c.int("comment_id")) ?: fail("评论不存在")
            if (target.id != top.id && target.topId != top.id) fail("评论不存在")
            if (top.deleted || target.deleted) fail("不能评论已删除的评论哦")
            val reply = store.add(c.state, Page(top.pageId, top.type), user.id, top.id, target.id, content(c))
            c.state.users[target.userId]?.let { MsgRoutes.refreshUnread(c.state, it) }
            reply("回复成功", replyDetail(c.state, reply, user.id))
        }
        r.post("getCommentDetail") { c ->
            val userId = c.userOrNull?.id
            val store = store(c)
            val asked = store.comment(c.int("comment_id")) ?: fail("评论不存在")
            val top = if (asked.topId == 0) asked else store.comment(asked.topId) ?: fail("评论不存在")
            val author = c.state.users[top.userId]
            val replies = if (top.deleted) emptyList() else store.replies(top)
            linkedMapOf(
                "user_id" to top.userId.toString(), "delete" to top.deleted,
                "delete_content" to DELETED,
                "id" to top.id, "top_id" to 0, "comment_content" to top.content,
                "ispraise" to (userId != null && userId in top.praisedBy), "praise_nums" to top.praisedBy.size,
                "created_at" to time(c.state, top.createdAt),
                "city" to (author?.city ?: ""), "province" to (author?.province ?: ""),
                "name" to (author?.name ?: ""), "pic" to (author?.pic ?: ""),
                "comments_nums" to replies.size,
                "children" to replies.map { replyDetail(c.state, it, userId) }
            )
        }
        r.post("isPraise") { c ->
            val user = c.user
            val page = page(c, c.opt("type"))
            val praises = store(c).praises(page.key)
            if (flag(c, "ispraise")) praises.add(user.id) else praises.remove(user.id)
            reply(if (user.id in praises) "点赞成功" else "已取消点赞")
        }
        r.post("isCollection") { c ->
            val user = c.user
            val page = page(c, c.opt("type"))
            val starred = flag(c, "iscollection")
            c.state.area<FavouritesStore>().setArticleStar(c.state, user.id, page.id, page.type, starred)
            reply(if (starred) "收藏成功" else "已取消收藏")
        }
        r.post("isCommentPraise") { c ->
            val user = c.user
            val comment = store(c).comment(c.int("id"))?.takeIf { !it.deleted } ?: fail("评论不存在")
            if (flag(c, "ispraise")) comment.praisedBy.add(user.id) else comment.praisedBy.remove(user.id)
            reply(if (user.id in comment.praisedBy) "点赞成功" else "已取消点赞")
        }
        r.post("commentDestroy") { c ->
            val user = c.user
            val comment = store(c).comment(c.int("id"))?.takeIf { !it.deleted } ?: fail("评论不存在")
            if (comment.userId != user.id) fail("只能删除自己的评论")
            comment.deleted = true
            reply("删除成功")
        }
        r.post("share") { c ->
            val page = page(c, c.opt("type"))
            store(c).shares.merge(page.key, 1, Int::plus)
            reply("分享成功")
        }
        r.post("purchaseButtonClick") { c ->
            val page = page(c, "goods")
            store(c).purchaseClicks.merge(page.key, 1, Int::plus)
            Unit
        }
    }

    fun store(c: Call): CommentStore = c.state.area()

    /** An article or goods page: "goods" looks in the goods, anything else (or nothing) in the articles. */
    class Page(val id: String, val type: String, val title: String = "", val desc: String = "", val pic: String = "",
               val url: String = "", val jumpType: String = "") {
        val key get() = "$type:$id"
    }

    private fun page(c: Call, type: String): Page {
        val id = listOf("article_id", "id").map { c.opt(it).trim() }.firstOrNull { it.isNotEmpty() } ?: fail("参数 article_id 不能为空")
        return page(c.state, id, type) ?: fail(if (type == "goods") "商品不存在" else "文章不存在")
    }

    fun page(state: State, id: String, type: String): Page? =
        if (type == "goods") {
            // A goods link opens in the in-app web page (jump_type 7 on the buy button).
            ArticleCatalogue.goods(state, id)?.let {
                Page(it.id, "goods", it.goods_name, it.goods_intro, it.goods_sm_pic.ifEmpty { it.goods_pic }, it.goods_url,
                    if (it.goods_url.isEmpty()) "" else "7")
            }
        } else {
            ArticleCatalogue.article(state, id)?.let { Page(it.article_id, "article", it.name, it.intro, it.sm_file, it.goods_url) }
        }

    /** "true" or "false", as Retrofit writes a Boolean field. */
    private fun flag(c: Call, name: String): Boolean = when (c.param(name)) {
        "true", "1" -> true
        "false", "0" -> false
        else -> fail("参数 $name 不正确")
    }

    /** The comment text as the app sends it (URL-encoded once more by the app), checked on its decoded form. */
    private fun content(c: Call): String {
        val raw = c.opt("comment_content")
        val text = runCatching { URLDecoder.decode(raw, "UTF-8") }.getOrDefault(raw).trim()
        if (text.isEmpty()) fail("评论内容不能为空哦")
        if (text.length > 400) fail("评论内容不能超过400字哦")
        return raw
    }

    private fun time(state: State, epochSecond: Long): String =
        Instant.ofEpochSecond(epochSecond).atZone(state.clock.zone).format(TIME)

    private fun author(state: State, userId: Int): Map<String, Any?> {
        val u = state.users[userId]
        return linkedMapOf("user_id" to userId.toString(), "name" to (u?.name ?: ""), "pic" to (u?.pic ?: ""),
            "city" to (u?.city ?: ""), "province" to (u?.province ?: ""))
    }

    /** Who a reply answers when it answers another reply (the "回复 name：" prefix); empty for a reply to the top comment. */
    private fun other(state: State, reply: CommentStore.Comment): Map<String, Any?> {
        val target = state.area<CommentStore>().comment(reply.replyTo)?.takeIf { reply.replyTo != reply.topId }
        return linkedMapOf("other_name" to (target?.let { state.users[it.userId]?.name } ?: ""),
            "other_type" to if (target == null) "" else "user",
            "other_id" to (target?.id?.toString() ?: ""))
    }

    /** A top comment as the comment list shows it (CommentInfoData.CommentItemData): time in epoch seconds, two replies. */
    private fun topItem(state: State, top: CommentStore.Comment, userId: Int?): Map<String, Any?> {
        val replies = state.area<CommentStore>().replies(top)
        return linkedMapOf<String, Any?>("delete" to false, "delete_content" to DELETED, "id" to top.id,
            "comment_content" to top.content, "ispraise" to (userId != null && userId in top.praisedBy),
            "praise_nums" to top.praisedBy.size, "created_at" to top.createdAt.toString(),
            "comments_nums" to replies.size,
            "cutList" to replies.take(2).map { r ->
                linkedMapOf<String, Any?>("type" to "user", "delete" to false, "admin_id" to "", "top_id" to top.id.toString(),
                    "delete_content" to DELETED, "id" to r.id, "comment_content" to r.content, "created_at" to r.createdAt.toString())
                    .apply { putAll(author(state, r.userId)); putAll(other(state, r)) }
            }
        ).apply { putAll(author(state, top.userId)) }
    }

    /** A reply as the thread shows it (CommentDetailData.InternalCommentDetail): time as text. */
    private fun replyDetail(state: State, r: CommentStore.Comment, userId: Int?): Map<String, Any?> =
        linkedMapOf<String, Any?>("type" to "user", "delete" to r.deleted, "admin_id" to "", "top_id" to r.topId.toString(),
            "delete_content" to DELETED, "id" to r.id,
            "ispraise" to (userId != null && userId in r.praisedBy), "praise_nums" to r.praisedBy.size,
            "comment_content" to r.content, "comment_id" to r.replyTo.toString(), "created_at" to time(state, r.createdAt))
            .apply { putAll(author(state, r.userId)); putAll(other(state, r)) }
}

/** Comments and replies, page likes, shares and buy clicks (State.area<CommentStore>()). */
class CommentStore {
    /** topId 0 for a top comment; a reply has its top comment's id, and replyTo the comment it answers. */
    class Comment(val id: Int, val pageId: String, val type: String, val userId: Int, val topId: Int, val replyTo: Int,
                  val content: String, val createdAt: Long) {
        var deleted = false
        val praisedBy = HashSet<Int>()
        val page get() = "$type:$pageId"
    }

    val comments = ArrayList<Comment>()
    private val pagePraises = HashMap<String, MutableSet<Int>>()
    val shares = HashMap<String, Int>()
    val purchaseClicks = HashMap<String, Int>()

    fun comment(id: Int): Comment? = comments.firstOrNull { it.id == id }

    fun praises(page: String): MutableSet<Int> = pagePraises.getOrPut(page) { HashSet() }

    /** The replies under a top comment, oldest first, deleted ones gone. */
    fun replies(top: Comment): List<Comment> = comments.filter { it.topId == top.id && !it.deleted }

    fun add(state: State, page: CommentRoutes.Page, userId: Int, topId: Int, replyTo: Int, content: String): Comment =
        Comment(state.nextId("comment"), page.id, page.type, userId, topId, replyTo, content, Instant.now(state.clock).epochSecond)
            .also { comments.add(it) }

    /** Others' replies to the user's comments, under a top comment still there, newest first. */
    fun repliesTo(userId: Int): List<Comment> = comments.filter { r ->
        !r.deleted && r.topId != 0 && r.userId != userId &&
            comment(r.replyTo)?.let { it.userId == userId && !it.deleted } == true &&
            comment(r.topId)?.deleted == false
    }.asReversed()
}
