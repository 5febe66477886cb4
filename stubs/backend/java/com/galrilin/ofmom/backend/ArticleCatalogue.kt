package com.galrilin.ofmom.backend

/**
 * The articles and goods the operator publishes, for routes that list a category or look an item up
 * by id. Articles: backend-data.json "toolsArticles" and "homesubArticles", each {categories [{id,
 * parent_id, name}], articles [{article_id, cate_id, name, intro, sm_file, big_file, goods_url, type}]};
 * goods: "goods" {list [{id, goods_name, goods_intro, goods_sm_pic, goods_pic, goods_url}]}.
 */
object ArticleCatalogue {
    val ARTICLE_KEYS = listOf("toolsArticles", "homesubArticles")

    class Category(val id: Int = 0, val parent_id: Int = 0, val name: String = "")
    class Article(
        val article_id: String = "", val cate_id: Int = 0, val name: String = "", val intro: String = "",
        val sm_file: String = "", val big_file: String = "", val goods_url: String = "", val type: String = "1"
    )
    class Goods(
        val id: String = "", val goods_name: String = "", val goods_intro: String = "",
        val goods_sm_pic: String = "", val goods_pic: String = "", val goods_url: String = ""
    )

    private class Data(val categories: List<Category> = emptyList(), val articles: List<Article> = emptyList())
    private class GoodsData(val list: List<Goods> = emptyList())

    private fun data(state: State): List<Data> = ARTICLE_KEYS.mapNotNull { state.data<Data>(it, Data::class.java) }

    fun categories(state: State): List<Category> = data(state).flatMap { it.categories }

    fun articles(state: State): List<Article> = data(state).flatMap { it.articles }

    fun article(state: State, id: String): Article? = articles(state).firstOrNull { it.article_id == id }

    fun goods(state: State, id: String): Goods? =
        state.data<GoodsData>("goods", GoodsData::class.java)?.list?.firstOrNull { it.id == id }

    /** An article as entity/ArticleInfo reads it (the lists of HomeArticleInfo). */
    fun info(a: Article): Map<String, Any?> = linkedMapOf(
        "article_id" to a.article_id, "name" to a.name, "intro" to a.intro, "sm_file" to a.sm_file, "big_file" to a.big_file
    )

    /** KeyConstants.SINGLE_PAGE_MAX_NUM: a shorter page tells the app it was the last. */
    const val PAGE_SIZE = 15

    /** The page asked for ("page", 1 when none is sent) of PAGE_SIZE items; past the end it is empty. */
    fun <T> page(c: Call, items: List<T>): List<T> {
        val page = if (c.opt("page").isBlank()) 1 else c.int("page")
        if (page < 1) fail("页码不正确")
        return items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
    }

    fun pages(count: Int) = (count + PAGE_SIZE - 1) / PAGE_SIZE
}
