/*
 * Shows one postpartum confinement meal stage: a header image loaded with Coil above a vertical
 * list of daily recipes. The constructor inflates the layout and binds the list to its adapter,
 * after which setData fills both from a single DailyCookbookInfo.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.DailyRecipesAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.databinding.ViewPostpartumConfinementMealStageContentBinding

class PostpartumConfinementMealStageView : FrameLayout {

    private val binding: ViewPostpartumConfinementMealStageContentBinding

    private val dailyRecipesAdapter: DailyRecipesAdapter by lazy { DailyRecipesAdapter() }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Inflated unattached and then added with MATCH_PARENT params so the content fills this
        // FrameLayout.
        binding = ViewPostpartumConfinementMealStageContentBinding.inflate(LayoutInflater.from(context), this, false)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.addView(binding.root, layoutParams)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = dailyRecipesAdapter
        setListener()
    }

    fun setData(data: DailyCookbookInfo?) {
        // Null input keeps whatever image and recipes were shown before.
        if (data == null) return
        binding.recipeImage.load(data.bannerImageUrl)
        dailyRecipesAdapter.setNewData(data.recipeList)
    }

    /**
     * Called once from the constructor and installs no listeners.
     */
    private fun setListener() {
    }

}
