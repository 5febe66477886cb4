/*
 * Shows a titled screen holding one article-list fragment for a category named by the launching
 * intent's extras. render inflates the lateinit binding that viewDidCreate and setViewListener
 * use, so it must run before them or they throw.
 */
package com.galrilin.ofmom.activity.home

import android.os.Bundle
import android.view.View
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.fragment.CategoryArticleListFragment
import com.galrilin.ofmom.databinding.ActivityArticleCategoryListBinding

class ArticleCategoryListActivity : BaseViewBindingActivity() {

    private lateinit var binding: ActivityArticleCategoryListBinding

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArticleCategoryListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // A missing "title" extra gives an empty title rather than null.
        val title = intent.getStringExtra("title")?:""
        binding.titleBar.title.text = title

        intent?.apply {
            // Missing extras fall back to an empty category id, refresh on and no interval.
            val scrollCategoryId = getStringExtra("category_id")?:""
            val intervalCategoryArticles = getBooleanExtra("article_interval", false)
            val refresh = getBooleanExtra("refresh", true)
            val categoryArticleListFragment = CategoryArticleListFragment.newInstance(scrollCategoryId, refresh, intervalCategoryArticles)
            // replace drops any fragment already in the container, and the commit proceeds even
            // after state was saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, categoryArticleListFragment)
                .commitAllowingStateLoss()
        }

    }

    override fun setViewListener() {
        super.setViewListener()

        // The back arrow just closes this activity.
        binding.titleBar.navBack.setOnClickListener {
            finish()
        }
    }
}
