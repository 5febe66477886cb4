/*
 * Feeds a ViewPager with two login fragments and their tab titles. The fragment list is built once
 * per adapter. Titles are set only by the two-argument constructor.
 */
package com.galrilin.ofmom.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.login.fragment.AccountPasswordLoginFragment
import com.galrilin.ofmom.activity.login.fragment.MobileQuickLoginFragment
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment

class LoginAccountPagerAdapter : FragmentPagerAdapter {
    private lateinit var titles: Array<String>
    /**
     * Position 0 holds the mobile quick-login fragment and position 1 the account-password
     * fragment. The titles array must keep the same order.
     */
    private val list =
        listOf<BaseViewBindingFragment>(MobileQuickLoginFragment.newInstance() as BaseViewBindingFragment,
            AccountPasswordLoginFragment.newInstance() as BaseViewBindingFragment)

    /**
     * Delegates with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
     * resumed state. It then reads both title strings.
     */
    constructor(mContext: Context, fm: FragmentManager) : this(mContext, fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        titles = arrayOf(
            mContext.resources.getString(R.string.login_activity_layout_login_type1),
            mContext.resources.getString(R.string.login_activity_layout_login_type2))
    }

    /**
     * This constructor never assigns the lateinit titles. Calling getPageTitle on an adapter built
     * this way throws UninitializedPropertyAccessException.
     */
    constructor(mContext: Context, fm: FragmentManager, behavior: Int) : super(fm, behavior) {

    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }


}
