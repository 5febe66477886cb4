/*
 * Feeds a fixed fragment list to ViewPager2. The page count equals the list size, and each
 * position returns the fragment at that index.
 */
package com.galrilin.ofmom.activity.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentTabAdapter(fragmentActivity: FragmentActivity, private val list: List<Fragment>):
    FragmentStateAdapter(fragmentActivity)  {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

}
