/*
 * Screen for searching complementary-food recipes by keyword and opening a chosen recipe's
 * article. render inflates the binding that the later callbacks read; viewDidCreate wires the list
 * to the shared adapter, and setViewListener hooks up back, search and row taps. A search tap
 * trims the input and, if it is non-empty, runs search, which calls the recipes API in a UI
 * coroutine and on success fills the adapter and the results caption. Tapping a row starts the
 * article detail screen with that row's article id.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.galrilin.ofmom.setGone
import com.galrilin.ofmom.RecipesApi
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.adapter.ComplementaryFoodRecipeAdapter
import com.galrilin.ofmom.databinding.ActivityComplementaryFoodSearchBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.httpRequest
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.rubensousa.decorator.LinearDividerDecoration

class ComplementaryFoodSearchActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityComplementaryFoodSearchBinding

    private val recipesAdapter: ComplementaryFoodRecipeAdapter by lazy {
        ComplementaryFoodRecipeAdapter()
    }

    private val apiService: RecipesApi by lazy {
        retrofit.create(RecipesApi::class.java)
    }

    override fun render(savedInstanceState: Bundle?): View {
        // Later callbacks read binding, so it must be set here; touching the lateinit before then
        // throws.
        binding = ActivityComplementaryFoodSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@ComplementaryFoodSearchActivity)
            recyclerView.adapter = recipesAdapter

            //分割线设置
            val dividerDecoration = LinearDividerDecoration.create(
                color = Color.TRANSPARENT,
                size = SizeUtils.dp2px(16f)
            )
            // dp2px scales by screen density, so 16dp becomes 48px at density 3, leaving an
            // invisible gap between rows.
            recyclerView.addItemDecoration(dividerDecoration)
        }
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
    }

    override fun setViewListener() {
        super.setViewListener()

        binding.navBack.onClick {
            finish()
        }

        binding.actionSearch.onClick {
            val keyword = binding.searchContent.text.toString().trim()
            // Whitespace-only input trims to empty and gets the prompt dialog instead of a
            // request.
            if (keyword.isEmpty()) {
                MessageDialog(this).setMessage("请输入搜索内容").show()
                return@onClick
            }

            search(keyword)
        }

        //点击菜谱item
        recipesAdapter.setOnItemClickListener { _, _, position ->
            val recipeEntity = recipesAdapter.getItem(position)
            // A missing item or a null id still opens the detail screen, with an empty id.
            val articleId = recipeEntity?.articleId ?: ""

            val intent = Intent(this, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", articleId)
            startActivity(intent)
        }
    }

    private fun search(keyword: String) {
        UICoroutine().start {
            val response = httpRequest {
                apiService.searchComplementaryFood(keyword)
            }
            // On a failed response the list and caption keep whatever the previous search showed.
            if (response.ok) {
                recipesAdapter.setKeyword(keyword)
                recipesAdapter.setNewData(response.data.list)
                binding.searchTips.text = "关于“${keyword}”的搜索结果"
                binding.searchTips.setGone(response.data.list.isEmpty())
            }
        }
    }
}
