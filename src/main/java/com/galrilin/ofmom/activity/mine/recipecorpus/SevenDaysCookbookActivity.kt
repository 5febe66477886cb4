/*
 * Shows one week's cookbook. The "week" extra from the launching intent is sent to the recipes
 * API, and a successful reply fills the title, the description and the list. render creates the
 * view binding, viewDidCreate attaches a vertical list adapter, and viewWillUpdate starts the
 * fetch. Tapping a row opens TodayCookbookActivity for that day.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.SevenDaysCookbookAdapter
import com.galrilin.ofmom.databinding.ActivitySevenDaysCookbookBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.qmuiteam.qmui.kotlin.onClick

class SevenDaysCookbookActivity : BaseViewBindingActivity() {

    /**
     * Assigned in render. Because it is lateinit, any use before render runs throws.
     */
    private lateinit var binding: ActivitySevenDaysCookbookBinding
    private val sevenDaysCookbookAdapter by lazy {
        SevenDaysCookbookAdapter()
    }

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivitySevenDaysCookbookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = sevenDaysCookbookAdapter
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // A missing extra is sent to the API as an empty string rather than skipping the request.
        getSevenDaysCookbook(intent.getStringExtra("week")?:"")
    }

    override fun setViewListener() {
        super.setViewListener()
        sevenDaysCookbookAdapter.setOnItemClickListener { _, _, position ->
            sevenDaysCookbookAdapter.getItem(position)?.let {
                startActivity(Intent(this, TodayCookbookActivity::class.java).apply {
                    putExtra("title", it.dailyTitle)
                    // The id is put as a String, so the receiving screen must read it with
                    // getStringExtra.
                    putExtra("id", it.id.toString())
                })
            }
        }
        binding.navBack.onClick {
            finish()
        }
    }

    private fun getSevenDaysCookbook(week:String) {
        UICoroutine().start {
            val response = httpRequest { apiService.getSevenDaysCookbook(week) }
            // When the response is not ok, nothing is updated, and the earlier title, description
            // and list stay on screen.
            if (response.ok) {
                binding.cookbookTitle.text = response.data.title
                binding.cookbookDesc.text = response.data.desc
                sevenDaysCookbookAdapter.setNewData(response.data.list)
            }
        }
    }

    /**
     * Built on first use, so the Retrofit service is created at most once per activity instance.
     */
    private val apiService: RecipesApi by lazy {
        retrofit.create(RecipesApi::class.java)
    }
}
