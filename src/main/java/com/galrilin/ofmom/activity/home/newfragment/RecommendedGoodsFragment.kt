/*
 * Shows a paged vertical list of goods articles with pull-to-refresh and load-more, and opens an
 * article detail screen when an item is tapped. Setup builds the RecyclerView with a 20dp vertical
 * margin between items. The listeners then trigger an automatic refresh, which resets currentPage
 * to 1, clears the adapter and fetches page 1. Each successful fetch appends items and advances
 * currentPage, so the next load-more asks for the following page. Once currentPage exceeds
 * totalPages, the footer is marked as having no more data.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.adapter.CategoryArticleListAdapter
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.managetools.articles.GoodsViewModel
import com.galrilin.ofmom.databinding.FragmentRecommendedGoodsBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.rubensousa.decorator.LinearMarginDecoration

class RecommendedGoodsFragment : AbstractHomeFragment() {

    private lateinit var binding: FragmentRecommendedGoodsBinding
    private val goodsModel: GoodsViewModel by viewModels()
    private val goodsAdapter: CategoryArticleListAdapter by lazy {
        CategoryArticleListAdapter(true)
    }
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and only advances after a
     * page's items have been appended.
     */
    private var currentPage: Int = 1

    override fun render(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecommendedGoodsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                LinearMarginDecoration.createVertical(DisplayHelper.dp2px(activity, 20))
            )
            adapter = goodsAdapter
            goodsAdapter.loadMoreComplete()
        }
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()
        loadDialog("3")
    }

    override fun setViewListener() {
        binding.refreshView.apply {
            autoRefresh(300)
            setOnRefreshListener {
                currentPage = 1
                goodsAdapter.clearAllData()
                getGoodsList(currentPage)
            }
            setOnLoadMoreListener {
                // Load-more passes currentPage, which the previous success already advanced, so it
                // fetches the next page rather than repeating one.
                getGoodsList(currentPage)
            }
        }

        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val info = goodsAdapter.getItem(position)
            // getItem can yield null for a position with no item, and such taps are ignored.
            if (info != null) {
                startActivity(
                    Intent(activity, ArticleDetailActivity::class.java).apply {
                        putExtra("article_id", info.id)
                        putExtra("isGoods", true)
                    }
                )
            }
        }
    }

    private fun getGoodsList(page: Int = 1) {
        UICoroutine().start {
            val dataResult = goodsModel.getGoodsList(page)
            if (dataResult.ok) {
                // Example: with totalPages 3 and currentPage 3, the items are appended and
                // currentPage becomes 4. The next load-more then fetches page 4, fails this check
                // and ends paging without adding data.
                if (currentPage <= dataResult.data.totalPages) {
                    binding.refreshView.finishRefresh()
                    binding.refreshView.finishLoadMore()
                    goodsAdapter.addData(dataResult.data.goodsList)
                    currentPage++
                } else {
                    binding.refreshView.finishRefresh()
                    binding.refreshView.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A failed request closes both indicators without changing currentPage, so the
                // next load-more retries the same page.
                binding.refreshView.finishRefresh()
                binding.refreshView.finishLoadMore()
            }
        }
    }
}
