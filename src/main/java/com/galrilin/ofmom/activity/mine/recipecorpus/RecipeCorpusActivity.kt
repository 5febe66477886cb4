/*
 * Hosts three fixed tabs, each paired by index with a fragment shown in a ViewPager, plus a search
 * bar. Selecting a tab changes the search hint, and tapping search opens a screen chosen from
 * getStage, which maps the selected tab to a stage code. Tabs, indicator and pager are built in
 * viewDidCreate, and the click and tab listeners are attached in setViewListener.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.adapter.FragmentListAdapter
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.ActivityRecipeCorpusBinding
import com.galrilin.ofmom.onTabSelect
import com.qmuiteam.qmui.kotlin.onClick
import android.os.Bundle

class RecipeCorpusActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityRecipeCorpusBinding

    /**
     * The order here must match fragmentList and the index cases in the hint switch and getStage,
     * since all of them are keyed by tab position.
     */
    private val tabTextList by lazy {
        listOf("孕期", "月子餐", "辅食")
    }

    private val fragmentList: List<BaseViewBindingFragment> by lazy {
        listOf(
            PregnancyRecipesFragment2(),
            PostpartumConfinementRecipesFragment2(),
            ComplementaryFoodFragment2()
        )
    }

    override fun render(savedInstanceState: Bundle?): View =
        ActivityRecipeCorpusBinding.inflate(layoutInflater).also {
            binding = it
        }.root

    override fun viewDidCreate() {
        super.viewDidCreate()
        initTabAndViewpager()
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.navBack.onClick {
            finish()
        }
        binding.searchView.onClick {
            when (val stage = getStage()) {
                "1", "2" -> startActivity(Intent(this, SearchHistoryActivity::class.java).apply {
                    putExtra("stage", stage)
                })
                else -> {
                    startActivity(Intent(this, ComplementaryFoodSearchActivity::class.java))
                }
            }
        }
        binding.tabSegment.onTabSelect {
            binding.searchContent.hint = when (it) {
                0 -> "孕期第1周"
                1 -> "第1天月子餐"
                2 -> "搜索食材、菜名"
                else -> ""
            }
        }
    }

    /**
     * The mapping is not the index itself: tab 0 gives "2", tab 1 gives "1", and tab 2 gives "",
     * which sends search to the complementary-food screen.
     */
    private fun getStage(): String =
        when (binding.tabSegment.selectedIndex) {
            0 -> {
                "2"
            }
            1 -> {
                "1"
            }
            2 -> {
                ""
            }
            else -> ""
        }

    private fun initTabAndViewpager() {
        val segmentTabLayout = binding.tabSegment
        // One builder is reused for every tab. The setDynamicChangeIconColor(false) call made once
        // here therefore carries into each build.
        val defaultTabBuilder = binding.tabSegment.tabBuilder()
        defaultTabBuilder.setDynamicChangeIconColor(false)
        tabTextList.forEach {
            // Normal text is 16sp and selected text is 20sp, each converted to pixels, so the
            // selected tab's text is larger.
            val tabTextSizeNormal = SizeUtils.sp2px(16F)
            val tabTextSizeSelected = SizeUtils.sp2px(20F)
            segmentTabLayout.addTab(
                defaultTabBuilder
                    .setText(it)
                    .setNormalColor(Color.parseColor("#999999"))
                    .setSelectColor(Color.parseColor("#333333"))
                    .setTextSize(tabTextSizeNormal, tabTextSizeSelected)
                    .build(this)
            )
        }
        val tabSelectIndicatorDrawable: Drawable? =
            AppCompatResources.getDrawable(this, R.drawable.tab_segment_indicator)
        // If the drawable cannot be loaded, setIndicator receives null and the tabs show no
        // indicator.
        val indicator = if (tabSelectIndicatorDrawable != null) {
            MyTabSegmentIndicator(
                tabSelectIndicatorDrawable,
                false,
                true,
                Color.parseColor("#ff9090")
            )
        } else {
            null
        }
        segmentTabLayout.setIndicator(indicator)
        binding.viewPager.adapter = FragmentListAdapter(this, fragmentList)
        // Swiping is turned off, so pages change only through tab selection wired up by
        // setupWithViewPager.
        binding.viewPager.isUserInputEnabled = false
        segmentTabLayout.setItemSpaceInScrollMode(SizeUtils.dp2px(30F))
        segmentTabLayout.setupWithViewPager(binding.viewPager)
    }
}
