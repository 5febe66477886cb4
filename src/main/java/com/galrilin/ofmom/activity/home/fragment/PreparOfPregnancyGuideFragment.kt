/*
 * Fragment whose layout is activity_message_notification. Its newInstance returns a
 * PrePregnancyStatusFragment, so callers of that factory never get this class.
 */
package com.galrilin.ofmom.activity.home.fragment

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.status.fragment.PrePregnancyStatusFragment

/**
 * 直接使用 PrePregnancyStatusFragment
 */
class PreparOfPregnancyGuideFragment:BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
        PrePregnancyStatusFragment()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_message_notification
    }
}
