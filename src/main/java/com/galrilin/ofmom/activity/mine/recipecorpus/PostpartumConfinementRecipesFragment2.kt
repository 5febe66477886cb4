/*
 * Shows a postpartum confinement recipe screen: an ad banner on top, a row of day tabs, and below
 * them meal tabs bound to a view pager. Once the view is created, the banner is configured with
 * the shared adapter. Each view update fetches the data again through the recipes API. A
 * successful response refills the banner and rebuilds the day tabs. Selecting a day builds that
 * day's meal tabs and a fresh pager adapter, so the data flows response → day tabs → meal tabs →
 * pager.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.PostpartumConfinementMealStageTabAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PostpartumConfinementDailyInfo
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentPostpartumConfinementRecipes2Binding
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.overScrollNever
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.youth.banner.indicator.CircleIndicator

class PostpartumConfinementRecipesFragment2 : BaseViewBindingFragment() {
    private lateinit var binding: FragmentPostpartumConfinementRecipes2Binding
    /**
     * One adapter instance is shared by the banner setup, the click listener and the fetch result,
     * so all three see the same current ad list.
     */
    private val adBannerAdapter by lazy { AdvertisementAdapter() }
    /**
     * Used here only to report banner clicks by ad id.
     */
    private val viewModel: ArticlesViewModel by viewModels()
    val apiService by lazy { retrofit.create(RecipesApi::class.java) }

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostpartumConfinementRecipes2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        binding.viewPager.overScrollNever()
        initAdBannerView()
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // Runs a fresh request on every update, so the day and meal tabs are rebuilt each time
        // rather than built once.
        getDailyCookbookInfo()
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.adBanner.setOnBannerListener { data, position ->
            val bannerInfo = adBannerAdapter.getData(position)
            activity?.let { BannerLinkHelper.jump(it, bannerInfo.jumpType, bannerInfo.articleUrl, bannerInfo.miniAppOriginalId) }
            viewModel.analyticsAdBannerClicks(bannerInfo.id.toString())
        }
    }

    private fun initAdBannerView() {
        binding.adBanner.run {
            // Registers this fragment as the banner's lifecycle owner so the banner can follow the
            // fragment's lifecycle.
            addBannerLifecycleObserver(this@PostpartumConfinementRecipesFragment2)
            setIndicator(CircleIndicator(activity))
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            adapter = adBannerAdapter
        }
    }

    private fun addDaysTab(daysTabList: List<PostpartumConfinementDailyInfo>) {
        binding.daysTabSegment.apply {
            // Clears the previous day tabs and their listeners so a refetch replaces them instead
            // of adding duplicates.
            clearOnTabSelectedListeners()
            reset()
            // The same 14dp value is passed as both normal and selected text size, so a selected
            // tab changes only colour, not size.
            val tabSelectorHeight = SizeUtils.dp2px(14f)
            for (postpartumConfinementRecipesInfo in daysTabList) {
                addTab(tabBuilder().setText(postpartumConfinementRecipesInfo.text)
                    .setNormalColor(Color.parseColor("#989898"))
                    .setSelectColor(Color.parseColor("#ff9090"))
                    .setTextSize(tabSelectorHeight, tabSelectorHeight)
                    .build(activity))
            }
        }.apply {
            // The tabs were added in list order, so tab index i maps straight to daysTabList[i].
            onTabSelect {
                val mealList = daysTabList[it].cookbookList
                addMealTab(mealList)
            }
            setMode(0)
            setItemSpaceInScrollMode(SizeUtils.dp2px(28f))
            // The selection listener is registered before this call, so selecting the first day
            // can already build its meal tabs.
            selectTab(0)
            notifyDataChanged()
        }
    }

    private fun addMealTab(mealList: List<DailyCookbookInfo>) {
        // A new adapter is created on each day selection, so the pager never keeps pages from the
        // previously selected day.
        val viewPagerAdapter = PostpartumConfinementMealStageTabAdapter()
        binding.mealTabSegment.run {
            reset()
        }

        binding.viewPager.apply {
            adapter = viewPagerAdapter.apply { setNewData(mealList) }
        }

        val tabSelectorHeight = SizeUtils.dp2px(14f)
        for (mealInfo in mealList) {
            // One meal tab is added per entry, in the same order as the pager pages, so tab index
            // and page index match.
            binding.mealTabSegment.addTab(binding.mealTabSegment.tabBuilder().setText(mealInfo.text)
                .setNormalColor(Color.parseColor("#989898"))
                .setSelectColor(Color.parseColor("#ff9090"))
                .setTextSize(tabSelectorHeight, tabSelectorHeight)
                .build(activity))
        }
        binding.mealTabSegment.run {
            SizeUtils.dp2px(16f)
            onTabSelect {

            }
            // Links the meal tabs to the pager filled just above, so a tab and its page can stay
            // in step.
            setupWithViewPager(binding.viewPager)
            setMode(0)
            setItemSpaceInScrollMode(SizeUtils.dp2px(28f))
            selectTab(0)
            notifyDataChanged()
        }
    }

    private fun getDailyCookbookInfo() {
        UICoroutine().start {
            // The request runs inside the UI coroutine, and the result is used only when ok is
            // true, so a failed call leaves the banner and tabs as they were.
            val httpResponse = httpRequest{ apiService.getPostpartumConfinementInfo() }
            if(httpResponse.ok){
                val recipesAdInfo = httpResponse.data.ad
                adBannerAdapter.setNewData(recipesAdInfo.list)
                // The interval is multiplied by 1000 to give milliseconds, so an intervalTime of 5
                // sets a 5000 ms loop.
                binding.adBanner.setLoopTime(recipesAdInfo.intervalTime * 1000L)

                val dailyList = httpResponse.data.cookbookList
                addDaysTab(dailyList)
            }
        }
    }

}
