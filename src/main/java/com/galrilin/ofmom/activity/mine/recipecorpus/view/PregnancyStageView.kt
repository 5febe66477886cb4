/*
 * Shows one pregnancy stage as a rotating ad banner above a vertical list of week recipes. Every
 * constructor runs init(), which adds the inflated layout, sets up the banner and list, and
 * registers click handlers. setData() then fills both adapters from a PregnancyStageInfo. Banner
 * looping starts when the view is attached to a window and stops when it is detached. A banner tap
 * opens the item's link and reports the click through the view model, and a week tap opens
 * SevenDaysCookbookActivity for that week.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.SevenDaysCookbookActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.WeekRecipesAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.PregnancyStageInfo
import com.galrilin.ofmom.databinding.ViewPregnancyStageBinding
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.rubensousa.decorator.LinearDividerDecoration
import com.youth.banner.indicator.CircleIndicator

/**
 * @description :孕期食谱 - 孕期阶段View
 */
class PregnancyStageView : FrameLayout {

    /**
     * Kotlin runs property initializers before any secondary constructor body, so the binding
     * already exists when init() uses it.
     */
    private val binding: ViewPregnancyStageBinding =
        ViewPregnancyStageBinding.inflate(LayoutInflater.from(context), this, false)
    private val adBannerAdapter by lazy { AdvertisementAdapter() }
    private val weekRecipesAdapter by lazy { WeekRecipesAdapter() }
    /**
     * The view model is built directly by the factory, so each view gets its own instance that is
     * not held in any ViewModelStore.
     */
    private val viewModel: ArticlesViewModel =
        ViewModelProvider.NewInstanceFactory().create(ArticlesViewModel::class.java)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The layout is inflated without attaching, so it is added here so it fills this
        // FrameLayout.
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initAdBannerView()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = weekRecipesAdapter
        // The 20dp gap is converted to pixels before it goes to the divider decoration.
        val dp = SizeUtils.dp2px(20f)
        binding.recyclerView.addItemDecoration(
            LinearDividerDecoration.create(0, dp)
        )
        setListener()
    }

    /**
     * Null data is ignored, so the banner and list keep whatever they showed before.
     */
    fun setData(data: PregnancyStageInfo?) {
        data?.let {
            it.ad.let { adInfo ->
                adBannerAdapter.setNewData(adInfo.list)
                // The interval is multiplied by 1000 to get the loop time in milliseconds, so 3
                // becomes 3000L.
                binding.adBanner.setLoopTime(adInfo.intervalTime * 1000L)
            }
            weekRecipesAdapter.setNewData(data.list)
        }
    }

    /**
     * 初始化广告位
     */
    private fun initAdBannerView() {
        binding.adBanner.run {
            setIndicator(CircleIndicator(context))
            setBannerRound(DisplayHelper.dp2px(context, 20).toFloat())
            setAdapter(adBannerAdapter)
        }
    }

    /**
     * Banner looping runs only while the view is attached, which pairs with the stop in
     * onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.adBanner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.adBanner.stop()
    }

    /**
     * 设置监听
     */
    private fun setListener() {
        // The position indexes the banner adapter's data, so it depends on that data matching what
        // setData() last supplied.
        binding.adBanner.setOnBannerListener { _, position ->
            val item = adBannerAdapter.getData(position)
            context?.let {
                BannerLinkHelper.jump(it, item.jumpType, item.articleUrl, item.miniAppOriginalId)
            }
            // The click is reported after the jump call, using the item's id as a string.
            viewModel.analyticsAdBannerClicks(item.id.toString())
        }
        // A null item at the clicked position starts nothing.
        weekRecipesAdapter.setOnItemClickListener { _, _, position ->
            weekRecipesAdapter.getItem(position)?.let { week ->
                val intent = Intent(context, SevenDaysCookbookActivity::class.java)
                intent.putExtra("week", week.week)
                context.startActivity(intent)
            }
        }
    }

}
