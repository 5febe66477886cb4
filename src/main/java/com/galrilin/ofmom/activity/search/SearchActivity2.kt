/*
 * Runs a search screen. It first shows a wrapping grid of recommended tags, fetched once at
 * startup. A tag tap, the keyboard search action or the search button stores the query and calls
 * doSearch, which hides the tag grid, shows a result header and starts paging article results into
 * a pull-to-refresh list. The searchContent and currentPage fields are shared by the first search,
 * refresh and load-more. getSearchDatas advances currentPage only after it appends a page. Tapping
 * a result of type SearchData.SearchItem opens the article detail screen.
 */
package com.galrilin.ofmom.activity.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.managetools.adapter.SearchAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.databinding.ActivitySearchLayout2Binding
import com.galrilin.ofmom.entity.SearchData
import com.galrilin.ofmom.entity.SearchTag
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class SearchActivity2 : BaseActivity() {

    val TAG = SearchActivity2::class.java.simpleName
    private val articlesModel:ArticlesViewModel by viewModels()
    private lateinit var flexboxAdapter: FlexboxAdapter
    private lateinit var articlesAdapter: SearchAdapter
    /**
     * Holds the next page to request. doSearch and refresh reset it to 1, and it is incremented
     * only after a page within range has been appended.
     */
    private var currentPage = 1
    /**
     * Holds the last submitted query, trimmed when it comes from the text field. Refresh and
     * load-more reuse it, so text edited but not submitted doesn't change what they fetch.
     */
    private var searchContent = ""
    private lateinit var binding: ActivitySearchLayout2Binding


    override fun bindViewId() {

    }

    override fun setLayout() {
        binding = ActivitySearchLayout2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        //flexbox  recyclerview
        binding.searchActivityTitleLayout2Flowlayout.apply {
            val layoutManager = FlexboxLayoutManager(this@SearchActivity2).apply {
                // WRAP lets tags continue on a new line when a row is full.
                flexWrap = FlexWrap.WRAP
            }
            this.layoutManager = layoutManager
            flexboxAdapter = FlexboxAdapter()
            this.adapter = flexboxAdapter
            flexboxAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item is SearchTag) {
                    // Tags with a null or empty name are ignored, which keeps the !! on the next
                    // line from throwing.
                    if (!TextUtils.isEmpty(item.tagName)) {
                        searchContent = item.tagName!!
                        closeInputBoard()
                        doSearch()
                    }
                }
            }
        }

        //content recyclerview
        binding.searchActivityTitleLayout2ContentRecyclerview.apply {
            articlesAdapter = SearchAdapter()
            layoutManager = LinearLayoutManager(this@SearchActivity2)
            adapter = articlesAdapter
            articlesAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item is SearchData.SearchItem) {
                    val intent = Intent(this@SearchActivity2, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", item.linkId)
                    // Only items whose type is "goods" get the isGoods extra; every other type
                    // opens with just the article id.
                    if (TextUtils.equals("goods", item.type)) {
                        intent.putExtra("isGoods", true)
                    }
                    startActivity(intent)
                }
            }
        }

        binding.refreshView.run {
            setOnRefreshListener {
                // Refresh restarts from page 1 and clears the list before fetching again with the
                // stored query.
                currentPage = 1
                articlesAdapter.clearAllData()
                getSearchDatas(searchContent)
            }
            setOnLoadMoreListener {
                getSearchDatas(searchContent)
            }
            setEnableRefresh(true)
        }
    }

    override fun processLogic() {
        getHotSearch()
    }

    override fun setListener() {
        super.setListener()
        binding.searchActivityTitleLayout2Et.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent = binding.searchActivityTitleLayout2Et.text.toString().trim()
                closeInputBoard()
                doSearch()
                return@OnEditorActionListener true
            }
            false
        })

        binding.searchActivityTitleLayout2Back.onClick { finish() }
        binding.searchActivityTitleLayout2Search.onClick {
            searchContent = binding.searchActivityTitleLayout2Et.text.toString().trim()
            closeInputBoard()
            doSearch()
        }
    }

    /**
     * Called once from processLogic. On failure it only logs, so the tag grid stays empty.
     */
    private fun getHotSearch() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = articlesModel.getSearchRecommend()
            if (response.ok) {
                val list = response.data as List<SearchTag>
                LogUtil.e(TAG, list.toString())
                flexboxAdapter.setNewData(list)
            } else {
                LogUtil.e(TAG, "getSearchRecommend: " + response.msg)
            }
        }
    }

    private fun doSearch() {
        currentPage = 1
        // An empty query only shows a dialog and fetches nothing, but currentPage has still been
        // reset.
        if (TextUtils.isEmpty(searchContent)) {
            MessageDialog(this).setMessage(resources.getString(R.string.search2_activity_dia_msgdesc))
                .show()
        } else {
            val textView = binding.searchActivityTitleLayout2ContentDesc
            val flowLayout = binding.searchActivityTitleLayout2Flowlayout
            textView.visibility = View.VISIBLE
            if (flowLayout.visibility == View.VISIBLE) {
                flowLayout.visibility = View.GONE
            }
            if (binding.refreshView.visibility == View.GONE) {
                binding.refreshView.visibility = View.VISIBLE
            }

            // Clearing and setting the search key are skipped if the adapter has not yet been
            // assigned by initWidgets.
            if (this::articlesAdapter.isInitialized) {
                articlesAdapter.clearAll()
                articlesAdapter.setSearchKey(searchContent)
            }
            // The header wraps the quoted query between two string resources. For example, the
            // query milk gives about1 + “milk” + about2.
            textView.text =
                resources.getString(R.string.search2_activity_topdesc_about1) + "“" + searchContent + "”" + resources.getString(
                    R.string.search2_activity_topdesc_about2
                )
            getSearchDatas(searchContent)
        }
    }

    /**
     * The parameter shadows the searchContent field, but every caller passes that field.
     */
    private fun getSearchDatas(searchContent: String) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = articlesModel.getSearchArticles(searchContent, currentPage)
            if (response.ok) {
                val searchData = response.data as SearchData
                // Trace with pages = 3: pages 1 to 3 are appended and currentPage reaches 4. The
                // next load-more asks for page 4, 4 > 3, so nothing is appended and load-more is
                // marked as having no more data. With pages = 0 the first request already takes
                // the else branch.
                if (currentPage <= searchData.pages) {
                    articlesAdapter.addData(searchData.articles)
                    currentPage++
                    binding.refreshView.finishLoadMore()
                    binding.refreshView.finishRefresh()
                } else {
                    binding.refreshView.finishRefresh()
                    binding.refreshView.finishLoadMoreWithNoMoreData()
                }
            } else {
                // On failure currentPage is unchanged, so the next load-more asks for the same
                // page again. Both indicators are stopped and the server message is shown.
                binding.refreshView.finishLoadMore()
                binding.refreshView.finishRefresh()
                MessageDialog(this@SearchActivity2).setMessage(response.msg)
                    .show()

            }
        }
    }


    private fun closeInputBoard() {
        // Hides the keyboard using the focused view's window token. With HIDE_NOT_ALWAYS, a
        // keyboard the user forced open stays visible.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
