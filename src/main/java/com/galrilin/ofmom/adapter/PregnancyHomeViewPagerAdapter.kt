/*
 * Deprecated pager adapter with five fixed pages. Each page is a HomeNewsFragment created eagerly
 * when the adapter is built and paired by position with a hard-coded title.
 */
package com.galrilin.ofmom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.activity.home.fragment.HomeNewsFragment

@Deprecated("不在使用")
class PregnancyHomeViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val list = listOf<HomeNewsFragment>(
            HomeNewsFragment.newInstance(),
            HomeNewsFragment.newInstance(),
            HomeNewsFragment.newInstance(),
            HomeNewsFragment.newInstance(),
            HomeNewsFragment.newInstance())
    /**
     * Must stay the same length as list, since getCount uses the list size and getPageTitle
     * indexes this array.
     */
    private val titles = arrayOf("热门话题", "备孕指南", "肠研所", "健康饮食", "商城")

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
