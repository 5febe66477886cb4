/*
 * Fetches monthly complementary food groups from the recipes API and shows them as tabs bound to a
 * view pager. render inflates the binding and stores it, so every later step that touches binding
 * needs render to have run first. Each viewWillUpdate call starts a new request. A successful
 * result rebuilds both the pager adapter and the tabs from the same list, so tab i and page i come
 * from the same entry.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.ComplementaryFoodTabAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.MonthlyComplementaryFoodInfo
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentComplementaryFood2Binding
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.overScrollNever
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit

class ComplementaryFoodFragment2 : BaseViewBindingFragment() {

    private lateinit var binding: FragmentComplementaryFood2Binding

    /**
     * Created on first access, which is the first fetch, and reused by later requests.
     */
    internal val apiService: RecipesApi by lazy { retrofit.create(RecipesApi::class.java) }

    override fun render(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View = FragmentComplementaryFood2Binding.inflate(layoutInflater, container, false).apply {
        binding = this
    }.root

    override fun viewDidCreate() {
        super.viewDidCreate()
        binding.viewPager.overScrollNever()
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        getComplementaryFood()
    }

    override fun setViewListener() {
        super.setViewListener()
    }

    private fun addTab(list: List<MonthlyComplementaryFoodInfo>) = with(binding) {
        // Clearing first stops repeated updates from appending a second set of tabs after the old
        // ones.
        tabSegment.reset()
        viewPager.adapter = ComplementaryFoodTabAdapter().apply { setNewData(list) }
        val textSize = SizeUtils.dp2px(14f)
        for (data in list) {
            tabSegment.addTab(tabSegment.tabBuilder()
                .setText(data.text)
                .setNormalColor(Color.parseColor("#989898"))
                .setSelectColor(Color.parseColor("#ff9090"))
                .setTextSize(textSize, textSize)
                .build(activity)
            )

        }
        tabSegment.onTabSelect { }
        // Called once the adapter and the tabs hold the same list, so tab positions line up with
        // pages.
        tabSegment.setupWithViewPager(viewPager)
        tabSegment.setMode(1)
        tabSegment.selectTab(0)
        tabSegment.notifyDataChanged()
    }

    private fun getComplementaryFood() {
        UICoroutine().start {
            val result = httpRequest { apiService.getComplementaryFood() }
            // Only a successful result touches the UI; on failure the current tabs stay as they
            // are.
            if (result.ok) {
                addTab(result.data)
            }
        }
    }

}
