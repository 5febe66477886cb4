/*
 * Shows a search screen that lists the user's past searches and the popular searches in one
 * wrapping flexbox list, and opens a cookbook screen for the chosen search. viewDidCreate builds a
 * ConcatAdapter from a label, the personal list, a second label and the public list.
 * viewWillUpdate refetches both lists from the API. Typed text, a tapped history item and a tapped
 * popular item all go through searchCookbook with the stage from the launch intent, and gotoUI
 * picks the screen to open from the result type.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.qmuiteam.qmui.kotlin.onClick
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.food.FoodFlexboxAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.TextLabelAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.SearchCookbookEntity
import com.galrilin.ofmom.databinding.ActivitySearchHistoryBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.widgets.MessageDialog

class SearchHistoryActivity : BaseViewBindingActivity() {
    private lateinit var binding: ActivitySearchHistoryBinding
    private val apiService: RecipesApi by lazy { retrofit.create(RecipesApi::class.java) }
    private val personalAdapter by lazy { FoodFlexboxAdapter() }
    private val publicAdapter by lazy { FoodFlexboxAdapter() }
    private val searchAdapter by lazy { ConcatAdapter() }
    /**
     * Read from the "stage" extra, or empty when the extra is absent, and passed unchanged to
     * every search request.
     */
    private var stage = ""

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivitySearchHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        this.stage = intent.getStringExtra("stage") ?: ""
        // The order of addAdapter calls is the display order, so each label sits directly above
        // the list it names.
        searchAdapter.addAdapter(TextLabelAdapter("搜索历史"))
        searchAdapter.addAdapter(personalAdapter)
        searchAdapter.addAdapter(TextLabelAdapter("大家都在搜"))
        searchAdapter.addAdapter(publicAdapter)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // WRAP lets the short labels flow onto new rows instead of one long line.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.recyclerView.layoutManager = flexboxLayoutManager
        binding.recyclerView.adapter = searchAdapter
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // Both lists are refetched each time the base activity calls this hook, not only once at
        // creation.
        this.getSearchHistory()
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.navBack.onClick { finish() }
        binding.actionSearch.onClick {
            // The text is trimmed, so whitespace-only input counts as empty and shows the dialog
            // without sending a request.
            val content = binding.searchContent.text.toString().trim()
            if (content.isEmpty()) {
                MessageDialog(this).setMessage("请输入搜索内容").show()
                return@onClick
            }
            this.searchCookbook(stage, content)
        }
        personalAdapter.setOnItemClickListener { _, _, position ->
            val searchKey = personalAdapter.getItem(position) ?: ""
            this.searchCookbook(stage, searchKey)
        }
        publicAdapter.setOnItemClickListener { _, _, position ->
            val searchKey = publicAdapter.getItem(position) ?: ""
            this.searchCookbook(stage, searchKey)
        }
    }

    private fun getSearchHistory() {
        UICoroutine().start {
            val response = httpRequest { apiService.getSearchHistory() }
            // On failure, both lists keep their previous data and no message is shown.
            if (response.ok) {
                personalAdapter.setNewData(response.data.historyResult)
                publicAdapter.setNewData(response.data.resultList)
            }
        }
    }

    private fun searchCookbook(stage: String, searchKey: String) {
        UICoroutine().start {
            val response = httpRequest { apiService.searchCookbook(stage, searchKey) }
            if (response.ok) {
                val searchResult = response.data.result
                this@SearchHistoryActivity.gotoUI(searchResult)
            } else {
                MessageDialog(this@SearchHistoryActivity).setMessage(response.msg).show()
            }
        }
    }

    private fun gotoUI(result: SearchCookbookEntity.ResultInfo) {
        val type = result.type
        // Type "1" opens the daily cookbook with id and title, and "2" opens the seven-day
        // cookbook with week; any other type opens nothing.
        if (type == "1") {
            val intent = Intent(this, TodayCookbookActivity::class.java)
            intent.putExtra("id", result.id.toString())
            intent.putExtra("title", result.dailyTitle)
            startActivity(intent)
        } else if (type == "2") {
            val intent = Intent(this, SevenDaysCookbookActivity::class.java)
            intent.putExtra("week", result.week.toString())
            startActivity(intent)
        }
    }
}
