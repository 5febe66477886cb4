package com.galrilin.ofmom.backend

import com.google.gson.JsonObject

/**
 * The yoga videos: HomeApi getYogapage (category tabs and banner), getYogaVideos (a tab's videos,
 * searched by title) and videoCollection (star or unstar a video; starred videos are the
 * favourites' videos). Operator content: backend-data.json "homesubYoga" {tabs [{id, text}],
 * advertisements {interval, list}, share_pic, share_describe, videos [{id, stage (a tab id), title,
 * playtime, pic, videoid, playurl, sharePreview}]}.
 */
object YogaRoutes : Routes {
    class Tab(val id: String = "", val text: String = "")
    class Video(
        val id: String = "", val stage: String = "", val title: String = "", val playtime: String = "",
        val pic: String = "", val videoid: String = "", val playurl: String = "", val sharePreview: String = ""
    )
    class Yoga(
        val tabs: List<Tab> = emptyList(), val advertisements: JsonObject? = null, val share_pic: String = "",
        val share_describe: String = "", val videos: List<Video> = emptyList()
    )

    override fun register(r: Router) {
        r.post("getYogapage") { c ->
            val yoga = yoga(c.state)
            linkedMapOf("tabs" to yoga.tabs, "advertisements" to (yoga.advertisements ?: JsonObject()))
        }
        r.post("getYogaVideos") { c ->
            val user = c.user
            val yoga = yoga(c.state)
            val stage = c.param("stage")
            if (yoga.tabs.none { it.id == stage }) fail("分类不存在")
            val search = c.opt("search").trim()
            val store = c.state.area<FavouritesStore>()
            linkedMapOf(
                "yogaVideos" to yoga.videos.filter { it.stage == stage && it.title.contains(search, ignoreCase = true) }
                    .map { video(it) + ("yoga_collection_count" to if (store.isVideoStarred(user.id, it.id)) 1 else 0) },
                "share_pic" to yoga.share_pic,
                "share_describe" to yoga.share_describe
            )
        }
        r.post("videoCollection") { c ->
            val user = c.user
            val id = c.param("yoga_id")
            if (yoga(c.state).videos.none { it.id == id }) fail("视频不存在")
            val starred = when (c.param("isCollection")) {
                "true", "1" -> true
                "false", "0" -> false
                else -> fail("参数 isCollection 不正确")
            }
            c.state.area<FavouritesStore>().setVideoStar(c.state, user.id, id, starred)
            reply(if (starred) "收藏成功" else "已取消收藏")
        }
    }

    /** A video as entity/YogaItem and PersonalStarYogaData.StarYogaData read it. */
    fun video(v: Video): Map<String, Any?> = linkedMapOf(
        "id" to v.id, "title" to v.title, "playtime" to v.playtime, "pic" to v.pic,
        "videoid" to v.videoid, "playurl" to v.playurl, "sharePreview" to v.sharePreview
    )

    fun yoga(state: State): Yoga = state.data<Yoga>("homesubYoga", Yoga::class.java) ?: Yoga()
}
