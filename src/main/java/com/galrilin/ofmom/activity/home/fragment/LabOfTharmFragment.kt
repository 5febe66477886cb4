/*
 * newInstance creates a FeedStatusFragment rather than this class, whose own layoutRes uses
 * activity_modify_nickname.
 */
package com.galrilin.ofmom.activity.home.fragment

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.status.fragment.FeedStatusFragment
import kotlin.jvm.JvmStatic

class LabOfTharmFragment : BaseFragment(){
    companion object{
        @JvmStatic
        fun newInstance() : FeedStatusFragment{
            return FeedStatusFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_modify_nickname
    }

}
