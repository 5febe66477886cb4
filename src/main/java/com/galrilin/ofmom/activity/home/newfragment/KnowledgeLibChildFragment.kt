/*
 * Shows one knowledge-library category as a paged, pull-to-refresh article list. The category
 * arrives as a serialized KnowledgeLibBean in the arguments. viewWillUpdate copies its id into mId
 * and loads the first page, and the refresh and load-more listeners call getContent again with the
 * same id. currentPage is shared state: getContent requests that page and advances it only after
 * an in-range page is appended, and refresh resets it to 1 and empties the adapter. articlesModel
 * is set in viewDidCreate, so that step has to run before any getContent call.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.setOnItemThrottleClickListener
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.adapter.CategoryArticleListAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentKnowledgeLibChildBinding
import com.galrilin.ofmom.entity.IArticleInfo
import com.galrilin.ofmom.entity.KnowledgeLibBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.rubensousa.decorator.DecorationLookup
import com.rubensousa.decorator.LinearMarginDecoration

class KnowledgeLibChildFragment: BaseViewBindingFragment() {
    // 数据定义
    private val TAG = KnowledgeLibChildFragment::class.java.simpleName
    private var mBean: KnowledgeLibBean? = null
    /**
     * Next page to request, 1-based.
     */
    private var currentPage = 1

    private val articleListAdapter by lazy { CategoryArticleListAdapter() }

    lateinit var articlesModel: ArticlesViewModel
    lateinit var knowledgeChildBinding: FragmentKnowledgeLibChildBinding

    companion object {
        /**
         * Stores the bean under the "bean" key, which viewWillUpdate reads back.
         */
        fun create(bean: KnowledgeLibBean): KnowledgeLibChildFragment {
            val fragment = KnowledgeLibChildFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        knowledgeChildBinding = FragmentKnowledgeLibChildBinding.inflate(layoutInflater, container, false)
        return knowledgeChildBinding.root
    }

    override fun viewDidCreate() {
        // If getContent runs before this line, the lateinit access throws
        // UninitializedPropertyAccessException.
        articlesModel = ViewModelProvider(this)[ArticlesViewModel::class.java]

        knowledgeChildBinding.fragmentKnowledgeLibChildRv.apply {
            layoutManager = LinearLayoutManager(activity)
            // Puts 20 dp, converted to pixels, between rows, but the lookup returns false for
            // position 0, so the first row gets no margin.
            addItemDecoration(
                LinearMarginDecoration.createVertical(
                    DisplayHelper.dp2px(activity, 20),
                    decorationLookup = object : DecorationLookup {
                        // 第一项不加间距
                        override fun shouldApplyDecoration(position: Int, itemCount: Int): Boolean {
                            return position != 0
                        }
                    }
                )
            )
            adapter = articleListAdapter
        }

        knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.apply {
            setEnableRefresh(true)
        }

        articleListAdapter.setArticleInterval(true)
    }

    override fun viewWillUpdate() {
        // When the argument is missing or is not a KnowledgeLibBean, nothing is loaded and mId
        // keeps its default.
        arguments?.getSerializable("bean")?.let {
            if (it is KnowledgeLibBean) {
                //知识库内容接口
                mId = it.id.toString()
                getContent(mId)
            }
        }
    }

    override fun setViewListener() {
        super.setViewListener()
        articleListAdapter.setOnItemThrottleClickListener { _, _, position ->
            gotoArticleDetail(articleListAdapter.getItem(position) as IArticleInfo?)
        }

        knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.apply {
            this.setOnRefreshListener {
                // Refresh restarts at page 1 and clears the rows first, so the reloaded page
                // replaces the old rows instead of being appended after them.
                currentPage = 1
                articleListAdapter.clearAllData()
                getContent(mId)
            }

            this.setOnLoadMoreListener {
                // currentPage already points one past the last page appended, so this fetches the
                // next page.
                getContent(mId)
            }
        }
    }

    /**
     * Category id sent to getKnowledgeLibContent; it stays "1" until viewWillUpdate replaces it
     * with the bean's id.
     */
    private var mId = "1"

    //------------------接口逻辑------------

    private fun gotoArticleDetail(article: IArticleInfo?) {
        // A null item opens nothing.
        if (article != null) {
            val intent = Intent(activity, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", article.id)
            startActivity(intent)
        }
    }

    // 知识库内容接口
    private fun getContent(id: String) {
        UICoroutine().start {
            val response = articlesModel.getKnowledgeLibContent(id, currentPage)
            if (response.ok) {
                // A page past totalPages marks the end. With totalPages 3, pages 1 to 3 are
                // appended and currentPage reaches 4; the next load-more fetches page 4, appends
                // nothing and switches the footer to no more data.
                if (currentPage <= response.data.totalPages) {
                    articleListAdapter.addData(response.data.articleList)
                    currentPage++
                    knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.finishLoadMore()
                    knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.finishRefresh()
                } else {
                    knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.finishRefresh()
                    knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.finishLoadMoreWithNoMoreData()
                }
            } else {
                // On failure both indicators are stopped and currentPage is unchanged, so the next
                // pull retries the same page; the server's message is shown in a dialog.
                knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.finishLoadMore()
                knowledgeChildBinding.fragmentKnowledgeLibChildRefreshView.finishRefresh()
                MessageDialog(context).setMessage(response.msg).show()
            }
        }
    }
}
