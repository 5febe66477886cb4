/*
 * Shows a paged list of articles for one category, fetched through HomeViewModel and appended to
 * CategoryArticleListAdapter. newInstance packs the category id and two flags into the arguments.
 * viewWillCreate reads the id, viewDidCreate sets up the list and applies the flags, and
 * viewWillUpdate requests the current page. currentPage is shared by every load: each accepted
 * page advances it, pull-to-refresh resets it to 1 and empties the adapter, and load-more asks for
 * whatever page it points at. Tapping an item opens ArticleDetailActivity with that article's id.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.adapter.CategoryArticleListAdapter
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentHomeArticleBinding
import com.galrilin.ofmom.entity.IArticleInfo
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.setOnItemThrottleClickListener
import com.galrilin.ofmom.utils.DisplayHelper
import com.rubensousa.decorator.LinearMarginDecoration

class CategoryArticleListFragment : BaseViewBindingFragment() {
    private lateinit var binding: FragmentHomeArticleBinding

    private val homeModel by viewModels<HomeViewModel>()

    private val articleListAdapter by lazy { CategoryArticleListAdapter() }

    /**
     * This is the 1-based number of the next page to request, and it only advances after a page is
     * accepted.
     */
    private var currentPage = 1
    /**
     * This value is kept when the arguments hold no "cate_id", because getString falls back to it.
     */
    private var categoryId = "1" //默认值
    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        arguments?.let {
            it.getString("cate_id", categoryId)?.let { id -> categoryId = id }
        }
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // The lambda returns false for position 0, so the 20dp vertical margin goes on every
            // item except the first.
            recyclerView.addItemDecoration(LinearMarginDecoration.createVertical(DisplayHelper.dp2px(activity, 20)){ position, _->
                !(position == 0)
            })
            recyclerView.adapter = articleListAdapter
            arguments?.let {
                // getBoolean gives false for a missing key, so refresh stays disabled unless
                // newInstance was given true.
                refreshView.setEnableRefresh(it.getBoolean("refresh"))
            }

            arguments?.let {
                // This is also false unless newInstance passed interval = true.
                articleListAdapter.setArticleInterval(it.getBoolean("article_interval"))
            }
        }
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        getArticleInfo()
    }

    override fun setViewListener() {
        super.setViewListener()
        articleListAdapter.setOnItemThrottleClickListener{_, _, position ->
            var item = articleListAdapter.getItem(position)
            gotoArticleDetail(item)
        }
        with(binding) {
            refreshView.setOnRefreshListener{
                // The page is reset and the old items cleared before fetching, so the list is
                // rebuilt from page 1 rather than appended to.
                currentPage = 1
                articleListAdapter.clearAllData()
                getArticleInfo()
            }

            refreshView.setOnLoadMoreListener {
                // Load-more asks for currentPage, which already points past the last page added.
                getArticleInfo()
            }
        }
    }

    private fun gotoArticleDetail(article: IArticleInfo?) {
        article?.let {
            val intent = Intent(activity, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", it.id)
            startActivity(intent)
        }
    }

    companion object{
        /**
         * Both flags default to false, which disables pull-to-refresh and article spacing.
         */
        fun newInstance(categoryId: String, refresh: Boolean = false, interval: Boolean = false): CategoryArticleListFragment {
            val args = Bundle()
            args.putString("cate_id", categoryId)
            args.putBoolean("refresh", refresh)
            args.putBoolean("article_interval", interval)
            return CategoryArticleListFragment().apply {
                arguments = args
            }
        }
    }

    private fun getArticleInfo() {
        UICoroutine().start {
            val response = homeModel.getArticleInfo(categoryId, currentPage)
            if (response.ok) {
                // For example, with totalPages 3, pages 1 to 3 are appended and currentPage
                // becomes 4. The next load-more sees 4 > 3, so it adds nothing and only marks the
                // list as having no more data.
                if (currentPage <= response.data.totalPages) {
                    articleListAdapter.addData(response.data.articleList)
                    currentPage++
                    binding.refreshView.finishLoadMore()
                    binding.refreshView.finishRefresh()
                } else {
                    // A finished refresh clears the no-more-data flag, so it is finished first.
                    binding.refreshView.finishRefresh()
                    binding.refreshView.finishLoadMoreWithNoMoreData()
                }
            } else {
                // currentPage is left unchanged on failure, so the next refresh or load-more asks
                // for the same page again.
                binding.refreshView.finishLoadMore(false)
                binding.refreshView.finishRefresh(false)
            }
        }
    }
}
