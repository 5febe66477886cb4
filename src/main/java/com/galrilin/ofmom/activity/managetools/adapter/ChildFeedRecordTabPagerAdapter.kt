/*
 * Supplies a fixed three-page set of feeding-record fragments to a ViewPager: the pages are built
 * once when the adapter is created and served by position, and only the visible page is resumed.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galrilin.ofmom.activity.managetools.fragment.FeedBreastmilkFragment
import com.galrilin.ofmom.activity.managetools.fragment.FeedFormulaFragment
import com.galrilin.ofmom.activity.managetools.fragment.FeedMixFragment
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment

class ChildFeedRecordTabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val list: MutableList<BaseViewBindingFragment> = mutableListOf()

    /**
     * The order of the adds fixes the tab order: position 0 is breastmilk, 1 is mix and 2 is
     * formula.
     */
    init {
        list.run {
            add(FeedBreastmilkFragment.newInstance())
            add(FeedMixFragment.newInstance())
            add(FeedFormulaFragment.newInstance())
        }
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
