/*
 * Searches articles by a typed query and lists the results with page-by-page loading. The search
 * button clears the list, resets the page counter and calls getSearchDatas, which stores the query
 * and fetches the first page through ArticlesViewModel. Scrolling to the end fires the load-more
 * listener, and getNextPageData then requests currPage with the stored query. setData is the
 * shared step for both paths: it bumps currPage and decides whether more pages may load. Tapping a
 * result opens ArticleDetailActivity.
 */
package com.galrilin.ofmom.activity.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.managetools.adapter.SearchAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.entity.SearchData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog

class SearchActivity : BaseActivity() {
    val TAG = SearchActivity::class.java.simpleName
    lateinit var articlesModel:ArticlesViewModel
    @BindView(R.id.search_activity_et)
    lateinit var searchEt: EditText
    @BindView(R.id.search_activity_search)
    lateinit var searchBtn: Button
    @BindView(R.id.search_activity_back)
    lateinit var backIv: FrameLayout
    @BindView(R.id.search_activity_recyclerview)
    lateinit var recyclerView: RecyclerView
    private lateinit var articlesAdapter: SearchAdapter
    /**
     * Next page number to request; reset to 1 on each search and advanced only by setData.
     */
    private var currPage = 1
    /**
     * Last submitted trimmed query, read back by getNextPageData for later pages.
     */
    private var searchQuery = ""
    private val PAGE_SIZE = KeyConstants.SINGLE_PAGE_MAX_NUM
    override fun setLayout() {
        setContentView(R.layout.activity_search_layout)
    }

    override fun bindViewId() {
        // Fills the @BindView fields and wires onClick; the lateinit views throw if read before
        // this runs.
        ButterKnife.bind(this)

    }

    override fun initWidgets() {
        articlesAdapter = SearchAdapter()
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(articlesAdapter)
        // Attached to recyclerView so reaching the list end triggers getNextPageData while
        // load-more is still open.
        articlesAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                LogUtil.e(TAG, "setOnLoadMoreListener")
                getNextPageData()
            }, recyclerView)

        //条目点击页面跳转
        articlesAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i)
            // Only search result items open the detail screen; other item types are ignored.
            if (item is SearchData.SearchItem) {
                // Passes the result's link id, title, description and picture URL to the detail
                // screen as extras.
                val intent = Intent(this@SearchActivity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", item.linkId)
                intent.putExtra("title", item.tv01)
                intent.putExtra("desc", item.tv02)
                intent.putExtra("pic", item.picUrl)
                startActivity(intent)
            }

        }
    }

    override fun initState() {
        // Must be set before any search, since both fetch methods call it.
        articlesModel = ViewModelProvider(this).get(ArticlesViewModel::class.java)
    }
    @OnClick(R.id.search_activity_search, R.id.search_activity_back)
    fun onClick(v: View){
        when(v.id){
            R.id.search_activity_search->{
                //查询
                if (articlesAdapter != null) articlesAdapter.clearAll()
                currPage = 1
                var content:String = searchEt.text.toString()
                content = content.trim()
                // Input that is only spaces is empty after trim and is rejected here.
                if (TextUtils.isEmpty(content)){
                    Toast.makeText(this,"请输入要搜索的内容!",Toast.LENGTH_SHORT).show()
                }else{
                    getSearchDatas(content)
                }
            }
            R.id.search_activity_back->{
                finish()
            }
        }
    }

    private fun getSearchDatas(searchContent: String) {
        searchQuery = searchContent
        UICoroutine().start(DialogRequestCallback(this),{
            // The first page is fetched without a page argument; currPage is not passed.
            val request = articlesModel.getSearchArticles(searchContent)
            LogUtil.e(TAG,"搜索的文章列表： " + request.toString())
            if (request.ok) {
                val articlesData = request.data
                val articles = articlesData.articles
                // An empty first page returns early, so setData is skipped, currPage stays 1 and
                // the list stays cleared.
                if (articles.size==0){
                    MessageDialog(this@SearchActivity).setMessage("无匹配的数据").show()
                    return@start
                }
                setData(true, articles, articles.size)
            } else { // 失败
                MessageDialog(this@SearchActivity).setMessage(request.msg).show()
            }
        })

    }

    private fun setData(isFirst: Boolean, articles: ArrayList<SearchData.SearchItem>, dataSize: Int) {
        // Advances on every successful page, even an empty one. After the first search currPage is
        // 2, so the first load-more requests page 2.
        currPage++
        LogUtil.e(TAG, "size: $dataSize")

        if (isFirst)
            articlesAdapter.setNewData(articles)
        else {
            if (dataSize > 0) {
                articlesAdapter.addData(articles)
            }
        }

        // A page shorter than PAGE_SIZE is treated as the last one and closes load-more. A full
        // page keeps load-more open for another request.
        if (dataSize < PAGE_SIZE) {
            articlesAdapter.loadMoreEnd()

        } else {
            articlesAdapter.loadMoreComplete()
        }
    }

    private fun getNextPageData() {
        // Reuses the query of the last search rather than reading the box again, so the page
        // matches the results already shown.
        var content = searchQuery
        content = content.trim()
        val searchContent = content
        UICoroutine().start(DialogRequestCallback(this),{
            val request = articlesModel.getSearchArticles(searchContent,currPage)
            LogUtil.e(TAG,"搜索文章列表第" + currPage + "页数据： " + request.toString())
            if (request.ok){
                val articlesData = request.data
                val articles = articlesData.articles
                setData(false,articles,articles.size)
            }else { // 失败
                // setData is not reached here, so currPage is unchanged and a retry requests the
                // same page.
                articlesAdapter.loadMoreFail()
                MessageDialog(this@SearchActivity).setMessage(request.msg).show()
            }
        })

    }
}
