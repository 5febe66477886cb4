/*
 * Shows blood sugar articles grouped by category in tabs. The categories arrive as a fragment
 * result under "article_category_id", carried as a serializable list under "id_list". Each
 * category becomes a tab labelled with its categoryName, and a ViewPager2 page holds a
 * CategoryArticleListFragment for that category's id. TabLayoutMediator links the tabs to the
 * pages, and the tab spacing is then adjusted. Nothing is shown until some other component sets
 * that result.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.tabs.TabLayoutMediator
import com.galrilin.ofmom.activity.home.fragment.CategoryArticleListFragment
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentBloodSugarManagementArticlesBinding
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.utils.DisplayHelper
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 血糖管理文章.
 */
class BloodSugarManagementArticlesFragment : BaseViewBindingFragment() {

    /**
     * Assigned in render. Every later access depends on render having run first.
     */
    private lateinit var binding: FragmentBloodSugarManagementArticlesBinding

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBloodSugarManagementArticlesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun viewWillCreate() {
        super.viewWillCreate()
        // Registered in viewWillCreate, so the listener exists before any result can be delivered
        // to this fragment.
        setFragmentResultListener("article_category_id") { _, bundle ->
            val data = bundle.getSerializable("id_list")
            // A payload that is not a List is ignored, and no tabs are built.
            if (data is List<*>) {
                buildTabsWithViewPager(data as List<ArticleCategoryInfo>)
            }
        }
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
    }

    override fun setViewListener() {
        super.setViewListener()
    }


    private fun buildTabsWithViewPager(categoryList :List<ArticleCategoryInfo>){
        val adapter = MyPagerAdapter(categoryList, requireActivity())
        val mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                tab.text = categoryList[position].categoryName
            }
        // The adapter has to be set before attach, because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        binding.viewPager2.adapter = adapter
        mediator.attach()
        // Runs after attach, so the tab views it adjusts already exist.
        setMarginOfTabItem()
    }

    private inner class MyPagerAdapter(
        val list: List<ArticleCategoryInfo>,
        fragmentActivity: FragmentActivity
    ) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {


        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return  CategoryArticleListFragment.newInstance(list[position].id)

        }
    }

    /**
     * @description 设置 tab 间距.
     */
     private fun setMarginOfTabItem() {
        val tabMarginDp = 15
        val margin = DisplayHelper.dp2px(activity, tabMarginDp)
        // The TabLayout's first child is the strip that holds the individual tab views.
        val tabs = binding.tabLayout.getChildAt(0) as ViewGroup
        // The upper bound excludes the last tab, so it gets no right margin. With 4 tabs, only
        // indices 0, 1 and 2 get the margin.
        for (i in 0 until binding.tabLayout.tabCount - 1) {
            val tab = tabs.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = margin
            // Assigning layoutParams again makes the view apply the new margin.
            tab.layoutParams = layoutParams
        }
    }

}
