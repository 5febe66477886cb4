/*
 * Pager adapter that produces one NewHomeNewsFragment per entry of a status group's integer array,
 * where flag 0, 1 or 2 picks the pre, doing or after arrays and any other value falls back to pre.
 * Each fragment's only argument is its flag, taken from the entry unless the entry is 120. Pages
 * are built once in init into listF; getItem and getCount read that list, and getPageTitle indexes
 * the matching title array by position.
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

class NewCommonNewsPagerAdapter internal constructor(
    fragmentManager: FragmentManager,
    flag: Int,
    context: Context
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The order of insertion sets the page order.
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
        // The integer array, not the title array, decides how many pages exist and what flag each
        // one gets.
        val status = when (mFlag) {
            0 -> mContext.resources.getIntArray(R.array.pre_status_tab_num_array)
            1 -> mContext.resources.getIntArray(R.array.doing_status_tab_num_array)
            2 -> mContext.resources.getIntArray(R.array.after_status_tab_num_array)
            else -> mContext.resources.getIntArray(R.array.pre_status_tab_num_array)
        }
        // flag used in place of tab number 120
        val specialStatusNum = when (mFlag) {
            // Groups 0, 1 and 2 map to 1, 2 and 3, and unknown groups map to 1, matching their
            // fallback to the pre arrays.
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        }
        status.forEach {
            val fragment = NewHomeNewsFragment()
            val bundle = Bundle()
            // For group 1, an entry of 120 becomes flag 2; for example, entries 120 and 5 give
            // flags 2 and 5.
            if (it == 120) bundle.putInt("flag", specialStatusNum) else bundle.putInt(
                "flag",
                it
            )
            fragment.arguments = bundle
            listF.add(fragment)
        }
    }
}
