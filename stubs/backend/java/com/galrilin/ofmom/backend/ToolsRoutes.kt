package com.galrilin.ofmom.backend

/**
 * The tools' lists and counters: ArticlesApi.getArticlesListData and HomeApi.getArticleInfo share
 * getListArticles (entity/ArticlesData and HomeArticleInfo read the same answer), both GoodsApi calls
 * share getListGoods (GoodsData with a stage, RecommendedGoodsInfo without), and activityClickNums
 * counts the opens of a campaign page. Articles and goods are operator content: backend-data.json
 * "toolsArticles" (and the home sub-screens' "homesubArticles", same shape) {categories [{id, name}],
 * articles [{article_id, cate_id, name, intro, sm_file, big_file, goods_url, type}]} and "goods"
 * {stages [{stage, name}], list [{id, stage, goods_name, goods_intro, goods_sm_pic, goods_pic, goods_url}]}.
 */
object ToolsRoutes : Routes {
    /** The operator's article lists: the tools' own and the home sub-screens' ("homesub" area), one category space. */
    private val ARTICLE_KEYS = ArticleCatalogue.ARTICLE_KEYS

    /** KeyConstants.SINGLE_PAGE_MAX_NUM: a shorter page tells the app it was the last. */
    const val PAGE_SIZE = 15

    class Category(val id: Int = 0, val name: String = "")
    class Article(
        val article_id: String = "", val cate_id: Int = 0, val name: String = "", val intro: String = "",
        val sm_file: String = "", val big_file: String = "", val goods_url: String = "", val type: String = "1"
    )
    class ArticleData(val categories: List<Category> = emptyList(), val articles: List<Article> = emptyList())

    class Stage(val stage: Int = 0, val name: String = "")
    class Goods(
        val id: String = "", val stage: Int = 0, val goods_name: String = "", val goods_intro: String = "",
        val goods_sm_pic: String = "", val goods_pic: String = "", val goods_url: String = ""
    )
    class GoodsData(val stages: List<Stage> = emptyList(), val list: List<Goods> = emptyList())

    /** Click counts by "<activity_id>:<type>". */
    class ToolsStore {
        val clicks = HashMap<String, Int>()
    }

    override fun register(r: Router) {
        r.post("getListArticles") { c ->
            val data = ARTICLE_KEYS.mapNotNull { c.state.data<ArticleData>(it, ArticleData::class.java) }
            val cate = c.int("cate_id")
            // A category without articles (or unknown) answers an empty list, as a server with no posts in it would.
            val category = data.flatMap { it.categories }.firstOrNull { it.id == cate }
            val articles = data.flatMap { it.articles }.filter { it.cate_id == cate }
            linkedMapOf(
                "list" to page(c, articles).map { it.copyAsMap() },
                "top_article" to articles.firstOrNull()?.let {
                    linkedMapOf("name" to it.name, "article_id" to it.article_id, "intro" to it.intro, "big_file" to it.big_file)
                },
                "article_cate" to (category?.name ?: ""),
                "pages" to pages(articles.size)
            )
        }
        r.post("getListGoods") { c ->
            val data = c.state.data<GoodsData>("goods", GoodsData::class.java) ?: GoodsData()
            val stageField = c.opt("stage").trim()
            val stage = if (stageField.isEmpty()) null else c.int("stage")
            val stageName = stage?.let { s -> data.stages.firstOrNull { it.stage == s }?.name ?: fail("阶段不存在") } ?: ""
            val goods = data.list.filter { stage == null || it.stage == stage }
            linkedMapOf(
                "list" to page(c, goods),
                "top_goods" to goods.firstOrNull(),
                "stage_name" to stageName,
                "pages" to pages(goods.size)
            )
        }
        r.post("activityClickNums") { c ->
            val key = c.param("activity_id") + ":" + c.param("type")
            val store = c.state.area<ToolsStore>()
            store.clicks[key] = (store.clicks[key] ?: 0) + 1
            null
        }
    }

    private fun Article.copyAsMap(): Map<String, Any?> = linkedMapOf(
        "article_id" to article_id, "name" to name, "intro" to intro, "sm_file" to sm_file,
        "big_file" to big_file, "goods_url" to goods_url, "type" to type
    )

    /** The page asked for (1 when none is sent) of PAGE_SIZE items; past the end it is empty. */
    private fun <T> page(c: Call, items: List<T>): List<T> {
        val pageField = c.opt("page").trim()
        val page = if (pageField.isEmpty()) 1 else c.int("page")
        if (page < 1) fail("页码不正确")
        return items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
    }

    private fun pages(count: Int) = (count + PAGE_SIZE - 1) / PAGE_SIZE
}
