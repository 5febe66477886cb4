package com.galrilin.ofmom.backend

/**
 * ArticlesApi's search: searchArticle finds the operator's articles and goods (ArticleCatalogue) whose
 * name or summary holds the words, page by page, and keeps the words in the user's search history;
 * getrandomTags offers that history first, then the operator's suggested searches (DetailContent).
 */
object SearchRoutes : Routes {
    const val TAGS = 10
    const val HISTORY = 10

    override fun register(r: Router) {
        r.post("searchArticle") { c ->
            val words = c.opt("title").trim().ifEmpty { fail("请输入搜索内容") }
            val found = search(c.state, words)
            val page = ArticleCatalogue.page(c, found)
            if (c.opt("page").let { it.isBlank() || it == "1" }) c.userOrNull?.let { store(c).remember(it.id, words) }
            linkedMapOf("list" to page, "total" to found.size, "pages" to ArticleCatalogue.pages(found.size))
        }
        r.post("getrandomTags") { c ->
            val history = c.userOrNull?.let { store(c).history(it.id) }.orEmpty()
            (history + DetailContent.of(c.state).searchTags).distinct().take(TAGS).map { mapOf("name" to it) }
        }
    }

    fun store(c: Call): SearchStore = c.state.area()

    /** Articles, then goods, whose name or summary contains the words (letters in any case), as SearchData items. */
    fun search(state: State, words: String): List<Map<String, Any?>> {
        fun hit(vararg text: String) = text.any { it.contains(words, ignoreCase = true) }
        val articles = ArticleCatalogue.articles(state).filter { hit(it.name, it.intro) }.distinctBy { it.article_id }.map {
            linkedMapOf("name" to it.name, "sm_file" to it.sm_file, "article_id" to it.article_id, "goods_url" to it.goods_url,
                "type" to it.type, "upload_time" to "", "intro" to it.intro)
        }
        val goods = allGoods(state).filter { hit(it.goods_name, it.goods_intro) }.map {
            linkedMapOf("name" to it.goods_name, "sm_file" to it.goods_sm_pic.ifEmpty { it.goods_pic }, "article_id" to it.id,
                "goods_url" to it.goods_url, "type" to "goods", "upload_time" to "", "intro" to it.goods_intro)
        }
        return articles + goods
    }

    /** The operator's goods (backend-data.json "goods", as ArticleCatalogue reads them). */
    private class GoodsList(val list: List<ArticleCatalogue.Goods> = emptyList())

    private fun allGoods(state: State): List<ArticleCatalogue.Goods> =
        state.data<GoodsList>("goods", GoodsList::class.java)?.list.orEmpty()
}

/** Each user's recent searches, the latest first (State.area<SearchStore>()). */
class SearchStore {
    private val histories = HashMap<Int, ArrayList<String>>()

    fun history(userId: Int): List<String> = histories[userId].orEmpty()

    fun remember(userId: Int, words: String) {
        val list = histories.getOrPut(userId) { ArrayList() }
        list.remove(words)
        list.add(0, words)
        while (list.size > SearchRoutes.HISTORY) list.removeAt(list.size - 1)
    }
}
