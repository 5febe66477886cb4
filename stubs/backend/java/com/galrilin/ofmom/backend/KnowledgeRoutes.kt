package com.galrilin.ofmom.backend

/**
 * The knowledge library and the article categories of the bowel-research pages: KnowledgeApi
 * getKnowledgeTree, ArticlesApi getArticleForKnowledge and getBloodSugarCate. Operator content:
 * backend-data.json "homesubKnowledge" [{id, name, status, children [{id, name, children [{id, name,
 * articles [article ids]}]}]}] (a top node's status is the life stage whose users see its tab first)
 * and the categories of ArticleCatalogue (parent_id names the parent category).
 */
object KnowledgeRoutes : Routes {
    class Node(
        val id: Int = 0, val name: String = "", val status: Int = 0,
        val children: List<Node> = emptyList(), val articles: List<String> = emptyList()
    )

    override fun register(r: Router) {
        r.post("getKnowledgeTree") { c ->
            val status = c.user.status
            val tree = tree(c.state)
            // The tab of the user's stage is checked; without one the first tab is.
            val checked = tree.firstOrNull { it.status == status } ?: tree.firstOrNull()
            tree.map { bean(c.state, it, 0, it === checked) }
        }
        r.post("getArticleForKnowledge") { c ->
            val id = c.int("knowledge_id")
            val node = find(tree(c.state), id) ?: fail("该知识点不存在")
            val articles = articleIds(node).mapNotNull { ArticleCatalogue.article(c.state, it) }
            linkedMapOf(
                "list" to ArticleCatalogue.page(c, articles).map(ArticleCatalogue::info),
                "article_cate" to node.name,
                "pages" to ArticleCatalogue.pages(articles.size)
            )
        }
        r.post("getBloodSugarCate") { c ->
            val parent = c.int("id")
            val categories = ArticleCatalogue.categories(c.state)
            if (categories.none { it.id == parent }) fail("分类不存在")
            categories.filter { it.parent_id == parent }.map { linkedMapOf("id" to it.id.toString(), "name" to it.name) }
        }
    }

    /** A node as entity/KnowledgeLibBean reads it: article_num counts its articles, article_id is the only one's. */
    private fun bean(state: State, node: Node, parentId: Int, check: Boolean): Map<String, Any?> {
        val articles = articleIds(node).filter { ArticleCatalogue.article(state, it) != null }
        return linkedMapOf(
            "id" to node.id,
            "article_num" to articles.size,
            "article_id" to (if (articles.size == 1) articles[0].toIntOrNull() ?: 0 else 0),
            "parent_id" to parentId.toString(),
            "name" to node.name,
            "check" to check,
            "children" to node.children.map { bean(state, it, node.id, false) }
        )
    }

    /** The node's own articles, then those of its children. */
    private fun articleIds(node: Node): List<String> = (node.articles + node.children.flatMap(::articleIds)).distinct()

    private fun find(nodes: List<Node>, id: Int): Node? {
        for (node in nodes) {
            if (node.id == id) return node
            find(node.children, id)?.let { return it }
        }
        return null
    }

    private fun tree(state: State): List<Node> =
        state.data<Array<Node>>("homesubKnowledge", Array<Node>::class.java)?.toList() ?: emptyList()
}
