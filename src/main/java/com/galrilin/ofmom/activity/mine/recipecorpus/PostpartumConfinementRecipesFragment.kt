/*
 * Shows a postpartum confinement meal plan: an advertisement banner, a row of day tabs, a row of
 * meal tabs for the chosen day, and a recipe list for the chosen meal. Each view update sends one
 * request for the whole plan; a successful response fills the banner, sets its loop interval and
 * builds the day tabs. Selecting a day rebuilds the meal tabs from that day's list, and selecting
 * a meal replaces the recipes and loads that meal's image. The banner and list are wired in
 * viewDidCreate before any data arrives.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.DailyRecipesAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PostpartumConfinementDailyInfo
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentPostpartumConfinementRecipesBinding
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.youth.banner.indicator.CircleIndicator

class PostpartumConfinementRecipesFragment : BaseViewBindingFragment() {
    private lateinit var binding: FragmentPostpartumConfinementRecipesBinding
    private val adBannerAdapter by lazy { AdvertisementAdapter() }
    private val dailyRecipesAdapter by lazy { DailyRecipesAdapter() }
    /**
     * Retrofit client for the recipe API, created on first use by getDailyCookbookInfo.
     */
    internal val apiService by lazy { retrofit.create(RecipesApi::class.java) }
    /**
     * Here this view model is used only to record banner clicks.
     */
    private val viewModel: ArticlesViewModel by viewModels()
    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because every later method reads views through it.
        this.binding = FragmentPostpartumConfinementRecipesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        initAdBannerView()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = dailyRecipesAdapter
        val itemSpacing = SizeUtils.dp2px(16f)
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // Runs on every view update, so the plan is fetched again and all tabs are rebuilt each
        // time.
        getDailyCookbookInfo()
    }

    override fun setViewListener() {
        super.setViewListener()

        binding.adBanner.setOnBannerListener { _, position ->
            val itemData = adBannerAdapter.getData(position)
            activity?.let {
                BannerLinkHelper.jump(
                    it, itemData.jumpType, itemData.articleUrl, itemData.miniAppOriginalId
                )
            }
            // The click is reported even when the fragment has no activity and no jump happened.
            viewModel.analyticsAdBannerClicks(itemData.id.toString())

        }
    }

    private fun initAdBannerView() {
        binding.adBanner.apply {
            // Ties the banner to this fragment's lifecycle.
            addBannerLifecycleObserver(this@PostpartumConfinementRecipesFragment)
            setIndicator(CircleIndicator(activity))
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            setAdapter(adBannerAdapter)
        }
    }

    private fun addDaysTab(dailyCookbookList: List<PostpartumConfinementDailyInfo>) {
        binding.daysTabSegment.apply {
            // Clearing listeners and resetting first keeps a repeated fetch from stacking old
            // listeners or adding duplicate tabs.
            clearOnTabSelectedListeners()
            reset()
            val textSize = SizeUtils.dp2px(14f)
            dailyCookbookList.forEach { dailyCookbookItem ->
                addTab(
                    tabBuilder().setText(dailyCookbookItem.text)
                        .setNormalColor(Color.parseColor("#989898"))
                        .setSelectColor(Color.parseColor("#ff9090"))
                        .setTextSize(textSize, textSize)
                        .build(activity)
                )
            }

            // Selecting a day rebuilds the meal tabs for that day
            onTabSelect {
                // The tab index matches the list index because tabs were added in list order.
                addMealTab(dailyCookbookList[it].cookbookList)
            }
        }.apply {
            setMode(0)
            setItemSpaceInScrollMode(SizeUtils.dp2px(28f))
            // The listener is registered before this call, so selecting the first tab also builds
            // the meal tabs for the first day.
            selectTab(0)
            notifyDataChanged()
        }

    }

    private fun addMealTab(cookbookList: List<DailyCookbookInfo>) {
        binding.mealTabSegment
            .apply {
                // Same clear-and-reset as the day tabs, since this runs again on every day change.
                clearOnTabSelectedListeners()
                reset()
                notifyDataChanged()
                val textSize = SizeUtils.dp2px(14f)
                cookbookList.forEach { dailyCookbookItem ->
                    addTab(
                        tabBuilder().setText(dailyCookbookItem.text)
                            .setNormalColor(Color.parseColor("#989898"))
                            .setSelectColor(Color.parseColor("#ff9090"))
                            .setTextSize(textSize, textSize)
                            .build(activity)
                    )
                }
                // Computed once per rebuild and shared by every image load in the listener below.
                val radius = SizeUtils.dp2px(16f).toFloat()
                onTabSelect {
                    // The recipe list is replaced rather than appended to.
                    dailyRecipesAdapter.setNewData(cookbookList[it].recipeList)
                    binding.mealImage.load(cookbookList[it].bannerImageUrl) {
                        transformations(RoundedCornersTransformation(radius))
                    }
                }
            }
            .apply {
                setMode(0)
                setItemSpaceInScrollMode(SizeUtils.dp2px(28f))
                // Selecting the first meal fills the recipe list and image as soon as a day is
                // chosen.
                selectTab(0)
                notifyDataChanged()
            }

    }

    private fun getDailyCookbookInfo() {
        UICoroutine().start {
            val infoResp = httpRequest { apiService.getPostpartumConfinementInfo() }
            // On failure nothing is touched, so the previous banner and tabs stay on screen.
            if (infoResp.ok) {
                infoResp.data.ad.let {
                    adBannerAdapter.setNewData(it.list)
                    // The interval arrives in seconds and the banner takes milliseconds, so 3
                    // becomes 3000.
                    binding.adBanner.setLoopTime(it.intervalTime * 1000L)
                }
                addDaysTab(infoResp.data.cookbookList)
            }
        }
    }
}
