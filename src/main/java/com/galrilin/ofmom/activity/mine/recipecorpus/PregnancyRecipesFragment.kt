/*
 * Shows recipes grouped by pregnancy stage, with one tab per stage. Each time the view updates, it
 * fetches the stage list from RecipesApi and rebuilds the tab segment. Selecting a tab fills the
 * ad banner and the week-recipe list with that stage's data. A banner tap follows the ad's link
 * and records an analytics click. A week tap opens SevenDaysCookbookActivity for that week. render
 * must run first, because every other method reads binding.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.WeekRecipesAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PregnancyStageInfo
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentPregnancyRecipesBinding
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.rubensousa.decorator.LinearDividerDecoration
import com.youth.banner.indicator.CircleIndicator

class PregnancyRecipesFragment : BaseViewBindingFragment() {
    /**
     * Assigned in render. Any access before render throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPregnancyRecipesBinding

    val adBannerAdapter: AdvertisementAdapter by lazy { AdvertisementAdapter() }

    val weekRecipesAdapter: WeekRecipesAdapter by lazy { WeekRecipesAdapter() }

    private val viewModel: ArticlesViewModel by viewModels()

    val apiService: RecipesApi by lazy {
        retrofit.create(RecipesApi::class.java)
    }

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is returned as the fragment's view, so binding and the visible view
        // stay in sync.
        binding = FragmentPregnancyRecipesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        initAdBannerView()

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = weekRecipesAdapter

            // Uses a 20dp gap between week rows. SizeUtils converts the gap to pixels for the
            // current screen density.
            val dividerDecoration = LinearDividerDecoration.create(0, SizeUtils.dp2px(20f))
            addItemDecoration(dividerDecoration)
        }
    }

    private fun initAdBannerView() {
        binding.adBanner.run {
            addBannerLifecycleObserver(this@PregnancyRecipesFragment)
            setIndicator(CircleIndicator(activity))
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            setAdapter(adBannerAdapter)
        }
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()

        getPregnancyRecipes()
    }

    override fun setViewListener() {
        super.setViewListener()

        binding.adBanner.setOnBannerListener { _, position ->
            adBannerAdapter.getData(position).run {
                activity?.let {
                    BannerLinkHelper.jump(
                        it,
                        jumpType,
                        articleUrl,
                        miniAppOriginalId
                    )
                }
                // The ad id is sent as a string. The analytics call runs whether or not activity
                // was available for the jump.
                viewModel.analyticsAdBannerClicks(id.toString())
            }
        }

        weekRecipesAdapter.setOnItemClickListener { _, _, position ->
            weekRecipesAdapter.getItem(position)?.let {
                val intent = Intent(activity, SevenDaysCookbookActivity::class.java)
                // The target activity reads its week from the "week" extra.
                intent.putExtra("week", it.week)
                startActivity(intent)
            }
        }
    }

    private fun getPregnancyRecipes() {
        UICoroutine().start {
            val response = httpRequest {
                apiService.getRecipesCorpus()
            }
            // On a failed response, nothing is changed and the tabs from the previous load stay on
            // screen.
            if (response.ok) {
                addTab(response.data)
            }
        }
    }

    private fun addTab(list: List<PregnancyStageInfo>) {
        binding.tabSegment.run {
            reset()
            val textSize = SizeUtils.dp2px(14f)
            // Tabs are added in list order, so tab position i matches list[i], which onTabSelect
            // relies on.
            list.forEach { item ->
                addTab(
                    tabBuilder().setText(item.stage)
                        .setNormalColor(Color.parseColor("#989898"))
                        .setSelectColor(Color.parseColor("#ff9090"))
                        .setTextSize(textSize, textSize)
                        .build(activity)
                )
            }
            onTabSelect {
                val item = list[it].ad
                adBannerAdapter.setNewData(item.list)
                // intervalTime is in seconds and is converted to milliseconds, e.g. 5 becomes
                // 5000. The value is widened to Long before multiplying, so the product is a Long.
                binding.adBanner.setLoopTime(item.intervalTime.toLong() * 1000)

                weekRecipesAdapter.setNewData(list[it].list)
            }
            setMode(0)
            setItemSpaceInScrollMode(SizeUtils.dp2px(28f))
            // The listener is registered above this call, so it is already in place when the first
            // stage is selected.
            selectTab(0)
            notifyDataChanged()
        }
    }
}
