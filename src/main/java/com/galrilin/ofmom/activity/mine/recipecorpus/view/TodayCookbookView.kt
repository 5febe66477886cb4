/*
 * Shows today's cookbook as a banner image above a vertical recipe list. Each constructor calls
 * init(), which adds the inflated layout and attaches the recipe adapter. setData() loads the
 * banner image with Glide and replaces the list contents. getAdapter() exposes that same adapter,
 * so callers can attach handlers to the list.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.DailyRecipesAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.databinding.ViewTodayCookbookBinding

/**
 * @description :今日食谱
 */
class TodayCookbookView : FrameLayout {

    /**
     * This is created by a property initializer, which runs before the constructor bodies call
     * init().
     */
    private var binding: ViewTodayCookbookBinding =
        ViewTodayCookbookBinding.inflate(LayoutInflater.from(context), this, false)
    private val recipeAdapter by lazy { DailyRecipesAdapter() }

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
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = recipeAdapter
    }

    /**
     * Null data is ignored, and the previous image and list stay in place.
     */
    fun setData(data: DailyCookbookInfo?) {
        data?.let { cookbook ->
            Glide.with(binding.recipeImage).load(cookbook.bannerImageUrl).into(binding.recipeImage)
            recipeAdapter.setNewData(cookbook.recipeList)
        }
    }

    /**
     * 获取当天食谱列表的适配器
     */
    fun getAdapter(): DailyRecipesAdapter {
        // This returns the adapter already bound to the RecyclerView, so changes made to it show
        // up in this view.
        return recipeAdapter
    }
}
