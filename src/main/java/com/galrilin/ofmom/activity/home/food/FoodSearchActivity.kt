/*
 * Runs a keyword search through HomeViewModel and switches the screen from the chip page to a
 * result list. A keyword can come from the keyboard action, the search button, or a tap on a
 * history or suggestion chip. Each of these sets the shared searchContent field, hides the
 * keyboard and calls search(). search() checks the keyword, swaps which panel is visible, resets
 * the result adapter and starts the request in a UICoroutine. viewWillUpdate fills the two chip
 * lists from a separate history call, and the lateinit adapters must be set up in viewDidCreate
 * before any listener or response uses them.
 */
package com.galrilin.ofmom.activity.home.food

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityFoodSearchBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog

/**
 * Food search page: search history and suggested keywords shown as flexbox chips,
 * search results listed below, and a tap on a result opens its detail page.
 */
class FoodSearchActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityFoodSearchBinding
    private val viewModel: HomeViewModel by viewModels()

    private val TAG = FoodSearchActivity::class.java.simpleName

    private lateinit var resultAdapter: FoodSearchAdapter
    private lateinit var historyAdapter: FoodFlexboxAdapter
    private lateinit var hotAdapter: FoodFlexboxAdapter

    /**
     * Holds the trimmed keyword for the current search; every entry point overwrites it first,
     * because search() reads this field instead of taking a parameter.
     */
    private var searchContent = ""

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityFoodSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        setupResultList()
        setupHistoryAndHotLists()

        // IME_ACTION_UNSPECIFIED is accepted along with SEARCH, so a keyboard that reports no
        // specific action still starts a search; returning true consumes the event, while any
        // other action returns false and is left to default handling.
        binding.foodSearchActivityTitleLayout2Et.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchContent = binding.foodSearchActivityTitleLayout2Et.text.toString().trim()
                    closeInputBoard()
                    search()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.foodSearchActivityTitleLayout2Search.setOnClickListener {
            searchContent = binding.foodSearchActivityTitleLayout2Et.text.toString().trim()
            closeInputBoard()
            search()
        }
    }

    private fun setupResultList() {
        resultAdapter = FoodSearchAdapter()
        binding.foodSearchActivityResultRv.layoutManager = LinearLayoutManager(this)
        binding.foodSearchActivityResultRv.adapter = resultAdapter

        // Opens FoodDetailActivity for the tapped row and passes the item's id under the "id" key.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = resultAdapter.getItem(position)
            val id = itemBean?.id
            val intent = Intent(this, FoodDetailActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
    }

    private fun setupHistoryAndHotLists() {
        val historyManager = FlexboxLayoutManager(this)
        // WRAP lets chips flow onto a new line when a row is full, instead of forcing them all
        // onto one line.
        historyManager.flexWrap = FlexWrap.WRAP
        historyAdapter = FoodFlexboxAdapter()
        binding.foodSearchActivityHistoryRv.layoutManager = historyManager
        binding.foodSearchActivityHistoryRv.adapter = historyAdapter
        // The safe cast skips items that are not strings, so only string keywords reach
        // onKeywordSelected.
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? String)?.let { onKeywordSelected(it) }
        }

        val hotManager = FlexboxLayoutManager(this)
        hotManager.flexWrap = FlexWrap.WRAP
        hotAdapter = FoodFlexboxAdapter()
        binding.foodSearchActivityTempRv.layoutManager = hotManager
        binding.foodSearchActivityTempRv.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? String)?.let { onKeywordSelected(it) }
        }
    }

    private fun onKeywordSelected(keyword: String) {
        // An empty chip keyword is ignored silently here, while search() shows a dialog for an
        // empty keyword.
        if (TextUtils.isEmpty(keyword)) return
        searchContent = keyword
        closeInputBoard()
        search()
    }

    private fun search() {
        // For example, input of only spaces trims to "", so the dialog appears and both panels
        // keep their current visibility.
        if (TextUtils.isEmpty(searchContent)) {
            MessageDialog(this)
                .setMessage(resources.getString(R.string.search2_activity_dia_msgdesc)).show()
            return
        }
        // Switch from the history/suggestion page to the result page
        binding.foodSearchActivityLlcHistory.visibility = View.GONE
        binding.foodSearchActivityLlcResult.visibility = View.VISIBLE
        // Clearing first means results from the previous keyword are not shown under the new
        // heading while the request runs.
        resultAdapter.clearAll()
        resultAdapter.setSearchKey(searchContent)
        binding.foodSearchActivityResultTv.text =
            getString(R.string.activity_food_search_desc, searchContent)
        getFoodSearchResult(searchContent)
    }

    private fun getFoodSearchResult(searchContent: String) {
        UICoroutine().start {
            val response = viewModel.getFoodSearchResult(searchContent)
            // A failed response does nothing and leaves the cleared list empty; an empty result
            // list shows a dialog and also leaves it empty; only a non-empty list replaces the
            // adapter data.
            if (response.ok) {
                val resultList = response.data.resultList
                if (resultList.isEmpty()) {
                    MessageDialog(this@FoodSearchActivity)
                        .setMessage("无相关数据").show()
                    return@start
                }
                resultAdapter.replaceData(resultList)
            }
        }
    }

    override fun viewWillUpdate() {
        // Refills the history and suggestion chips each time the base class calls viewWillUpdate.
        getFoodSearchHistory()
    }

    private fun closeInputBoard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun getFoodSearchHistory() {
        UICoroutine().start {
            val response = viewModel.getFoodSearchHistory()
            if (response.ok) {
                // A single response fills both lists: historyResult goes to the history chips and
                // resultList goes to the suggestion chips.
                val history = response.data.historyResult
                val hot = response.data.resultList
                historyAdapter.setNewData(history)
                hotAdapter.setNewData(hot)
            }
        }
    }

    override fun setViewListener() {
        binding.foodSearchActivityTitleLayout2Back.setOnClickListener {
            finish()
        }
    }
}
