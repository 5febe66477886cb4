package com.galrilin.ofmom.backend

import com.google.gson.JsonParser

/**
 * The favourites page (ArticlesApi): starred articles and goods (getCollections, collectionsDelete
 * with a JSON array of star ids) and starred yoga videos (getCollectionVideo, cancelAllCollectionVideos
 * with a JSON array of video ids). Stars are set by the detail screen (isCollection) and by
 * videoCollection, all in FavouritesStore.
 */
object FavouritesRoutes : Routes {
    override fun register(r: Router) {
        r.post("getCollections") { c ->
            val user = c.user
            val list = c.state.area<FavouritesStore>().articleStars(user.id).mapNotNull { star ->
                if (star.type == "goods") {
                    ArticleCatalogue.goods(c.state, star.itemId)?.let {
                        item(star, it.id, it.goods_name, it.goods_intro, it.goods_sm_pic)
                    }
                } else {
                    ArticleCatalogue.article(c.state, star.itemId)?.let {
                        item(star, it.article_id, it.name, it.intro, it.sm_file)
                    }
                }
            }
            mapOf("list" to list)
        }
        r.post("collectionsDelete") { c ->
            val user = c.user
            val removed = c.state.area<FavouritesStore>().removeArticleStars(user.id, ids(c, "delete_data"))
            if (removed == 0) fail("没有可删除的收藏")
            reply("删除成功")
        }
        r.post("getCollectionVideo") { c ->
            val user = c.user
            val yoga = YogaRoutes.yoga(c.state)
            linkedMapOf(
                "share_describe" to yoga.share_describe,
                "share_pic" to yoga.share_pic,
                "yogaVideos" to c.state.area<FavouritesStore>().videoStars(user.id)
                    .mapNotNull { star -> yoga.videos.firstOrNull { it.id == star.itemId } }
                    .map(YogaRoutes::video)
            )
        }
        r.post("cancelAllCollectionVideos") { c ->
            val user = c.user
            val removed = c.state.area<FavouritesStore>().removeVideoStars(user.id, ids(c, "ids"))
            if (removed == 0) fail("没有可删除的收藏")
            reply("删除成功")
        }
    }

    private fun item(star: FavouritesStore.Star, id: String, name: String, intro: String, pic: String) = linkedMapOf(
        "id" to star.id.toString(), "article_id" to id, "name" to name, "intro" to intro, "sm_file" to pic, "type" to star.type
    )

    /** A JSON array of ids such as ["3","7"] or [3,7]. */
    private fun ids(c: Call, field: String): Set<String> {
        val array = runCatching { JsonParser.parseString(c.param(field)).asJsonArray }.getOrNull() ?: fail("参数 $field 格式不正确")
        return array.map { it.asString }.toSet()
    }
}
