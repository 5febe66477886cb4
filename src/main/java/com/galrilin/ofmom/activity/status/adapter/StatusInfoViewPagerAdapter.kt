/*
 * Supplies the three status fragments to the ViewPager in a fixed order: pre-pregnancy, pregnancy
 * and feeding, matching status codes 0, 1 and 2.
 */
package com.galrilin.ofmom.activity.status.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.activity.status.fragment.FeedStatusFragment
import com.galrilin.ofmom.activity.status.fragment.PrePregnancyStatusFragment
import com.galrilin.ofmom.activity.status.fragment.PregnancyStatusFragment

/**
 * Only the visible fragment is moved to resumed, and the others stay at most started.
 */
class StatusInfoViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val list = mutableListOf<Fragment>()
    init {
        list.add(PrePregnancyStatusFragment.newInstance())
        list.add(PregnancyStatusFragment.newInstance())
        list.add(FeedStatusFragment.newInstance())
    }
    override fun getItem(position: Int) = list[position]
    override fun getCount() = list.size
}
