/*
 * Shows food menu categories as pages in a ViewPager2 tied to a QMUI tab strip, plus a search mode
 * that swaps in a result list. On viewWillUpdate the tab list is fetched through HomeViewModel
 * inside a UICoroutine, and loadTab builds one fragment page and one tab per entry. The search
 * button or keyboard action stores the trimmed text in searchContent, hides the keyboard and calls
 * doSearch, which swaps layout llc1 for llc2 and loads results into menuPageAdapter. The back key
 * undoes the swap, and tapping a result opens ArticleDetailActivity.
 */
package com.galrilin.ofmom.activity.home.foodmenu

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.newfragment.FoodMenuPageFragment
import com.galrilin.ofmom.databinding.ActivityFoodMenuHomeBinding
import com.galrilin.ofmom.entity.FoodMenuSearchBean
import com.galrilin.ofmom.entity.FoodMenuTabBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

class FoodMenuHomeActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityFoodMenuHomeBinding
    private val model: HomeViewModel by viewModels()
    /**
     * One adapter serves the search RecyclerView for the life of the activity; every search resets
     * and refills this same instance.
     */
    private val menuPageAdapter = FoodMenuPageAdapter()
    /**
     * Last trimmed query; both search listeners write it before calling doSearch, which reads it.
     */
    private var searchContent: String = ""

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityFoodMenuHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        val recyclerView = binding.foodMenuHomeActivitySearchRv
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = menuPageAdapter
    }

    override fun viewWillUpdate() {
        getFoodTab()
    }

    private fun getFoodTab() {
        UICoroutine().start {
            val res = model.getFoodTabType()
            // A failed response does nothing here; on success the cast throws ClassCastException
            // if data is not a FoodMenuTabBean.
            if (res.ok) {
                val tabBean = res.data as FoodMenuTabBean
                val tabs = tabBean.tabs
                loadTab(tabs)
            }
        }
    }

    private fun loadTab(tabs: List<FoodMenuTabBean.FoodMenuTab>) {
        // The adapter captures the tabs list, so page N is built from tabs[N] and page order
        // matches tab order, which the tab-to-pager link below relies on.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                val tab = tabs[position]
                return FoodMenuPageFragment.create(tab)
            }

        }
        binding.foodMenuHomeActivityVp2.adapter = adapter

        val builder: QMUITabBuilder = binding.foodMenuHomeActivityQmtab.tabBuilder()
        // The last tab with check set wins; for checks on indexes 1 and 3 the result is 3, and
        // with none set the first tab is selected.
        var selectIndex = 0
        tabs.forEachIndexed { index, tab ->
            val sp2px = QMUIDisplayHelper.sp2px(this, 17)
            val qmuiTab = builder
                .setText(tab.name)
                .setSelectColor(Color.parseColor("#ff9090"))
                .setNormalColor(Color.parseColor("#80333333"))
                .setTextSize(sp2px, sp2px)
                .build(this)
            binding.foodMenuHomeActivityQmtab.addTab(qmuiTab)
            if (tab.check) {
                selectIndex = index
            }
        }
        var height = QMUIDisplayHelper.dp2px(this, 20)
        binding.foodMenuHomeActivityQmtab.apply {
            val d = AppCompatResources.getDrawable(
                this@FoodMenuHomeActivity,
                R.drawable.tab_segment_indicator
            )
            // When the drawable resolves it draws the indicator; otherwise a plain 2dp-high bar is
            // used.
            if (d != null) {
                setIndicator(QMUITabIndicator(d, false, true))
            } else {
                height = QMUIDisplayHelper.dp2px(this@FoodMenuHomeActivity, 2)
                setIndicator(QMUITabIndicator(height, false, true))
            }

            setMode(QMUIBasicTabSegment.MODE_SCROLLABLE) // 滚动 或者 平分
            setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this@FoodMenuHomeActivity, 20))
            // Runs after the pager adapter is set and all tabs are added, so each tab pairs with
            // an existing page.
            setupWithViewPager(binding.foodMenuHomeActivityVp2) // 联动VP2
            addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
                override fun onTabSelected(index: Int) {
                }

                override fun onTabUnselected(index: Int) {
                }

                override fun onTabReselected(index: Int) {
                }

                override fun onDoubleTap(index: Int) {
                }
            })
        }
        // Applies the index chosen in the loop after the pager is linked.
        binding.foodMenuHomeActivityQmtab.selectTab(selectIndex, true, false)
    }

    override fun setViewListener() {
        binding.foodMenuHomeActivityTitleLayout2Back.setOnClickListener { finish() }
        //键盘监听
        binding.foodMenuHomeActivityTitleLayout2Et.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                // Both actions run the same path as the search button and return true to consume
                // the event; any other action returns false so the default handling runs.
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_SEARCH,
                -> {
                    searchContent = binding.foodMenuHomeActivityTitleLayout2Et.text.toString().trim()
                    closeInputBoard()
                    doSearch()
                    true
                }
                else -> {
                    false
                }
            }
        }
        //点击搜索
        binding.foodMenuHomeActivityTitleLayout2Search.setOnClickListener {
            searchContent = binding.foodMenuHomeActivityTitleLayout2Et.text.toString().trim()
            closeInputBoard()
            doSearch()
        }
        // getItem may give null, in which case a null article_id extra is sent.
        menuPageAdapter.setOnItemClickListener { adapter, view, position ->
            val post = menuPageAdapter.getItem(position)
            val articleId = post?.articleId
            val i = Intent(this@FoodMenuHomeActivity, ArticleDetailActivity::class.java)
            i.putExtra("article_id", articleId)
            startActivity(i)
        }
    }


    // 搜索功能。
    private fun doSearch() {
        // searchContent is already trimmed, so whitespace-only input counts as empty and shows a
        // dialog instead of a request.
        if (TextUtils.isEmpty(searchContent)) {
            MessageDialog(this)
                .setMessage(resources.getString(R.string.search2_activity_dia_msgdesc)).show()
        } else {
            // onKeyDown treats llc1 not being visible as search mode, so this swap is what lets
            // the back key return to the tabs.
            binding.foodMenuHomeActivityLlc1.visibility = View.GONE
            binding.foodMenuHomeActivityLlc2.visibility = View.VISIBLE
            // The adapter is reset and given the new key before the request starts.
            menuPageAdapter.clearAll()
            menuPageAdapter.setSearchKey(searchContent)
            binding.foodMenuHomeActivitySearchDesc.text =
                getString(R.string.activity_food_search_desc, searchContent)
            getFoodMenuSearchResult(searchContent)
        }
    }

    private fun getFoodMenuSearchResult(searchContent: String) {
        UICoroutine().start {
            val res = model.getFoodMenuSearch(searchContent)
            if (res.ok) {
                val data = res.data as FoodMenuSearchBean
                val results = data.results
                // An empty result shows a dialog and leaves the list as it was after the reset in
                // doSearch.
                if (results.isEmpty()) {
                    MessageDialog(this@FoodMenuHomeActivity).setMessage("无相关数据").show()
                } else {
                    menuPageAdapter.replaceData(results)
                }
            } else {
                // On failure the response's own message is shown.
                MessageDialog(this@FoodMenuHomeActivity).setMessage(res.msg).show()
            }
        }
    }

    private fun closeInputBoard() {
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view currentFocus is null, so a null window token is passed.
        im.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In search mode, back restores the tab layout, empties the field, drops its focus and
        // returns true so the activity stays open; otherwise the event goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.foodMenuHomeActivityLlc1.visibility != View.VISIBLE) {
            binding.foodMenuHomeActivityLlc2.visibility = View.GONE
            binding.foodMenuHomeActivityLlc1.visibility = View.VISIBLE
            binding.foodMenuHomeActivityTitleLayout2Et.text.clear()
            binding.foodMenuHomeActivityTitleLayout2Et.clearFocus()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
