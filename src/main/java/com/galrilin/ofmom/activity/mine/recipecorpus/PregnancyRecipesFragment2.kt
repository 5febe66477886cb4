/*
 * Loads the recipe corpus from RecipesApi and shows one tab per returned pregnancy stage, linked
 * to a ViewPager whose adapter holds the same list. Each viewWillUpdate call starts
 * getPregnancyRecipes, which runs the request in a UICoroutine and passes the data to addTab only
 * when the result is ok. addTab then rebuilds the adapter and the tabs together, so tab i and page
 * i always describe the same stage.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.PregnancyStageTabAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PregnancyStageInfo
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentPregnancyRecipes2Binding
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.overScrollNever
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit

class PregnancyRecipesFragment2 : BaseViewBindingFragment() {

    private lateinit var binding: FragmentPregnancyRecipes2Binding

    /**
     * The service is created lazily, so Retrofit builds it on the first request rather than when
     * the fragment is constructed.
     */
    private val apiService: RecipesApi by lazy { retrofit.create(RecipesApi::class.java) }

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPregnancyRecipes2Binding.inflate(layoutInflater, container, false).also {
        // Kept for viewDidCreate and addTab; reading it before render runs throws, because it is
        // lateinit.
        binding = it
    }.root

    override fun viewDidCreate() {
        super.viewDidCreate()
        binding.viewPager.overScrollNever()
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // Fetching here rather than once at creation means every viewWillUpdate sends a new
        // request and rebuilds the tabs.
        getPregnancyRecipes()
    }

    override fun setViewListener() {
        super.setViewListener()
    }

    private fun getPregnancyRecipes() {
        UICoroutine().start {
            val result = httpRequest {
                apiService.getRecipesCorpus()
            }
            // A result that is not ok is ignored, so the tabs and pages from the last successful
            // load stay as they were.
            if (result.ok) {
                addTab(result.data)
            }
        }
    }

    private fun addTab(list: List<PregnancyStageInfo>) {
        val segmentTabLayout = binding.tabSegment
        // reset() comes before addTab because this method runs again on each successful fetch.
        segmentTabLayout.reset()
        val viewPager = binding.viewPager
        // A fresh adapter gets the same list the tabs are built from, which keeps page order equal
        // to tab order.
        val pregnancyStageTabAdapter = PregnancyStageTabAdapter()
        pregnancyStageTabAdapter.setNewData(list)
        viewPager.adapter = pregnancyStageTabAdapter
        // The same pixel size is passed as both normal and selected size, so a tab's text does not
        // grow when it is chosen.
        val tabTextSize = SizeUtils.dp2px(14F)
        list.forEach {
            segmentTabLayout.addTab(
                segmentTabLayout.tabBuilder()
                    .setText(it.stage)
                    .setNormalColor(Color.parseColor("#989898"))
                    .setSelectColor(Color.parseColor("#ff9090"))
                    .setTextSize(tabTextSize, tabTextSize)
                    .build(activity)
            )
        }
        segmentTabLayout.onTabSelect {
        }
        // Links tab clicks and page changes in both directions.
        segmentTabLayout.setupWithViewPager(binding.viewPager)
        // scroll mode
        segmentTabLayout.setMode(0)
        segmentTabLayout.setItemSpaceInScrollMode(SizeUtils.dp2px(28F))
        segmentTabLayout.selectTab(0)
        // Applies the tabs added above to the view.
        segmentTabLayout.notifyDataChanged()
    }
}
