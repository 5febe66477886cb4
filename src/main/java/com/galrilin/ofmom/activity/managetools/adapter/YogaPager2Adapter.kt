/*
 * Hands a ViewPager its titles and fragments by position. The count comes from tabs, so fragments
 * needs at least that many entries, and only the visible fragment is resumed.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.entity.YogaTab

class YogaPager2Adapter(
    val tabs: List<YogaTab>,
    val fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].text
    }

    override fun getItem(position: Int): Fragment = fragments[position]
}
