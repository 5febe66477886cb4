/*
 * Shows article categories as tabs over a ViewPager2 whose pages come from a list the fragment
 * fills at runtime. When the view is created, it builds the pager adapter over that shared list
 * and starts a coroutine to fetch the categories. On success, it adds one
 * CategoryArticleListFragment per category and notifies the adapter. It then sets the tab titles
 * and preselects a tab from the stored user status. Swiping is disabled, so tab selection is the
 * only way to change pages.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aries.ui.view.tab.listener.OnTabSelectListener
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentBowelResearchInsdituteBinding
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore

class BowelResearchInstituteFragment : BaseViewBindingFragment() {

    private lateinit var binding: FragmentBowelResearchInsdituteBinding
    private val model by viewModels<ArticlesViewModel>()
    /**
     * The pager adapter holds this same list by reference, so it sees categories added after the
     * fetch, which is why notifyDataSetChanged follows the additions.
     */
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var articleAdapter: MyPagerAdapter

    override fun render(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBowelResearchInsdituteBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // The adapter is created before the fetch starts because the fetch callback calls
        // notifyDataSetChanged on it.
        articleAdapter = MyPagerAdapter(fragmentList, requireActivity())
        getArticleCategoryList()
        binding.titleBar.title.text = "妈咪爱肠研所"
        // With user swiping off, pages change only through the segment tab listener or
        // setCurrentTabByUserStatus.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = articleAdapter
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.segmentTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager2.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.titleBar.navBack.setOnClickListener { activity?.finish() }
    }


    /**
     * createFragment hands back the instances already held in the list instead of creating a new
     * fragment on each call.
     */
    private class MyPagerAdapter(val list: List<Fragment>, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }

    private fun setCurrentTabByUserStatus() {
        val userStatus = KVStore.getUserStatus()
        binding.segmentTab.apply{
            setTabData(
                arrayOf("备孕期", "孕期", "宝宝肠道")
            )
            // This maps the stored status to a zero-based tab index: status 1 selects tab 0,
            // status 3 selects tab 2, and any negative status falls back to tab 0.
            currentTab = if (userStatus < 0) 0 else userStatus - 1
        }
        // setCurrentTab does not call the tab listener, so the pager is moved to the preselected tab here.
        binding.viewPager2.setCurrentItem(binding.segmentTab.currentTab, false)
    }

    private fun getArticleCategoryList() {
        UICoroutine().start {
            val response = model.getBowelResearchInstituteArticleCategoryList("403")
            if (response.ok) {
                // A successful response is expected to carry data; a null list here would throw.
                for (info in response.data!!) {
                    fragmentList.add(CategoryArticleListFragment.newInstance(info.id, true))
                }
                articleAdapter.notifyDataSetChanged()
                // This runs after the fragments are added and the adapter is notified, so the
                // preselected page index already exists in the pager.
                setCurrentTabByUserStatus()
            }
        }
    }


}
