/*
 * Pager adapter like CommonNewsPagerAdapter, but it builds NewHomeNewsFragment pages from an
 * integer array per status group instead of from title counts. flag 0, 1 and 2 select the pre,
 * doing and after arrays, and other values use pre; titles come from the matching string array by
 * position.
 */
package com.galrilin.ofmom.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.home.fragment.NewHomeNewsFragment

class CommonNewsPagerAdapter2 internal constructor(fragmentManager: FragmentManager, flag: Int, context: Context) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Built once in init; getItem and getCount only read it.
     */
    private var listF = mutableListOf<BaseFragment>()
    private var mContext: Context = context
    private var mFlag: Int = flag

    override fun getItem(position: Int): Fragment {
        return listF[position]
    }

    override fun getCount(): Int {
        return listF.size
    }

    /**
     * Titles are looked up by position in the string array, independent of the integer array used
     * to build the pages.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (mFlag) {
            0 -> {
                mContext.resources.getStringArray(R.array.pre_status_tab_desc_array)
                    .get(position)
            }
            1 -> {
                mContext.resources.getStringArray(R.array.doing_status_tab_desc_array)
                    .get(position)
            }
            2 -> {
                mContext.resources.getStringArray(R.array.after_status_tab_desc_array)
                    .get(position)
            }
            else -> {
                mContext.resources.getStringArray(R.array.pre_status_tab_desc_array)
                    .get(position)
            }
        }
    }

    /**
     * One page per entry of the integer array; the fragment receives only that entry as its flag.
     */
    init {
        val status = when (mFlag) {
            0 -> mContext.resources.getIntArray(R.array.pre_status_tab_num_array)
            1 -> mContext.resources.getIntArray(R.array.doing_status_tab_num_array)
            2 -> mContext.resources.getIntArray(R.array.after_status_tab_num_array)
            else -> mContext.resources.getIntArray(R.array.pre_status_tab_num_array)
        }
        for (i in status.indices) {
            var statusNum = status[i]
            val fragment = NewHomeNewsFragment()
            // tab number 120 is mapped to mFlag + 1
            if (statusNum == 120) statusNum = mFlag + 1
            // With mFlag 2, an entry of 120 reaches the fragment as 3; other entries pass through
            // unchanged.
            val bundle = Bundle().apply {
                putInt("flag", statusNum)
            }
            fragment.arguments = bundle
            listF.add(fragment)
        }
    }
}
