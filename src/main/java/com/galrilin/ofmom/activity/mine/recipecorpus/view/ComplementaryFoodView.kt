/*
 * Shows a month's complementary-food content: an auto-rotating ad banner above a vertical list of
 * recipes, both filled from one MonthlyComplementaryFoodInfo passed to setData. The constructor
 * inflates the layout, binds both adapters and installs click listeners, so setData can be called
 * any time after construction. Banner rotation follows window attachment: it starts on attach and
 * stops on detach. A banner tap opens its link through BannerLinkHelper and reports the click
 * through the view model, while a recipe tap opens ArticleDetailActivity with that recipe's
 * article id.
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
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.ComplementaryFoodRecipeAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.MonthlyComplementaryFoodInfo
import com.galrilin.ofmom.databinding.ViewComplementaryFoodContentBinding
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.rubensousa.decorator.LinearDividerDecoration
import com.youth.banner.indicator.CircleIndicator

class ComplementaryFoodView : FrameLayout {

    private val binding: ViewComplementaryFoodContentBinding

    private val adBannerAdapter: AdvertisementAdapter by lazy { AdvertisementAdapter() }

    private val recipesAdapter: ComplementaryFoodRecipeAdapter by lazy { ComplementaryFoodRecipeAdapter() }

    /**
     * Created directly from NewInstanceFactory instead of through an owner, so each view holds its
     * own ArticlesViewModel that is kept in no ViewModelStore.
     */
    private val viewModel: ArticlesViewModel = ViewModelProvider.NewInstanceFactory().create(ArticlesViewModel::class.java)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot false so the root can be added below with explicit
        // MATCH_PARENT params.
        binding = ViewComplementaryFoodContentBinding.inflate(LayoutInflater.from(context), this, false)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.addView(binding.root, layoutParams)
        initAdBannerView()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = recipesAdapter
        // 16dp converted to pixels sets the spacing between recipe items.
        val dividerSize: Int = SizeUtils.dp2px(16f)
        binding.recyclerView.addItemDecoration(LinearDividerDecoration.create(0, dividerSize))
        setListener()
    }

    fun setData(data: MonthlyComplementaryFoodInfo?) {
        // A null argument leaves the previous banner and recipe content unchanged.
        if (data == null) return
        adBannerAdapter.setNewData(data.ad.list)
        // intervalTime is treated as seconds, so a value of 3 gives a 3000 ms loop time.
        binding.adBanner.setLoopTime(data.ad.intervalTime * 1000L)
        recipesAdapter.setNewData(data.recipeList)
    }

    private fun initAdBannerView() {
        binding.adBanner.apply {
            setIndicator(CircleIndicator(context))
            setBannerRound(DisplayHelper.dp2px(context, 20).toFloat())
            adapter = adBannerAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairing start here with stop in onDetachedFromWindow keeps the banner from cycling while
        // the view is off the window.
        binding.adBanner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.adBanner.stop()
    }

    private fun setListener() {
        binding.adBanner.setOnBannerListener { _, position ->
            val bannerInfo = adBannerAdapter.getData(position)
            context?.let {
                BannerLinkHelper.jump(it, bannerInfo.jumpType, bannerInfo.articleUrl, bannerInfo.miniAppOriginalId)
            }
            viewModel.analyticsAdBannerClicks(bannerInfo.id.toString())
        }
        recipesAdapter.setOnItemClickListener { _, _, position ->
            val articleId: String = recipesAdapter.getItem(position)?.articleId ?: ""
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", articleId)
            context.startActivity(intent)
        }
    }

}
