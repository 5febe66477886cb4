/*
 * Shows one day's cookbook for the id passed in the launching intent. render inflates the view
 * binding, and the other callbacks use it afterwards. viewWillUpdate sets the title from the
 * intent and starts the request. On success, the description is filled in and addTab builds one
 * tab per cookbook entry, linking the tab segment to the view pager.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.overScrollNever
import com.galrilin.ofmom.onTabSelect
import com.galrilin.ofmom.setGone
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.TodayCookbookAdapter
import com.galrilin.ofmom.activity.mine.recipecorpus.entity.DailyCookbookInfo
import com.galrilin.ofmom.databinding.ActivityTodayCookbookBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.qmuiteam.qmui.kotlin.onClick

class TodayCookbookActivity : BaseViewBindingActivity() {

    private val apiService by lazy {
        retrofit.create(RecipesApi::class.java)
    }

    /**
     * Assigned in render; any callback that touches it before render runs throws, because it is
     * lateinit.
     */
    private lateinit var binding: ActivityTodayCookbookBinding

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityTodayCookbookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        binding.viewPager.overScrollNever()
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // A missing id becomes an empty string and is still sent to the request.
        val id = intent.getStringExtra("id") ?: ""
        val title = intent.getStringExtra("title") ?: "今日餐单"
        binding.titleBar.text = title
        //获取数据
        getTodayCookbook(id)
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.navBack.onClick { finish() }
    }

    private fun addTab(list: List<DailyCookbookInfo>) {
        // Clears existing tabs so a repeated fetch rebuilds the tab row instead of appending to
        // it.
        binding.tabSegment.reset()
        //设置适配器
        binding.viewPager.adapter = TodayCookbookAdapter().apply {
            setNewData(list)
        }
        //设置标签文字大小
        var spaceWidth = SizeUtils.dp2px(14f)
        list.forEach {
            binding.tabSegment.addTab(binding.tabSegment.tabBuilder()
                .setText(it.text)
                .setNormalColor(Color.parseColor("#989898"))
                .setSelectColor(Color.parseColor("#ff9090"))
                .setTextSize(spaceWidth, spaceWidth)
                .build(this))
        }
        binding.tabSegment.onTabSelect {

        }
        binding.tabSegment.setupWithViewPager(binding.viewPager)
        binding.tabSegment.setMode(1)
        // Starts on the first entry, which matches the first page the adapter shows.
        binding.tabSegment.selectTab(0)
        binding.tabSegment.setItemSpaceInScrollMode(SizeUtils.dp2px(30f))
        binding.tabSegment.notifyDataChanged()
    }

    private fun getTodayCookbook(id: String) {
        UICoroutine().start {
            val response = httpRequest {
                apiService.getTodayCookbook(id)
            }
            // On a failed response nothing is changed, so the description and tabs keep whatever
            // they showed before.
            if (response.ok) {
                binding.cookbookDesc.text = response.data.desc
                // Hides the description view when the returned text is empty, so no blank block is
                // left above the tabs.
                binding.cookbookDesc.setGone(response.data.desc.isEmpty())
                addTab(response.data.cookbookList)
            }
        }
    }

}
