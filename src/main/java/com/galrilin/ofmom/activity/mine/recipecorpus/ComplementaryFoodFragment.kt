/*
 * Shows a complementary-food screen with one tab per monthly entry from the recipes API, where
 * each tab drives an ad banner and a recipe list. getComplementaryFood fetches the entries, and on
 * success addTab rebuilds the tab strip. It also registers a selection listener that feeds the
 * chosen entry's ads, loop interval and recipes into the two adapters. A recipe click opens the
 * article detail screen, and a banner click follows its link and reports the click through the
 * view model.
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
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.ComplementaryFoodRecipeAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.MonthlyComplementaryFoodInfo
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentComplementaryFoodBinding
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.rubensousa.decorator.LinearDividerDecoration
import com.youth.banner.indicator.CircleIndicator

class ComplementaryFoodFragment : BaseViewBindingFragment() {
    /**
     * Assigned only in render, so reaching it from viewDidCreate, setViewListener or addTab before
     * render has run throws.
     */
    lateinit var binding: FragmentComplementaryFoodBinding

    // 广告
    internal val adBannerAdapter by lazy {
        AdvertisementAdapter()
    }

    // 食谱
    internal val recipesAdapter by lazy {
        ComplementaryFoodRecipeAdapter()
    }

    private val viewModel by viewModels<ArticlesViewModel>()

    /**
     * Built on first use, which is the first fetch, from the shared retrofit instance.
     */
    internal val apiService: RecipesApi by lazy {
        retrofit.create(RecipesApi::class.java)
    }

    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComplementaryFoodBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        initAdBannerView()
        // The adapter and divider are set once here, while the data arrives later through
        // setNewData in the tab listener.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = recipesAdapter
            // transparent divider of 16dp between items
            addItemDecoration(
                LinearDividerDecoration.create(0, SizeUtils.dp2px(16f))
            )
        }
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // Runs on every viewWillUpdate rather than once, so the tabs and the lists are rebuilt
        // each time this hook fires.
        getComplementaryFood()
    }

    override fun setViewListener() {
        super.setViewListener()
        recipesAdapter.setOnItemClickListener { _, _, position ->
            val article = recipesAdapter.getItem(position)
            // A missing item or a null articleId still launches the detail screen, with an empty
            // string as the extra.
            val articleId = article?.articleId ?: ""
            startActivity(Intent(activity, ArticleDetailActivity::class.java).apply {
                putExtra("article_id", articleId)
            })
        }
        adBannerAdapter.setOnBannerListener { _, position ->
            val banner = adBannerAdapter.getData(position)
            // When the fragment has no activity the jump is skipped, but the click below is still
            // reported.
            activity?.let {
                BannerLinkHelper.jump(it, banner.jumpType, banner.articleUrl, banner.miniAppOriginalId)
            }
            //点击广告点击量加1
            viewModel.analyticsAdBannerClicks(banner.id.toString())
        }
    }

    private fun initAdBannerView() {
        binding.adBanner.run {
            addBannerLifecycleObserver(this@ComplementaryFoodFragment)
            indicator = CircleIndicator(activity)
            // The 20dp corner radius is converted to pixels before being handed to the banner.
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            adapter = adBannerAdapter
        }

    }

    /**
     * Tab index i always maps to list[i], because tabs are added in list order and the listener
     * indexes the same list.
     */
    private fun addTab(list: List<MonthlyComplementaryFoodInfo>) {
        binding.tabSegment.run {
            // viewWillUpdate reloads the data each time, so the old tabs and the listener holding
            // the old list are cleared here before the new ones are added.
            clearOnTabSelectedListeners()
            reset()
            val textSize = SizeUtils.dp2px(14f)
            list.forEach {
                addTab(
                    tabBuilder().setText(it.text).setNormalColor(Color.parseColor("#989898"))
                        .setSelectColor(Color.parseColor("#ff9090")).setTextSize(textSize, textSize).build(activity)
                )
            }
            onTabSelect {
                // The list index is safe here because a tab exists for every entry in the list.
                val ad = list[it].ad
                adBannerAdapter.setNewData(ad.list)
                // This converts the interval to milliseconds as a Long, so an intervalTime of 3
                // gives 3000.
                binding.adBanner.setLoopTime(ad.intervalTime * 1000L)

                // 食谱
                recipesAdapter.setNewData(list[it].recipeList)
            }
            setMode(1)
            // The listener is registered before this selection so the first entry's data can reach
            // the adapters. With an empty list no tab exists, so the adapters keep whatever data
            // they already had.
            selectTab(0)
            notifyDataChanged()
        }
    }

    private fun getComplementaryFood() {
        UICoroutine().start {
            val result = httpRequest {
                apiService.getComplementaryFood()
            }
            // On failure nothing changes, and the previous tabs and lists stay on screen.
            if (result.ok) {
                addTab(result.data)
            }
        }
    }
}
