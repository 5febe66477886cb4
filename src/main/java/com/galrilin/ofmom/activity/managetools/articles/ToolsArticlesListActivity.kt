/*
 * Shows a paged list of either articles or goods in one ArticlesAdapter, choosing the source by
 * the integer "flag" extra: values above 3 go to ArticlesViewModel, all others to GoodsViewModel.
 * Pull-to-refresh and the first load reset to page 1. The adapter's load-more callback requests
 * currPage. Both paths pass their results to setData, which advances currPage and decides whether
 * further pages may exist. Tapping an item opens ArticleDetailActivity with its linkId, adding
 * isGoods for goods.
 */
package com.galrilin.ofmom.activity.managetools.articles

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.managetools.adapter.ArticlesAdapter
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityToolsArticlesListBinding
import com.galrilin.ofmom.entity.ArticlesData
import com.galrilin.ofmom.entity.GoodsData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 工具相关 文章、商城列表Activity
 */
class ToolsArticlesListActivity : BaseActivity() {
    private lateinit var binding:ActivityToolsArticlesListBinding
    private lateinit var articlesAdapter : ArticlesAdapter
    /**
     * Defaults to 0 when the extra is absent, which selects the goods list.
     */
    private var flag = 0
    val TAG: String = ToolsArticlesListActivity::class.java.simpleName
    private val articlesModel:ArticlesViewModel by viewModels()
    private val goodsModel :GoodsViewModel by viewModels()

    /**
     * Next page to request. A full reload resets it to 1, and each successful response in setData
     * raises it by one.
     */
    private var currPage = 1
    /**
     * A response shorter than this is treated as the last page.
     */
    private val PAGE_SIZE = KeyConstants.SINGLE_PAGE_MAX_NUM

    override fun setLayout() {
        binding = ActivityToolsArticlesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        flag = intent.getIntExtra("flag",0)
        val title = intent.getStringExtra("title")
        // A missing or empty title leaves the layout's own title text.
        if(!TextUtils.isEmpty(title)){
            binding.toolsArticlesListActivityTitleTv.text = title
        }

        articlesAdapter = ArticlesAdapter()
        binding.toolsArticlesListActivityRecyclerview.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = articlesAdapter
        }
    }

    override fun processLogic() {
        getArticlesListData()
    }

    override fun setListener() {
        super.setListener()
        binding.toolsArticlesListActivitySwipeRefreshLayout.setOnRefreshListener {
            getArticlesListData()
        }
        binding.toolsArticlesListActivityTitlebarCLBack.onClick {
            finish()
        }
        // After the first load currPage is 2, so the first scroll to the end fetches page 2.
        articlesAdapter.setOnLoadMoreListener({
            getNextPageData()
        }, binding.toolsArticlesListActivityRecyclerview)
        // The adapter may hold Article or Goods entries, so the item's type picks the extras. An
        // item of any other type opens nothing.
        articlesAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if(item is ArticlesData.Article){
                val intent = Intent(this, ArticleDetailActivity::class.java)
                intent.putExtra("article_id",item.linkId)
                startActivity(intent)
            }
            if(item is GoodsData.Goods){
                val intent = Intent(this, ArticleDetailActivity::class.java)
                intent.putExtra("article_id",item.linkId)
                intent.putExtra("isGoods",true)
                startActivity(intent)
            }
        }
    }

    private fun getArticlesListData(){
        // Reset before the request so that setData's increment leaves currPage at 2 after page one
        // arrives.
        currPage = 1
        UICoroutine().start(DialogRequestCallback(this)) {
            // The refresh indicator is finished before the request runs, not after its result
            // arrives.
            binding.toolsArticlesListActivitySwipeRefreshLayout.finishRefresh()
            // flag 大于 3 时加载文章，否则加载商品
            if(flag>3){
                articlesModel.getArticlesListData(flag).run {
                    if (ok) {
                        data.articles.run {
                            setData(true,this,size)
                        }
                    } else {
                        // On failure the adapter and currPage stay unchanged, so the next scroll
                        // retries the same page.
                        MessageDialog(this@ToolsArticlesListActivity).setMessage(msg).show()
                    }
                }
            }
            else{
                goodsModel.getGoodsListData(flag).run {
                    if (ok) {
                        data.goods.run {
                            setData(true,this,size)
                        }
                    } else {
                        MessageDialog(this@ToolsArticlesListActivity).setMessage(msg).show()
                    }
                }
            }
        }
    }

    private fun getNextPageData(){
        UICoroutine().start(DialogRequestCallback(this)) {
            if(flag>3){
                // Uses currPage without resetting it, so pages are fetched in sequence.
                articlesModel.getArticlesListData(flag,currPage).run {
                    if (ok) {
                        data.articles.run {
                            setData(false,this,size)
                        }
                    } else {
                        MessageDialog(this@ToolsArticlesListActivity).setMessage(msg).show()
                    }
                }
            }
            else{
                goodsModel.getGoodsListData(flag,currPage).run {
                    if (ok) {
                        data.goods.run {
                            setData(false,this,size)
                        }
                    } else {
                        MessageDialog(this@ToolsArticlesListActivity).setMessage(msg).show()
                    }
                }
            }
        }
    }

    /**
     * When isFirst is true the list is replaced. Otherwise a non-empty page is appended. Example:
     * a full page of PAGE_SIZE items keeps load-more enabled. If the next page then comes back
     * empty, nothing is added and loadMoreEnd stops paging.
     */
    private fun setData(isFirst:Boolean, datas:List<Any>, dataSize:Int){
        // Incremented even when the page is empty.
        currPage++
        if (isFirst) {
            articlesAdapter.setNewData(datas)
        } else {
            if (dataSize > 0) {
                articlesAdapter.addData(datas)
            }
        }
        if (dataSize < PAGE_SIZE) {
            articlesAdapter.loadMoreEnd()
        } else {
            articlesAdapter.loadMoreComplete()
        }
    }
}
