package com.galrilin.ofmom.backend

/**
 * Each user's favourites, shared by every route that stars or lists them (c.state.area<FavouritesStore>()):
 * starred articles and goods (CommentApi isCollection on the detail screen, type "article" or "goods")
 * and starred yoga videos (HomeApi videoCollection). A star keeps its own id, which the favourites
 * list hands out and collectionsDelete takes back.
 */
class FavouritesStore {
    class Star(val id: Int, val userId: Int, val itemId: String, val type: String)

    private val articles = ArrayList<Star>()
    private val videos = ArrayList<Star>()

    /** Stars or unstars an article ("article") or a goods item ("goods"); starring twice keeps one star. */
    fun setArticleStar(state: State, userId: Int, itemId: String, type: String, starred: Boolean) =
        set(articles, state, userId, itemId, type, starred)

    fun isArticleStarred(userId: Int, itemId: String, type: String): Boolean =
        articles.any { it.userId == userId && it.itemId == itemId && it.type == type }

    /** The user's starred articles and goods, the latest first. */
    fun articleStars(userId: Int): List<Star> = articles.filter { it.userId == userId }.asReversed()

    /** Removes the user's stars with these star ids; answers how many went. */
    fun removeArticleStars(userId: Int, starIds: Collection<String>): Int =
        remove(articles) { it.userId == userId && it.id.toString() in starIds }

    fun setVideoStar(state: State, userId: Int, videoId: String, starred: Boolean) =
        set(videos, state, userId, videoId, "yoga", starred)

    fun isVideoStarred(userId: Int, videoId: String): Boolean = videos.any { it.userId == userId && it.itemId == videoId }

    /** The user's starred videos, the latest first. */
    fun videoStars(userId: Int): List<Star> = videos.filter { it.userId == userId }.asReversed()

    /** Unstars the user's videos with these video ids; answers how many went. */
    fun removeVideoStars(userId: Int, videoIds: Collection<String>): Int =
        remove(videos) { it.userId == userId && it.itemId in videoIds }

    private fun set(list: ArrayList<Star>, state: State, userId: Int, itemId: String, type: String, starred: Boolean) {
        val present = list.any { it.userId == userId && it.itemId == itemId && it.type == type }
        if (starred && !present) list.add(Star(state.nextId("favourite"), userId, itemId, type))
        if (!starred) list.removeAll { it.userId == userId && it.itemId == itemId && it.type == type }
    }

    private fun remove(list: ArrayList<Star>, which: (Star) -> Boolean): Int {
        val before = list.size
        list.removeAll(which)
        return before - list.size
    }
}
