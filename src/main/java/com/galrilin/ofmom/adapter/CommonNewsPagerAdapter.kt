/*
 * Pager adapter that builds one HomeNewsFragment per tab title for a status group chosen by flag:
 * 0, 1 and 2 select the pre, doing and after title arrays, and any other value falls back to pre.
 * The fragments are made once in init and kept in listF, so getCount and getItem just read that
 * list, while getPageTitle reloads the same title array on each call.
 */
package com.galrilin.ofmom.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.home.fragment.HomeNewsFragment

class CommonNewsPagerAdapter internal constructor(fragmentManager: FragmentManager, flag: Int, context: Context) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Filled only in init; its order sets the page order.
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
     * The page count equals the title array length, so every position that getPageTitle receives
     * stays inside that array.
     */
    init {
        val count = when (mFlag) {
            0 -> {
                mContext.resources.getStringArray(R.array.pre_status_tab_desc_array).size
            }
            1 -> {
                mContext.resources.getStringArray(R.array.doing_status_tab_desc_array).size
            }
            2 -> {
                mContext.resources.getStringArray(R.array.after_status_tab_desc_array).size
            }
            else -> {
                mContext.resources.getStringArray(R.array.pre_status_tab_desc_array).size
            }
        }
        // Each fragment gets the group flag and a 1-based index; with three titles, the indexes
        // are 1, 2 and 3.
        for (i in 1..count) {
            println("CommonNewsPagerAdapter: $i")
            val fragment = HomeNewsFragment()
            fragment.arguments = Bundle().apply {
                putInt("flag", mFlag)
                putInt("index", i)
            }
            listF.add(fragment)
        }
    }
}
